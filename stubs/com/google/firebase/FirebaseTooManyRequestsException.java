// Stand-in for Firebase Auth (com.google.firebase), a sign-in service no registry serves: only the
// types and members the app calls. No SMS is sent; see PhoneAuthProvider.
package com.google.firebase;

/** Too many requests from this device. */
public class FirebaseTooManyRequestsException extends FirebaseException {

    public FirebaseTooManyRequestsException(String message) {
        super(message);
    }
}
