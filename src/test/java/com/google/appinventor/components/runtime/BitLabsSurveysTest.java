package com.google.appinventor.components.runtime;

import static org.junit.Assert.assertEquals;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BitLabsSurveysTest {
  private final AdScreen screen = Robolectric.buildActivity(AdScreen.class).setup().get();

  @Test
  public void surveysForAnInitialisedUser() {
    BitLabsSurveys bitLabs = new BitLabsSurveys(screen);
    // An empty user id leaves BitLabs uninitialised. CheckSurveys then reports an
    // IllegalStateException as an event rather than throwing.
    bitLabs.UserId("");
    bitLabs.Initialize();
    bitLabs.CheckSurveys();
    String error = "ErrorOccured[IllegalStateException, BitLabs is not initialised with a token and user id]";
    assertEquals(Arrays.asList(error), screen.events());
    bitLabs.UserId("user");
    bitLabs.Initialize();
    bitLabs.SetTags("level", "3");
    bitLabs.AddTags("country", "DE");
    bitLabs.CheckSurveys();
    bitLabs.GetSurveys();
    // The survey id is built from the user id, "user-1" for "user".
    assertEquals(Arrays.asList("SurveysAvailability[true]",
        "SurveysReceived[[Survey(id=user-1, value=1.0)]]"), screen.events());
    bitLabs.LaunchOfferwall();
    AdScreen.tapAndDismissAd();
    // The reward of 1.0 equals the survey value. It is raised once the offerwall is tapped and
    // dismissed.
    assertEquals(Arrays.asList("Rewarded[1.0]"), screen.events());
  }
}
