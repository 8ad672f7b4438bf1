package unnamed;

import com.google.appinventor.components.runtime.KeyguardManager;

/**
 * Hands the outcome of the biometric prompt to KeyguardManager's events.
 */
public final class AuthenticationCallbackApi29 extends AuthenticationCallbackApi30 {
    /**
     * Adds nothing to its parent, so both raise exactly the same events.
     */
    public AuthenticationCallbackApi29(KeyguardManager keyguardManager) {
        super(keyguardManager);
    }
}
