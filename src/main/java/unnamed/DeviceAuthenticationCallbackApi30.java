package unnamed;

import com.google.appinventor.components.runtime.KeyguardManager;

/**
 * Hands the outcome of the device-credential prompt to KeyguardManager's events.
 */
public final class DeviceAuthenticationCallbackApi30 extends AuthenticationCallbackApi30 {
    /**
     * Adds nothing to AuthenticationCallbackApi30, so every callback behaves as the base class
     * does.
     */
    public DeviceAuthenticationCallbackApi30(KeyguardManager keyguardManager) {
        super(keyguardManager);
    }
}
