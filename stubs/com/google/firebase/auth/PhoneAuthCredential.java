// Stand-in for Firebase Auth (com.google.firebase), a sign-in service no registry serves: a small
// working replacement holding only what the app uses. No SMS leaves the machine: the code is shown
// on stdout and in the log; see PhoneAuthProvider.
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
