// Stand-in for Firebase Auth (com.google.firebase), a sign-in service no registry serves: a small
// working replacement holding only what the app uses. No SMS leaves the machine: the code is shown
// on stdout and in the log; see PhoneAuthProvider.
package com.google.firebase;

public class FirebaseException extends Exception {

    public FirebaseException(String message) {
        super(message);
    }
}
