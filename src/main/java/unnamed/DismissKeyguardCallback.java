package unnamed;

import com.google.appinventor.components.runtime.KeyguardManager;

/**
 * Hands the outcome of a keyguard dismissal request to KeyguardManager's events.
 */
public final class DismissKeyguardCallback extends android.app.KeyguardManager.KeyguardDismissCallback {
    public final KeyguardManager keyguardManager;

    public DismissKeyguardCallback(KeyguardManager keyguardManager) {
        this.keyguardManager = keyguardManager;
    }

    /**
     * Each of the three outcomes maps to exactly one KeyguardManager event, and nothing else is
     * done with the result.
     */
    @Override
    public void onDismissSucceeded() {
        keyguardManager.DismissSucceeded();
    }

    @Override
    public void onDismissCancelled() {
        keyguardManager.DismissCancelled();
    }

    @Override
    public void onDismissError() {
        keyguardManager.DismissError();
    }
}
