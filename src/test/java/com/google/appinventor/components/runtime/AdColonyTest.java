package com.google.appinventor.components.runtime;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.ViewGroup;

import java.time.Duration;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class AdColonyTest {
  private final ActivityController<AdScreen> controller = Robolectric.buildActivity(AdScreen.class).setup();
  private final AdScreen screen = controller.get();

  @Test
  public void bannerShowsInItsLayout() {
    AdColonyBanner banner = new AdColonyBanner(screen);
    // An empty zone id fails the load instead of loading.
    banner.Load("app", "");
    assertEquals(Arrays.asList("UnableToLoadAd"), screen.events());
    banner.Load("app", "zone");
    assertEquals(Arrays.asList("AdLoaded"), screen.events());
    ((ViewGroup) banner.layout.getChildAt(0)).getChildAt(0).performClick();
    // The click, then leaving and returning to the activity, yield the four events below, in that
    // order.
    controller.pause().stop();
    controller.restart().start().resume();
    assertEquals(Arrays.asList("AdClicked", "AdDisplayed", "LeftApplication", "AdClosed"), screen.events());
  }

  @Test
  public void interstitialShowsOnceAndExpires() {
    AdColonyInterstitialAd ad = new AdColonyInterstitialAd(screen);
    ad.Load("app", "zone");
    assertEquals(Arrays.asList("AdLoaded"), screen.events());
    ad.Show();
    assertEquals(Arrays.asList("AdDisplayed"), screen.events());
    // A fresh load followed by two idle hours lets the ad expire before Show, raising AdExpiring
    // twice.
    ad.Load("app", "zone");
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofHours(2));
    ad.Show();
    assertEquals(Arrays.asList("AdLoaded", "AdExpiring", "AdExpiring"), screen.events());
  }

  @Test
  public void rewardedRewardsWhenDismissed() {
    AdColonyRewarded ad = new AdColonyRewarded(screen);
    ad.Load("app", "zone");
    assertEquals(Arrays.asList("AdLoaded"), screen.events());
    ad.Show();
    // Reward comes only after the full-screen dialog is dismissed, and after AdDisplayed.
    ShadowDialog.getLatestDialog().dismiss();
    assertEquals(Arrays.asList("AdDisplayed", "Reward"), screen.events());
  }
}
