package com.google.appinventor.components.runtime;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PollfishSurveysTest {
  private final AdScreen screen = Robolectric.buildActivity(AdScreen.class).setup().get();

  @Test
  public void surveyIsReceivedShownAndCompleted() {
    PollfishSurveys pollfish = new PollfishSurveys(screen);
    // With an empty key, Initialize reports PollfishSurveyNotAvailable.
    pollfish.ApiKey("");
    pollfish.Initialize();
    pollfish.ApiKey("key");
    pollfish.IndicatorPosition(pollfish.TopLeft());
    pollfish.Initialize();
    // screen.events() hands back only what arrived since its previous call, so each assertion sees
    // just the latest step.
    assertEquals(Arrays.asList("PollfishSurveyNotAvailable", "SurveyReceived[]"), screen.events());
    pollfish.OfferwallMode(false);
    pollfish.TestMode(false);
    pollfish.Initialize();
    // Once offerwall and test mode are off, SurveyReceived carries a SurveyInfo rather than an
    // empty list.
    assertEquals(Arrays.asList("SurveyReceived[SurveyInfo(surveyClass=Pollfish)]"),
        screen.events());
    pollfish.Show();
    assertTrue(pollfish.IsPollfishPanelOpen());
    pollfish.Hide();
    assertEquals(Arrays.asList("PollfishOpened", "PollfishClosed"), screen.events());
    pollfish.Show();
    // Completing the survey raises SurveyCompleted before PollfishClosed and leaves no survey
    // present.
    AdScreen.tapAndDismissAd();
    assertEquals(Arrays.asList("PollfishOpened",
        "SurveyCompleted[SurveyInfo(surveyClass=Pollfish)]", "PollfishClosed"), screen.events());
    assertFalse(pollfish.IsPollfishPresent());
  }
}
