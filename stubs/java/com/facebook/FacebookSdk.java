/* Stand-in for the Facebook SDK's FacebookSdk (com.facebook.android:facebook-core), whose real class needs its own start-up provider and a Facebook app id: only the called member, answering the running application's context. */
package com.facebook;

import android.content.Context;

public final class FacebookSdk {

    private FacebookSdk() {
    }

    public static Context getApplicationContext() {
        try {
            return (Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("No running application", e);
        }
    }
}
