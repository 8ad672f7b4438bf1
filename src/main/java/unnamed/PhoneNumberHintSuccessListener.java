package unnamed;

import android.app.PendingIntent;
import android.content.IntentSender;

import com.google.android.gms.tasks.OnSuccessListener;
import com.google.appinventor.components.runtime.GooglePhoneSelector;

/**
 * Opens the phone-number picker; its answer comes back to the selector's resultReturned.
 */
public final class PhoneNumberHintSuccessListener implements OnSuccessListener<PendingIntent> {
    public final GooglePhoneSelector selector;

    public PhoneNumberHintSuccessListener(GooglePhoneSelector selector) {
        this.selector = selector;
    }

    /**
     * The picker's result comes back under the selector's requestCode. No fill-in intent or flag
     * changes are used.
     */
    @Override
    public void onSuccess(PendingIntent intent) {
        try {
            selector.activity.startIntentSenderForResult(intent.getIntentSender(), selector.requestCode, null, 0, 0, 0);
        } catch (IntentSender.SendIntentException e) {
            selector.ErrorOccured(e.toString());
        }
    }
}
