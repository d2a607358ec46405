// Stand-in for Firebase Auth's PhoneAuthProvider, which no registry reachable here serves. No SMS
// is sent: a number in international form (+ and 8 to 15 digits) gets a verification id at once
// (onCodeSent); any other number fails with ERROR_INVALID_PHONE_NUMBER, as Firebase answers.
package com.google.firebase.auth;

import java.util.UUID;

public class PhoneAuthProvider {

    private PhoneAuthProvider() {
    }

    public static void verifyPhoneNumber(PhoneAuthOptions options) {
        String number = options.phoneNumber == null ? "" : options.phoneNumber.replace(" ", "");
        if (!number.matches("\\+[0-9]{8,15}")) {
            options.callbacks.onVerificationFailed(new FirebaseAuthInvalidCredentialsException(
                    "ERROR_INVALID_PHONE_NUMBER", "The format of the phone number provided is incorrect."));
            return;
        }
        String verificationId = UUID.randomUUID().toString();
        options.auth.pending.put(verificationId, number);
        // Called at once on the caller's thread; Firebase answers later, and may call
        // onVerificationCompleted instead.
        options.callbacks.onCodeSent(verificationId, new ForceResendingToken());
    }

    public static PhoneAuthCredential getCredential(String verificationId, String smsCode) {
        return new PhoneAuthCredential(verificationId, smsCode);
    }

    public static class ForceResendingToken {
        ForceResendingToken() {
        }
    }

    public abstract static class OnVerificationStateChangedCallbacks {
        public void onCodeSent(String verificationId, ForceResendingToken forceResendingToken) {
        }

        public abstract void onVerificationCompleted(PhoneAuthCredential credential);

        public abstract void onVerificationFailed(com.google.firebase.FirebaseException e);
    }
}
