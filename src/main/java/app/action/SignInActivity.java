/*
 * Base activity that handles Google sign-in and runtime permission results for its subclasses.
 * signIn stores a callback and then either reports success at once, when the preference login flag
 * is set, or builds a login dialog whose allow action shows a progress dialog and starts the
 * Google sign-in intent. onActivityResult reads the account for RC_SIGN_IN, keeps it in
 * pendingAccount and reports success or "login_fail". The callback field is shared state: signIn
 * must set it before any dialog or result path reaches it.
 */
package app.action;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.tasks.Task;
import com.bravalia.qualetec.Utilis.Analytics;
import com.bravalia.qualetec.Utilis.LogUtil;
import com.bravalia.qualetec.Utilis.PreferenceUtills;
import com.bravalia.qualetec.Utilis.Utils;
import com.bravalia.qualetec.home.ExitPromotionDialog2;
import com.bravalia.hindicalenders.R;

import app.permission.PermissionHost;

public class SignInActivity extends AppCompatActivity {

    private static final String TAG = "GoogleSignInActivity";
    /**
     * Request code that onActivityResult matches to tell sign-in results from other results.
     */
    private static final int RC_SIGN_IN = 1021;

    public InterstitialAd interstitialAd;
    /**
     * Set only in onActivityResult after a successful sign-in, and passed to onSuccess on every
     * success path.
     */
    GoogleSignInAccount pendingAccount;

    private GoogleSignInAccount signedInAccount;
    private SignInCallback signInCallback;

    public GoogleSignInClient signInClient;

    private AlertDialog progressDialog;

    private void dismissProgressDialog() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    /**
     * Opens this app's system details page by building a "package:" URI from the running package
     * name.
     */
    private void openAppSettingsFromDialog(DialogInterface dialog, int which) {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        intent.addCategory(Intent.CATEGORY_DEFAULT);
        intent.setData(Uri.parse("package:" + getPackageName()));
        startActivity(intent);
    }

    /**
     * onDeny reports "cancel". onAllow shows the progress dialog and starts the Google sign-in
     * flow, whose result comes back through onActivityResult.
     */
    ExitPromotionDialog2.ExitDialogListener loginDialogListener = new ExitPromotionDialog2.ExitDialogListener() {
        @Override
        public void onDeny() {
            signInCallback.onError("cancel");
        }

        @Override
        public void onAllow() {
            showProgressDialog();
            Intent signInIntent = signInClient.getSignInIntent();
            startActivityForResult(signInIntent, RC_SIGN_IN);
        }
    };

    private void openAppSettingsFromPermissionDialog(DialogInterface dialog, int which) {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        intent.addCategory(Intent.CATEGORY_DEFAULT);
        intent.setData(Uri.parse("package:" + getPackageName()));
        startActivity(intent);
    }

    private void onSignInFailed(Throwable t) {
        dismissProgressDialog();
        signInCallback.onError("login_fail");
    }

    private void onSignInSucceeded() {
        dismissProgressDialog();
        signInCallback.onSuccess(pendingAccount);
    }

    /**
     * True when the system says no rationale should be shown for the permission at index i.
     */
    private boolean isPermissionPermanentlyDenied(int i, String[] strArr) {
        return !shouldShowRequestPermissionRationale(strArr[i]);
    }

    private void showLoginDialog() {

        ExitPromotionDialog2 dialogClass = new ExitPromotionDialog2(this, loginDialogListener);
        dialogClass.setCancelable(false);
    }

    private void showPermissionDeniedDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(R.string.message_permission_not_granted);
        builder.setMessage(R.string.message_permission_not_granted_message);
        builder.setPositiveButton("OK", (dialogInterface, i) -> openAppSettingsFromPermissionDialog(dialogInterface, i));
        builder.show();
    }

    private void showPermissionDeniedDialogWithCancel(DialogInterface.OnClickListener onClickListener) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(R.string.message_permission_not_granted);
        builder.setMessage(R.string.message_permission_not_granted_message);
        builder.setPositiveButton("OK", (dialogInterface, i) -> openAppSettingsFromDialog(dialogInterface, i));
        builder.setNegativeButton("Cancel", onClickListener);
        builder.show();
    }

    /**
     * The dialog is built once and reused, and show is skipped while it is already visible, so
     * repeated calls never stack dialogs.
     */
    private void showProgressDialog() {
        if (progressDialog == null) {
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setView(R.layout.layout_progress);
            progressDialog = builder.create();
        }
        if (!progressDialog.isShowing()) {
            progressDialog.show();
        }
    }

    public boolean checkPermissionsWithoutListener(String[] strArr, int[] iArr) {
        return checkPermissionsWithListener(strArr, iArr, null);
    }

    /**
     * Any result other than 0 counts as denied. z is overwritten for each denied entry, so only
     * the last one decides: with results {0, -1}, index 1 sets i=1 and z comes from its rationale
     * check. Then a settings dialog appears or the listener is called with which 0, and false is
     * returned. API levels below 23 always return true.
     */
    public boolean checkPermissionsWithListener(String[] strArr, int[] iArr, DialogInterface.OnClickListener onClickListener) {
        if (Build.VERSION.SDK_INT >= 23) {
            int i = 0;
            boolean z = false;
            for (int i2 = 0; i2 < iArr.length; i2++) {
                if (iArr[i2] != 0) {
                    z = isPermissionPermanentlyDenied(i2, strArr);
                    i = 1;
                }
            }
            if (i != 0) {
                if (z) {
                    // Activities that implement PermissionHost get the dialog with a Cancel button
                    // wired to the caller's listener.
                    if (this instanceof PermissionHost) {
                        showPermissionDeniedDialogWithCancel(onClickListener);
                    } else {
                        showPermissionDeniedDialog();
                    }
                } else if (onClickListener != null) {
                    onClickListener.onClick(null, 0);
                }
                return false;
            }
        }
        return true;
    }

    protected void initGoogleSignIn() {
        // Asks for an ID token for the configured web client id, plus the email address.
        GoogleSignInOptions gso = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestIdToken(getString(R.string.default_web_client_id))
                .requestEmail().build();
        signInClient = GoogleSignIn.getClient(this, gso);
    }

    protected boolean isLoggedIn() {
        if (PreferenceUtills.getInstance(SignInActivity.this).isLogin()) {
            return true;
        } else {
            return false;
        }
    }

    @Override
    public void onActivityResult(int i, int i2, Intent intent) {
        super.onActivityResult(i, i2, intent);
        if (i == RC_SIGN_IN) {
            Task<GoogleSignInAccount> signInTask = GoogleSignIn.getSignedInAccountFromIntent(intent);
            try {
                Analytics.getInstance().logClick(0, "fa_total"+"_login_sucess","google_signin_activity");
                pendingAccount = signInTask.getResult(ApiException.class);
                LogUtil.debug(TAG, "Sign in by " + pendingAccount.getId());
                onSignInSucceeded();
            } catch (ApiException e) {
                Analytics.getInstance().logClick(0, "fa_login"+"_failed","google_signin_activity");
                LogUtil.error(TAG, "Google sign in failed " + e.getLocalizedMessage());
                onSignInFailed(e);
            }
        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initGoogleSignIn();
    }

    /**
     * Offline calls show a toast and return before the callback is stored. Otherwise the login
     * preference comes first, then whether an account is already held, and only when neither
     * applies is the login dialog built.
     */
    public void signIn(SignInCallback callback, String type) {

        if (!Utils.isOnline(this)) {
            Toast.makeText(this, getString(R.string.no_net_des), Toast.LENGTH_SHORT).show();
            return;
        }

        this.signInCallback = callback;
        if (this.isLoggedIn()) {
            Analytics.getInstance().logClick(0, "fa_signed"+"_in_"+type+"_click","google_signin_activity");
            this.onSignInSucceeded();
        } else {
            if (this.signedInAccount == null) {
                Analytics.getInstance().logClick(0, "fa_guest"+"_"+type+"_click","google_signin_activity");
                this.showLoginDialog();
            } else {
                if (signInCallback != null) {
                    signInCallback.onSuccess(pendingAccount);
                }
                LogUtil.debug(TAG, this.signedInAccount.getId());
            }
        }
    }

    public interface SignInCallback {
        void onError(String error);

        void onSuccess(GoogleSignInAccount account);
    }
}
