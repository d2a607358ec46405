/*
 * Immutable parcelable holding an id string and a scope string, written as fields 1 and 2.
 * AppSetIdentityCreator reads them back in that layout. No getters are defined.
 */
package app.appset;

import android.os.Parcel;
import android.os.Parcelable;

public final class AppSetIdentity extends l5.a_2 {
    public static final Parcelable.Creator<AppSetIdentity> CREATOR = new AppSetIdentityCreator();

    private final String id;

    private final String scope;

    public AppSetIdentity(String id,
                          String scope) {
        this.id = id;
        this.scope = scope;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        // The value from a() is passed to b() after both string fields are written.
        int size = l5.b_2.a(dest);
        l5.b_2.t(dest, 1, this.id, false);
        l5.b_2.t(dest, 2, this.scope, false);
        l5.b_2.b(dest, size);
    }
}
