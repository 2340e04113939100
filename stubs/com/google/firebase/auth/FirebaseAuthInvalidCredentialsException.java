// Stand-in for Firebase Auth (com.google.firebase), a sign-in service no registry serves: only the
// types and members the app calls. No SMS is sent; see PhoneAuthProvider.
package com.google.firebase.auth;

import com.google.firebase.FirebaseException;

/** A malformed request or a wrong verification code. */
public class FirebaseAuthInvalidCredentialsException extends FirebaseException {

    public FirebaseAuthInvalidCredentialsException(String message) {
        super(message);
    }
}
