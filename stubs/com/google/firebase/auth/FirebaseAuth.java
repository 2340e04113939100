// Stand-in for Firebase Auth (com.google.firebase), a sign-in service no registry serves: a small
// working replacement holding only what the app uses. No SMS leaves the machine: the code is shown
// on stdout and in the log; see PhoneAuthProvider.
package com.google.firebase.auth;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

/**
 * The sign-in entry point.
 */
public class FirebaseAuth {

    private static final FirebaseAuth sInstance = new FirebaseAuth();

    private FirebaseAuth() {
    }

    public static FirebaseAuth getInstance() {
        return sInstance;
    }

    /** The language of the SMS; no SMS leaves the machine, so it is not kept. */
    public void setLanguageCode(String languageCode) {
    }

    /**
     * A task, already complete, that succeeds only with the code sent for the credential's
     * verification id (each code once), and fails with FirebaseAuthInvalidCredentialsException.
     */
    public Task<AuthResult> signInWithCredential(PhoneAuthCredential credential) {
        TaskCompletionSource<AuthResult> result = new TaskCompletionSource<>();
        if (PhoneAuthProvider.useCode(credential)) {
            result.setResult(new AuthResult() {
            });
        } else {
            result.setException(new FirebaseAuthInvalidCredentialsException(
                    "wrong or used SMS code for verification " + credential.verificationId));
        }
        return result.getTask();
    }

    /**
     * Does nothing here; Firebase's signOut() clears the signed-in user.
     */
    public void signOut() {
    }
}
