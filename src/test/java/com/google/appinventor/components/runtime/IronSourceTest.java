package com.google.appinventor.components.runtime;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class IronSourceTest {
  private final AdScreen screen = Robolectric.buildActivity(AdScreen.class).setup().get();

  @Test
  public void offerwallCreditsItsOffers() {
    IronSourceOfferwall offerwall = new IronSourceOfferwall(screen);
    // These three calls raise only the two events checked below.
    offerwall.Validate();
    offerwall.InitAppKey("");
    offerwall.InitAppKey("key");
    assertEquals(Arrays.asList("CreditsFailedToGet[Offerwall is not available]", "OfferwallAvailable"),
        screen.events());
    offerwall.Show("DefaultOfferwall");
    AdScreen.tapAndDismissAd();
    assertEquals(Arrays.asList("AdDisplayed",
        "OfferwallAdCredited[1, 1, true]", "AdClosed"), screen.events());
  }

  @Test
  public void rewardedVideoRewardsAndComesBack() {
    IronSourceRewarded rewarded = new IronSourceRewarded(screen);
    // With an empty key, showing reports that the video is not available.
    rewarded.InitAppKey("");
    rewarded.LoadAndShowAd("DefaultRewardedVideo");
    assertEquals(Arrays.asList("UnableToShowAd[Rewarded video is not available]",
        "RewardedVideoAvailabilityChanged[false]"), screen.events());
    rewarded.InitAppKey("key");
    // Discards the events from initialisation, so only the show sequence is compared.
    screen.events();
    assertTrue(rewarded.IsAdReady());
    rewarded.LoadAndShowAd("DefaultRewardedVideo");
    AdScreen.tapAndDismissAd();
    // Availability drops to false while the ad is shown and returns to true after it closes.
    assertEquals(Arrays.asList("RewardedVideoAvailabilityChanged[false]", "AdDisplayed",
        "VideoStarted", "AdClicked", "VideoEnded", "Reward[Virtual Item, 1]", "AdClosed",
        "RewardedVideoAvailabilityChanged[true]"), screen.events());
  }
}
