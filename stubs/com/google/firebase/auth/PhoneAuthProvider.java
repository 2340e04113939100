// Stand-in for Firebase Auth (com.google.firebase), a sign-in service no registry serves: only the
// types and members the app calls. No SMS is sent; see PhoneAuthProvider.
package com.google.firebase.auth;

import com.google.firebase.FirebaseException;

import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

/**
 * Starts phone-number verifications and makes credentials from their codes.
 */
public class PhoneAuthProvider {

    private static final PhoneAuthProvider sInstance = new PhoneAuthProvider();

    private PhoneAuthProvider() {
    }

    public static PhoneAuthProvider getInstance() {
        return sInstance;
    }

    /** Not yet a verification service: no code is sent and no callback is called. */
    public void verifyPhoneNumber(String phoneNumber, long timeout, TimeUnit unit, Executor executor,
                                  OnVerificationStateChangedCallbacks callbacks) {
    }

    public static PhoneAuthCredential getCredential(String verificationId, String smsCode) {
        return new PhoneAuthCredential(verificationId, smsCode);
    }

    /** What a verification reports, on the executor given to verifyPhoneNumber. */
    public abstract static class OnVerificationStateChangedCallbacks {

        public abstract void onVerificationCompleted(PhoneAuthCredential credential);

        public abstract void onVerificationFailed(FirebaseException e);

        /** The time for reading the SMS automatically is over; the code must be typed. */
        public void onCodeAutoRetrievalTimeOut(String verificationId) {
        }
    }
}
