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
public class AppnextRewardedTest {
  private final AdScreen screen = Robolectric.buildActivity(AdScreen.class).setup().get();

  @Test
  public void loadsShowsAndCloses() {
    AppnextRewarded ad = new AppnextRewarded(screen);
    ad.Initialize();
    // An empty placement id gives AdError "No Ads" instead of a load.
    ad.PlacementId("");
    ad.LoadAd();
    assertEquals(Arrays.asList("AdError[No Ads]"), screen.events());
    ad.PlacementId("placement");
    ad.LoadAd();
    assertEquals(Arrays.asList("AdLoaded"), screen.events());
    assertTrue(ad.IsAdLoaded());
    ad.ShowAd();
    // Tap then dismiss raises AdClicked before AdClosed.
    AdScreen.tapAndDismissAd();
    // Showing uses up the loaded ad, so none is loaded after dismissal.
    assertFalse(ad.IsAdLoaded());
    assertEquals(Arrays.asList("AdDisplayed", "AdClicked", "AdClosed"), screen.events());
  }
}
