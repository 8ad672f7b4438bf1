package unnamed;

import ai.bitlabs.sdk.data.model.Survey;
import ai.bitlabs.sdk.util.OnResponseListener;
import com.google.appinventor.components.runtime.BitLabsSurveys;

import java.util.List;

/**
 * Raises the surveys received, as text.
 */
public class GetSurveysCallback implements OnResponseListener<List<Survey>> {
  public final BitLabsSurveys owner;

  public GetSurveysCallback(BitLabsSurveys owner) {
    this.owner = owner;
  }

  @Override
  public void onResponse(List<Survey> surveys) {
    // The whole list is raised as its toString text, so each Survey appears in its own toString
    // form.
    owner.SurveysReceived(surveys.toString());
  }
}
