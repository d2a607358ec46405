// Stand-in for Firebase Auth's FirebaseAuth, which no registry reachable here serves. It keeps, in
// memory, the numbers PhoneAuthProvider issued verification ids for; signing in with a credential
// for a known id and a 6-digit code yields the user of that number, anything else fails with
// ERROR_INVALID_VERIFICATION_CODE.
package com.google.firebase.auth;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.HashMap;
import java.util.Map;

public class FirebaseAuth {
    private static FirebaseAuth instance;
    final Map<String, String> pending = new HashMap<>();
    private FirebaseUser currentUser;

    public static synchronized FirebaseAuth getInstance() {
        if (instance == null) {
            instance = new FirebaseAuth();
        }
        return instance;
    }

    public Task<AuthResult> signInWithCredential(PhoneAuthCredential credential) {
        String number = pending.get(credential.verificationId);
        // Any six digits pass here; Firebase accepts only the code sent by SMS.
        if (number == null || credential.smsCode == null || !credential.smsCode.matches("[0-9]{6}")) {
            return Tasks.forException(new FirebaseAuthInvalidCredentialsException(
                    "ERROR_INVALID_VERIFICATION_CODE", "The sms verification code is invalid."));
        }
        currentUser = new FirebaseUser(number);
        return Tasks.forResult(new AuthResult(currentUser));
    }

    public FirebaseUser getCurrentUser() {
        return currentUser;
    }
}
