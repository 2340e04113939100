// Stand-in for Firebase Auth (com.google.firebase), a sign-in service no registry serves: a small
// working replacement holding only what the app uses. No SMS leaves the machine: the code is shown
// on stdout and in the log; see PhoneAuthProvider.
package com.google.firebase;

/** Too many requests from this device. */
public class FirebaseTooManyRequestsException extends FirebaseException {

    public FirebaseTooManyRequestsException(String message) {
        super(message);
    }
}
