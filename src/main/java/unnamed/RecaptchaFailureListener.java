package unnamed;

import com.google.android.gms.tasks.OnFailureListener;
import com.google.appinventor.components.runtime.GoogleRecaptcha;

public final class RecaptchaFailureListener implements OnFailureListener {
    public final GoogleRecaptcha recaptcha;

    public RecaptchaFailureListener(GoogleRecaptcha recaptcha) {
        this.recaptcha = recaptcha;
    }

    /**
     * The message may be null and is passed on as is.
     */
    @Override
    public void onFailure(Exception e) {
        recaptcha.Error(e.getMessage());
    }
}
