// Stand-in for the promptnow fingerprint library's FingerPrintAuthHelper: asks the device's
// fingerprint sensor, through androidx FingerprintManagerCompat, to authenticate a cipher, and
// reports the outcome to the callback.
package com.promptnow.fingerprint.auth;

import android.app.Activity;
import android.hardware.fingerprint.FingerprintManager;
import android.os.Build;

import androidx.core.hardware.fingerprint.FingerprintManagerCompat;
import androidx.core.os.CancellationSignal;

import java.security.GeneralSecurityException;

import javax.crypto.Cipher;
import javax.crypto.KeyGenerator;

public class FingerPrintAuthHelper {
    /** onAuthFailed's code when a finger was read but not recognised. */
    public static final int CANNOT_RECOGNIZE_ERROR = -100;

    private final Activity activity;
    private final FingerPrintAuthCallback callback;

    public FingerPrintAuthHelper(Activity activity, FingerPrintAuthCallback callback) {
        this.activity = activity;
        this.callback = callback;
    }

    public void startAuth() {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            callback.onBelowMarshmallow();
            return;
        }
        FingerprintManagerCompat manager = FingerprintManagerCompat.from(activity);
        if (!manager.isHardwareDetected()) {
            callback.onNoFingerPrintHardwareFound();
            return;
        }
        if (!manager.hasEnrolledFingerprints()) {
            callback.onNoFingerPrintRegistered();
            return;
        }
        Cipher cipher;
        try {
            cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
            cipher.init(Cipher.ENCRYPT_MODE, KeyGenerator.getInstance("AES").generateKey());
        } catch (GeneralSecurityException e) {
            callback.onAuthFailed(CANNOT_RECOGNIZE_ERROR, e.getMessage());
            return;
        }
        manager.authenticate(new FingerprintManagerCompat.CryptoObject(cipher), 0, new CancellationSignal(),
                new FingerprintManagerCompat.AuthenticationCallback() {
                    @Override
                    public void onAuthenticationSucceeded(FingerprintManagerCompat.AuthenticationResult result) {
                        FingerprintManagerCompat.CryptoObject crypto = result.getCryptoObject();
                        callback.onAuthSuccess(new FingerprintManager.CryptoObject(crypto != null ? crypto.getCipher() : cipher));
                    }

                    @Override
                    public void onAuthenticationFailed() {
                        callback.onAuthFailed(CANNOT_RECOGNIZE_ERROR, "Fingerprint not recognised");
                    }

                    @Override
                    public void onAuthenticationError(int errMsgId, CharSequence errString) {
                        callback.onAuthFailed(errMsgId, String.valueOf(errString));
                    }
                }, null);
    }
}
