package unnamed;

import com.google.android.gms.tasks.OnFailureListener;
import com.google.appinventor.components.runtime.GooglePhoneSelector;

public final class PhoneNumberHintFailureListener implements OnFailureListener {
    public final GooglePhoneSelector selector;

    public PhoneNumberHintFailureListener(GooglePhoneSelector selector) {
        this.selector = selector;
    }

    /**
     * The exception message may be null and is passed on as is.
     */
    @Override
    public void onFailure(Exception e) {
        selector.Failed(e.getMessage());
    }
}
