/*
 * Offers lock-screen queries and user authentication as a nonvisible component. The Is... queries
 * and RequestDismissKeyguard go straight to the system keyguard service. The two Show... methods
 * choose a path by SDK level: from Android 11, a BiometricPrompt with an explicit authenticator
 * set; on Android 10, a BiometricPrompt that allows device credential; and at 9 or below, the
 * confirm-credential activity, whose result returns through resultReturned. Outcomes reach the
 * blocks through the event methods, called either directly or from callback objects built with
 * this component.
 */
package com.google.appinventor.components.runtime;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.hardware.biometrics.BiometricPrompt;
import android.os.Build;
import android.os.CancellationSignal;

import java.util.concurrent.Executor;

import unnamed.AuthenticationCallbackApi29;
import unnamed.AuthenticationCallbackApi30;
import unnamed.DeviceAuthenticationCallbackApi29;
import unnamed.DeviceAuthenticationCallbackApi30;
import unnamed.DismissKeyguardCallback;
import unnamed.NegativeButtonClickListener;

public class KeyguardManager extends AndroidNonvisibleComponent implements ActivityResultListener {

    public Activity activity;
    public Context context;

    /**
     * Authenticator flags, used only by ShowAuthenticationScreen on Android 11 and later.
     */
    public int allowedAuthenticators = androidx.biometric.BiometricManager.Authenticators.BIOMETRIC_STRONG;
    /**
     * Label of the prompt's negative button, used only on the Android 11+ path of
     * ShowAuthenticationScreen.
     */
    public String negativeButtonText = "Cancel it";

    /**
     * The request code this component registered with its form; 0 means none yet.
     */
    public int activityResultCode = 0;
    public KeyguardManager keyGuardManager;

    public KeyguardManager(final ComponentContainer container) {
        super(container.$form());

        activity = container.$context();
        context = container.$context();
    }

    /**
     * Stores any int without checking it; BiometricStrong and BiometricWeak return the two
     * constants meant for this.
     */
    public void BiometricMode(final int authenticators) {
        allowedAuthenticators = authenticators;
    }

    public int BiometricStrong() {
        return androidx.biometric.BiometricManager.Authenticators.BIOMETRIC_STRONG;
    }

    public int BiometricWeak() {
        return androidx.biometric.BiometricManager.Authenticators.BIOMETRIC_WEAK;
    }

    public void NegativeButtonText(final String newText) {
        negativeButtonText = newText;
    }

    /**
     * Each query fetches the keyguard system service afresh; nothing is cached between calls.
     */
    public boolean IsKeyguardSecure() {
        return ((android.app.KeyguardManager) context.getSystemService(Context.KEYGUARD_SERVICE)).isKeyguardSecure();
    }

    public boolean IsDeviceLocked() {
        return ((android.app.KeyguardManager) context.getSystemService(Context.KEYGUARD_SERVICE)).isDeviceLocked();
    }

    public boolean IsDeviceSecure() {
        return ((android.app.KeyguardManager) context.getSystemService(Context.KEYGUARD_SERVICE)).isDeviceSecure();
    }

    public boolean IsKeyguardLocked() {
        return ((android.app.KeyguardManager) context.getSystemService(Context.KEYGUARD_SERVICE)).isKeyguardLocked();
    }

    /**
     * Asks the system to dismiss the lock screen over this activity. The outcome goes to a
     * callback object built with this component.
     */
    public void RequestDismissKeyguard() {
        ((android.app.KeyguardManager) context.getSystemService(Context.KEYGUARD_SERVICE))
                .requestDismissKeyguard(activity, new DismissKeyguardCallback(this));
    }

    public void ShowDeviceAuthenticationScreen(String title, String description) {
        try {
            int sdkVersion = Build.VERSION.SDK_INT;

            // Android 11+: only the device credential (PIN, pattern or password) is allowed, and
            // no negative button is set.
            if (sdkVersion >= Build.VERSION_CODES.R) {
                BiometricPrompt prompt = new BiometricPrompt.Builder(activity)
                        .setDescription(description)
                        .setTitle(title)
                        .setAllowedAuthenticators(androidx.biometric.BiometricManager.Authenticators.DEVICE_CREDENTIAL)
                        .build();

                CancellationSignal cancellationSignal = new CancellationSignal();
                // Callbacks are delivered on the main thread.
                Executor executor = activity.getMainExecutor();

                prompt.authenticate(cancellationSignal, executor, new DeviceAuthenticationCallbackApi30(this));
            } else if (sdkVersion == Build.VERSION_CODES.Q) {
                // setAllowedAuthenticators does not exist on Android 10, so
                // setDeviceCredentialAllowed is used to let the user enter a PIN, pattern or
                // password.
                BiometricPrompt prompt = new BiometricPrompt.Builder(activity)
                        .setDescription(description)
                        .setTitle(title)
                        .setDeviceCredentialAllowed(true)
                        .build();

                CancellationSignal cancellationSignal = new CancellationSignal();
                Executor executor = activity.getMainExecutor();

                prompt.authenticate(cancellationSignal, executor, new DeviceAuthenticationCallbackApi29(this));
            } else if (sdkVersion <= Build.VERSION_CODES.P) {
                // Android 9 and below: the system builds a confirm-credential screen, which is
                // launched as an activity; its result arrives in resultReturned.
                Intent intent = ((android.app.KeyguardManager) context.getSystemService(Context.KEYGUARD_SERVICE))
                        .createConfirmDeviceCredentialIntent(title, description);

                // Registers with the form only on first use and reuses the code afterwards, so
                // repeated calls add no further registrations.
                if (activityResultCode == 0) activityResultCode = form.registerForActivityResult(this);
                form.startActivityForResult(intent, activityResultCode);
            }
        } catch (Exception error) {
            // An exception on any path is raised as AuthenticationError with the exception's text
            // instead of propagating.
            AuthenticationError(error.toString());
        }
    }

    /**
     * Same three-way split as ShowDeviceAuthenticationScreen. The difference is that the Android
     * 11+ prompt uses allowedAuthenticators and a negative button, and outcomes go to different
     * callback objects.
     */
    public void ShowAuthenticationScreen(String title, String description) {
        try {
            int sdkVersion = Build.VERSION.SDK_INT;

            if (sdkVersion >= Build.VERSION_CODES.R) {
                // The platform builder refuses a negative button combined with device credential.
                // If BiometricMode included that flag, build throws and the catch below reports
                // it.
                BiometricPrompt prompt = new BiometricPrompt.Builder(activity)
                        .setDescription(description)
                        .setTitle(title)
                        .setAllowedAuthenticators(allowedAuthenticators)
                        .setNegativeButton(negativeButtonText, activity.getMainExecutor(), new NegativeButtonClickListener(this))
                        .build();

                CancellationSignal cancellationSignal = new CancellationSignal();
                Executor executor = activity.getMainExecutor();

                prompt.authenticate(cancellationSignal, executor, new AuthenticationCallbackApi30(this));
            } else if (sdkVersion == Build.VERSION_CODES.Q) {
                // On Android 10, BiometricMode and NegativeButtonText are not used; this prompt
                // matches the device-credential one, and only the callback object differs.
                BiometricPrompt prompt = new BiometricPrompt.Builder(activity)
                        .setDescription(description)
                        .setTitle(title)
                        .setDeviceCredentialAllowed(true)
                        .build();

                CancellationSignal cancellationSignal = new CancellationSignal();
                Executor executor = activity.getMainExecutor();

                prompt.authenticate(cancellationSignal, executor, new AuthenticationCallbackApi29(this));
            } else if (sdkVersion <= Build.VERSION_CODES.P) {
                Intent intent = ((android.app.KeyguardManager) context.getSystemService(Context.KEYGUARD_SERVICE))
                        .createConfirmDeviceCredentialIntent(title, description);

                if (activityResultCode == 0) activityResultCode = form.registerForActivityResult(this);
                form.startActivityForResult(intent, activityResultCode);
            }
        } catch (Exception error) {
            AuthenticationError(error.toString());
        }
    }

    public void AuthenticationSuccess() {
        EventDispatcher.dispatchEvent(this, "AuthenticationSuccess");
    }

    public void AuthenticationFailed() {
        EventDispatcher.dispatchEvent(this, "AuthenticationFailed");
    }

    public void AuthenticationError(String error) {
        EventDispatcher.dispatchEvent(this, "AuthenticationError", error);
    }

    public void DismissSucceeded() {
        EventDispatcher.dispatchEvent(this, "DismissSucceeded");
    }

    public void DismissCancelled() {
        EventDispatcher.dispatchEvent(this, "DismissCancelled");
    }

    public void DismissError() {
        EventDispatcher.dispatchEvent(this, "DismissError");
    }

    /**
     * The int is passed to the block unchanged.
     */
    public void NegativeButtonClicked(int which) {
        EventDispatcher.dispatchEvent(this, "NegativeButtonClicked", which);
    }

    @Override
    public void resultReturned(int requestCode, int resultCode, Intent intent) {
        // Only results for this component's code count. Anything but RESULT_OK, including the user
        // backing out, is reported as AuthenticationFailed.
        if (requestCode == activityResultCode) {
            if (resultCode == Activity.RESULT_OK) {
                AuthenticationSuccess();
            } else {
                AuthenticationFailed();
            }
        }
    }

}
