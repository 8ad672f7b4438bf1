package unnamed;

import ai.bitlabs.sdk.util.OnResponseListener;
import com.google.appinventor.components.runtime.BitLabsSurveys;

import java.util.List;

/**
 * Raises whether surveys are available.
 */
public class SurveysCheckCallback implements OnResponseListener<Boolean> {
  public final BitLabsSurveys owner;

  public SurveysCheckCallback(BitLabsSurveys owner) {
    this.owner = owner;
  }

  @Override
  public void onResponse(Boolean available) {
    // The boxed Boolean is passed on as it comes.
    owner.SurveysAvailability(available);
  }
}
