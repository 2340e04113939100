// Stand-in for Firebase Auth (com.google.firebase), a sign-in service no registry serves: a small
// working replacement holding only what the app uses. No SMS leaves the machine: the code is shown
// on stdout and in the log; see PhoneAuthProvider.
package com.google.firebase.auth;

import android.util.Log;

import com.google.firebase.FirebaseException;

import java.security.SecureRandom;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

/**
 * Starts phone-number verifications and makes credentials from their codes. A verification makes a
 * random 6-digit code, "sends" it (stdout and log: "SMS code for +33612345678: 123456"; a test reads
 * it with {@link #getSmsCode(String)}), and signing in with that code for that verification id then
 * succeeds, once.
 */
public class PhoneAuthProvider {

    private static final String TAG = "PhoneAuthProvider";
    private static final PhoneAuthProvider sInstance = new PhoneAuthProvider();
    private static final SecureRandom sRandom = new SecureRandom();
    /** Verification id -> its code, until signed in with. */
    private static final Map<String, String> sCodes = new ConcurrentHashMap<>();
    /** Phone number -> the last code sent to it. */
    private static final Map<String, String> sSent = new ConcurrentHashMap<>();

    private PhoneAuthProvider() {
    }

    public static PhoneAuthProvider getInstance() {
        return sInstance;
    }

    /**
     * Sends a new code to the number, then calls onCodeSent and onCodeAutoRetrievalTimeOut with its
     * verification id on the executor at once: the code is never read automatically, it is to be typed.
     */
    public void verifyPhoneNumber(String phoneNumber, long timeout, TimeUnit unit, Executor executor,
                                  final OnVerificationStateChangedCallbacks callbacks) {
        // Unlike Firebase, the number is not checked, onVerificationFailed is never called, and
        // timeout and unit are ignored.
        final String verificationId = UUID.randomUUID().toString();
        String code = String.format(Locale.ROOT, "%06d", sRandom.nextInt(1000000));
        sCodes.put(verificationId, code);
        sSent.put(phoneNumber, code);
        String text = "SMS code for " + phoneNumber + ": " + code;
        System.out.println(text);
        Log.i(TAG, text);
        executor.execute(() -> {
            callbacks.onCodeSent(verificationId, new ForceResendingToken());
            callbacks.onCodeAutoRetrievalTimeOut(verificationId);
        });
    }

    /** The last code sent to the number (as given to verifyPhoneNumber), null if none. */
    public static String getSmsCode(String phoneNumber) {
        return sSent.get(phoneNumber);
    }

    /** True, once, for the code sent with the credential's verification id. */
    static boolean useCode(PhoneAuthCredential credential) {
        return credential.verificationId != null && credential.getSmsCode() != null
                && sCodes.remove(credential.verificationId, credential.getSmsCode());
    }

    public static PhoneAuthCredential getCredential(String verificationId, String smsCode) {
        return new PhoneAuthCredential(verificationId, smsCode);
    }

    /** Would let a code be sent again; none is asked for here. */
    public static class ForceResendingToken {
    }

    /** What a verification reports, on the executor given to verifyPhoneNumber. */
    public abstract static class OnVerificationStateChangedCallbacks {

        public abstract void onVerificationCompleted(PhoneAuthCredential credential);

        public abstract void onVerificationFailed(FirebaseException e);

        /** The code is sent; it is to be typed with this verification id. */
        public void onCodeSent(String verificationId, ForceResendingToken token) {
        }

        /** The time for reading the SMS automatically is over; the code must be typed. */
        public void onCodeAutoRetrievalTimeOut(String verificationId) {
        }
    }
}
