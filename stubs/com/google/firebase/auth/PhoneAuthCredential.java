// Stand-in for Firebase Auth (com.google.firebase), a sign-in service no registry serves: only the
// types and members the app calls. No SMS is sent; see PhoneAuthProvider.
package com.google.firebase.auth;

/** A verification id and the SMS code typed for it. */
public class PhoneAuthCredential {

    final String verificationId;
    private final String smsCode;

    PhoneAuthCredential(String verificationId, String smsCode) {
        this.verificationId = verificationId;
        this.smsCode = smsCode;
    }

    public String getSmsCode() {
        return smsCode;
    }
}
