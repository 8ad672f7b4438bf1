package com.google.appinventor.components.runtime;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.ViewGroup;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FacebookAdsTest {
  private final AdScreen screen = Robolectric.buildActivity(AdScreen.class).setup().get();

  @Test
  public void mrecShowsOnTheScreen() {
    new FacebookMediation(screen);
    FacebookMrec mrec = new FacebookMrec(screen);
    // The component adds itself to the screen's children when constructed.
    assertTrue(screen.getChildren().contains(mrec));
    // Without test mode and a placement id, loading reports MrecAdError instead of throwing.
    mrec.LoadFbMrecBanner();
    // The assertions expect each events() call to return only what came since the previous one.
    assertEquals(Arrays.asList("MrecAdError[Invalid placement id]"), screen.events());
    mrec.TestMode(true);
    mrec.LoadFbMrecBanner();
    assertEquals(Arrays.asList("MrecAdLoaded", "MrecAdLoggingImpression"), screen.events());
    ((ViewGroup) mrec.adContainer.getChildAt(0)).getChildAt(0).performClick();
    assertEquals(Arrays.asList("MrecAdClicked"), screen.events());
  }

  @Test
  public void rewardedCompletesWhenDismissed() {
    FacebookRewardedAd ad = new FacebookRewardedAd(screen);
    ad.PlacementID("123");
    ad.LoadAd();
    // This Show right after LoadAd adds no event; only AdLoaded is expected.
    ad.Show();
    assertEquals(Arrays.asList("AdLoaded"), screen.events());
    ad.Show();
    AdScreen.tapAndDismissAd();
    assertEquals(Arrays.asList("AdClicked", "AdCompleted", "AdClosed"), screen.events());
  }

  @Test
  public void rewardedInterstitialIsInvalidatedOnceShown() {
    FacebookRewardedInterstitialAd ad = new FacebookRewardedInterstitialAd(screen);
    // A fresh ad counts as invalidated until it loads, and showing invalidates it again.
    assertTrue(ad.IsAdInvalidated());
    ad.TestMode(true);
    ad.LoadAd();
    assertEquals(Arrays.asList("AdLoaded"), screen.events());
    assertFalse(ad.IsAdInvalidated());
    ad.Show();
    assertTrue(ad.IsAdInvalidated());
    AdScreen.tapAndDismissAd();
    assertEquals(Arrays.asList("AdClicked", "AdCompleted", "AdClosed"), screen.events());
  }
}
