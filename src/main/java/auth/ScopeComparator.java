/*
 * Orders Scope objects by plain String comparison of their scope URIs. One shared instance is
 * used, since the comparator keeps no state.
 */
package auth;

import android.os.Parcelable;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.Scope;

import java.util.Comparator;

public final class ScopeComparator implements Comparator {

    public static final ScopeComparator INSTANCE = new ScopeComparator();

    private ScopeComparator() {
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        // Both arguments are cast to Scope, so any other type throws ClassCastException.
        Scope scope = (Scope) obj;
        Scope scope2 = (Scope) obj2;
        Parcelable.Creator<GoogleSignInAccount> creator = GoogleSignInAccount.CREATOR;
        return scope.getScopeUri().compareTo(scope2.getScopeUri());
    }
}
