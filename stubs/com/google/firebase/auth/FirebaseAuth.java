// Stand-in for Firebase Auth (com.google.firebase), a sign-in service no registry serves: only the
// types and members the app calls. No SMS is sent; see PhoneAuthProvider.
package com.google.firebase.auth;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

/**
 * The sign-in entry point.
 */
public class FirebaseAuth {

    private static final FirebaseAuth sInstance = new FirebaseAuth();

    private String mLanguageCode;

    private FirebaseAuth() {
    }

    public static FirebaseAuth getInstance() {
        return sInstance;
    }

    /** The language of the SMS sent. */
    public void setLanguageCode(String languageCode) {
        mLanguageCode = languageCode;
    }

    /** Fails while no verification service issues codes (see PhoneAuthProvider). */
    public Task<AuthResult> signInWithCredential(PhoneAuthCredential credential) {
        TaskCompletionSource<AuthResult> result = new TaskCompletionSource<>();
        result.setException(new FirebaseAuthInvalidCredentialsException("no code was sent for " + credential.verificationId));
        return result.getTask();
    }

    public void signOut() {
    }
}
