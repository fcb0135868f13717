// Stand-in for the promptnow fingerprint library's FingerPrintAuthCallback: the outcomes of a
// fingerprint authentication.
package com.promptnow.fingerprint.auth;

import android.hardware.fingerprint.FingerprintManager;

public interface FingerPrintAuthCallback {
    void onNoFingerPrintHardwareFound();

    void onNoFingerPrintRegistered();

    void onBelowMarshmallow();

    void onAuthSuccess(FingerprintManager.CryptoObject cryptoObject);

    void onAuthFailed(int errorCode, String errorMessage);
}
