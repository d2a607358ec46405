/*
 * Pairs the Status of a sign-in attempt with the GoogleSignInAccount it produced. The status is
 * exposed through the Result interface and the account through getAccount.
 */
package auth;

import androidx.annotation.RecentlyNonNull;
import androidx.annotation.RecentlyNullable;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.Status;

public class SignInResult implements Result {
    private GoogleSignInAccount account;
    private Status status;

    public SignInResult(GoogleSignInAccount googleSignInAccount, @RecentlyNonNull Status status) {
        // The account is stored as passed and may be null, which the nullable annotation on
        // getAccount reflects.
        account = googleSignInAccount;
        this.status = status;
    }

    @Override
    public Status getStatus() {
        return status;
    }

    public @RecentlyNullable
    GoogleSignInAccount getAccount() {
        return account;
    }
}
