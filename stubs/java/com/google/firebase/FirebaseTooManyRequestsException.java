// Stand-in for Firebase's FirebaseTooManyRequestsException (firebase-common), which no registry
// reachable here serves.
package com.google.firebase;

public class FirebaseTooManyRequestsException extends FirebaseException {
    public FirebaseTooManyRequestsException(String message) {
        super(message);
    }
}
