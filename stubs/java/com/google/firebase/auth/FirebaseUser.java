// Stand-in for Firebase Auth's FirebaseUser, which no registry reachable here serves: the user a
// phone sign-in yields, known by its phone number.
package com.google.firebase.auth;

public class FirebaseUser {
    private final String phoneNumber;

    FirebaseUser(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }
}
