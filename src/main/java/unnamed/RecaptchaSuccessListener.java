package unnamed;

import com.google.android.gms.safetynet.SafetyNetApi;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.appinventor.components.runtime.GoogleRecaptcha;

public final class RecaptchaSuccessListener implements OnSuccessListener<SafetyNetApi.RecaptchaTokenResponse> {
    public final GoogleRecaptcha recaptcha;

    public RecaptchaSuccessListener(GoogleRecaptcha recaptcha) {
        this.recaptcha = recaptcha;
    }

    @Override
    public void onSuccess(SafetyNetApi.RecaptchaTokenResponse response) {
        // A null or empty token is reported through Error as "No token", never through Success.
        String token = response.getTokenResult();
        if (token == null || token.isEmpty()) {
            recaptcha.Error("No token");
        } else {
            recaptcha.Success(token);
        }
    }
}
