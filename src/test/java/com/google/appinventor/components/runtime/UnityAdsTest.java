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
public class UnityAdsTest {
  private final AdScreen screen = Robolectric.buildActivity(AdScreen.class).setup().get();

  @Test
  public void bannerShowsUntilHidden() {
    new UnityAdsAdapter(screen);
    UnityAdsBanner banner = new UnityAdsBanner(screen);
    banner.Initialize("", true);
    banner.LoadAd("banner");
    assertEquals(Arrays.asList("UnableToLoadAd[Game id is empty]",
        "UnableToLoadAd[Banner banner could not load]"), screen.events());
    banner.Initialize("1234567", true);
    banner.LoadAd("banner");
    assertEquals(Arrays.asList("AdLoaded"), screen.events());
    banner.ll.getChildAt(0).performClick();
    banner.HideAd();
    assertEquals(0, banner.ll.getChildCount());
    assertEquals(Arrays.asList("AdClicked", "AdHide"), screen.events());
  }

  @Test
  public void rewardedIsReadyOnceLoadedAndRewards() {
    UnityAdsRewarded rewarded = new UnityAdsRewarded(screen);
    rewarded.Initialize("1234567", true);
    rewarded.Load("rewarded");
    assertEquals(Arrays.asList("Initialized", "AdReady"), screen.events());
    assertTrue(rewarded.IsAdReady());
    rewarded.Show();
    assertFalse(rewarded.IsAdReady());
    AdScreen.tapAndDismissAd();
    assertEquals(Arrays.asList("AdStarted", "AdClicked", "Reward[rewarded]"), screen.events());
    rewarded.Show();
    assertEquals(Arrays.asList("FailedToShowAd[rewarded, Placement rewarded is not ready]"),
        screen.events());
  }
}
