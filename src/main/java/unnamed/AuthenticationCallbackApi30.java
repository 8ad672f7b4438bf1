package unnamed;

import android.hardware.biometrics.BiometricPrompt;

import com.google.appinventor.components.runtime.KeyguardManager;

/**
 * Hands the outcome of a biometric or credential prompt to KeyguardManager's events.
 */
public class AuthenticationCallbackApi30 extends BiometricPrompt.AuthenticationCallback {
    public final KeyguardManager keyguardManager;

    public AuthenticationCallbackApi30(KeyguardManager keyguardManager) {
        this.keyguardManager = keyguardManager;
    }

    @Override
    public void onAuthenticationSucceeded(BiometricPrompt.AuthenticationResult result) {
        keyguardManager.AuthenticationSuccess();
    }

    @Override
    public void onAuthenticationFailed() {
        // Marks one rejected attempt. The prompt stays open, so this can fire several times before
        // success or error.
        keyguardManager.AuthenticationFailed();
    }

    @Override
    public void onAuthenticationError(int errorCode, CharSequence errString) {
        // Only the message reaches the event. errorCode is dropped, so handlers cannot tell error
        // kinds apart by code.
        keyguardManager.AuthenticationError(String.valueOf(errString));
    }
}
