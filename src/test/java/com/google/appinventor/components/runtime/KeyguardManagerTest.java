package com.google.appinventor.components.runtime;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Looper;

import com.google.appinventor.components.runtime.FormTest.RecordingScreen;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowBiometricPrompt;
import org.robolectric.shadows.ShadowKeyguardManager;
import org.robolectric.util.ReflectionHelpers;

import unnamed.NegativeButtonClickListener;

@RunWith(RobolectricTestRunner.class)
public class KeyguardManagerTest {
  public static class LockScreen extends RecordingScreen {
    /**
     * This is the App Inventor component. The system service with the same simple name is written
     * fully qualified below.
     */
    KeyguardManager keyguard;

    @Override
    protected void $define() {
      keyguard = new KeyguardManager(this);
    }
  }

  private final LockScreen screen = Robolectric.buildActivity(LockScreen.class).setup().get();
  private final ShadowKeyguardManager shadow =
      shadowOf((android.app.KeyguardManager) screen.getSystemService(Context.KEYGUARD_SERVICE));

  @Test
  public void readsLockStateAndDismissesTheKeyguard() {
    // The flags are set independently, and only device-secure is false, so each getter is matched
    // to its own flag.
    shadow.setIsKeyguardSecure(true);
    shadow.setIsDeviceLocked(true);
    shadow.setIsDeviceSecure(false);
    shadow.setKeyguardLocked(true);
    assertTrue(screen.keyguard.IsKeyguardSecure());
    assertTrue(screen.keyguard.IsDeviceLocked());
    assertFalse(screen.keyguard.IsDeviceSecure());
    assertTrue(screen.keyguard.IsKeyguardLocked());
    // Dismissing while locked succeeds. Once unlocked, the second request reports DismissError.
    screen.keyguard.RequestDismissKeyguard();
    shadow.setKeyguardLocked(false);
    screen.keyguard.RequestDismissKeyguard();
    assertEquals("[keyguard.DismissSucceeded[], keyguard.DismissError[]]",
        screen.events.toString());
  }

  @Test
  public void promptsReportTheirOutcome() {
    KeyguardManager keyguard = screen.keyguard;
    assertEquals(15, keyguard.BiometricStrong());
    keyguard.BiometricMode(keyguard.BiometricWeak());
    keyguard.ShowAuthenticationScreen("Unlock", "Touch the sensor");
    // A failed attempt and then a success in one session raise Failed and then Success.
    ShadowBiometricPrompt.failCurrentSessionOnce();
    ShadowBiometricPrompt.authenticateCurrentSessionSuccessfully();
    keyguard.ShowDeviceAuthenticationScreen("Unlock", "Enter your PIN");
    // Only the message of the error appears in the event; the code does not.
    ShadowBiometricPrompt.authenticateCurrentSessionWithError(7, "Too many attempts");
    shadowOf(Looper.getMainLooper()).idle();
    // -2 is DialogInterface.BUTTON_NEGATIVE, and it is passed through unchanged as the event
    // argument.
    new NegativeButtonClickListener(keyguard).onClick(null, -2);
    assertEquals("[keyguard.AuthenticationFailed[], keyguard.AuthenticationSuccess[], "
        + "keyguard.AuthenticationError[Too many attempts], keyguard.NegativeButtonClicked[-2]]",
        screen.events.toString());
  }

  @Test
  public void confirmCredentialResultArrivesThroughTheForm() {
    // The code must be registered with the form before starting, or the results would not reach
    // the component. RESULT_OK maps to success and RESULT_CANCELED to failure.
    screen.keyguard.activityResultCode = screen.registerForActivityResult(screen.keyguard);
    Intent confirm = new Intent("android.app.action.CONFIRM_DEVICE_CREDENTIAL");
    screen.startActivityForResult(confirm, screen.keyguard.activityResultCode);
    shadowOf(screen).receiveResult(confirm, Activity.RESULT_OK, null);
    screen.startActivityForResult(confirm, screen.keyguard.activityResultCode);
    shadowOf(screen).receiveResult(confirm, Activity.RESULT_CANCELED, null);
    assertEquals("[keyguard.AuthenticationSuccess[], keyguard.AuthenticationFailed[]]",
        screen.events.toString());
  }

  @Test
  public void eachScreensKeyguardGetsItsOwnConfirmCredentialResult() {
    shadow.setIsDeviceSecure(true);
    LockScreen second = Robolectric.buildActivity(LockScreen.class).setup().get();
    int sdk = Build.VERSION.SDK_INT;
    // SDK_INT is a static field. It is restored in finally so the forced value of 28 cannot leak
    // into later tests.
    ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", 28);
    try {
      screen.keyguard.ShowAuthenticationScreen("Unlock", "Enter your PIN");
      second.keyguard.ShowDeviceAuthenticationScreen("Unlock", "Enter your PIN");
      // The second screen's result reaches only its own component. The first screen's pending
      // request receives nothing.
      shadowOf(second).receiveResult(shadowOf(second).getNextStartedActivity(), Activity.RESULT_OK, null);
      assertEquals("[keyguard.AuthenticationSuccess[]]", second.events.toString());
    } finally {
      ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", sdk);
    }
  }
}
