package unnamed;

import ai.bitlabs.sdk.util.OnExceptionListener;
import com.google.appinventor.components.runtime.BitLabsSurveys;

import java.util.List;

/**
 * Raises the error of a survey check, named by its kind.
 */
public class SurveysCheckErrorCallback implements OnExceptionListener {
  public final BitLabsSurveys owner;

  public SurveysCheckErrorCallback(BitLabsSurveys owner) {
    this.owner = owner;
  }

  @Override
  public void onException(Exception exception) {
    // getSimpleName is the unqualified class name, e.g. "IOException"; the message may be null.
    owner.ErrorOccured(exception.getClass().getSimpleName(), exception.getMessage());
  }
}
