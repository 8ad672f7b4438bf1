package unnamed;

import ai.bitlabs.sdk.util.OnExceptionListener;
import com.google.appinventor.components.runtime.BitLabsSurveys;

import java.util.List;

/**
 * Raises the error of a survey request, named by its kind.
 */
public class GetSurveysErrorCallback implements OnExceptionListener {
  public final BitLabsSurveys owner;

  public GetSurveysErrorCallback(BitLabsSurveys owner) {
    this.owner = owner;
  }

  @Override
  public void onException(Exception exception) {
    // The simple class name serves as the error kind. getMessage may be null and is passed on
    // unchanged.
    owner.ErrorOccured(exception.getClass().getSimpleName(), exception.getMessage());
  }
}
