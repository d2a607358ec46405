// Stand-in for Firebase's FirebaseException (firebase-common), which no registry reachable here
// serves; the base of the Firebase Auth stand-in's exceptions.
package com.google.firebase;

public class FirebaseException extends Exception {
    public FirebaseException(String message) {
        super(message);
    }
}
