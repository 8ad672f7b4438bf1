package unnamed;

import android.content.DialogInterface;

import com.google.appinventor.components.runtime.KeyguardManager;

/**
 * Raises KeyguardManager's NegativeButtonClicked when the prompt's negative button is pressed.
 */
public final class NegativeButtonClickListener implements DialogInterface.OnClickListener {
    public final KeyguardManager keyguardManager;

    public NegativeButtonClickListener(KeyguardManager keyguardManager) {
        this.keyguardManager = keyguardManager;
    }

    /**
     * which is the dialog's button constant, passed on unchanged.
     */
    @Override
    public void onClick(DialogInterface dialog, int which) {
        keyguardManager.NegativeButtonClicked(which);
    }
}
