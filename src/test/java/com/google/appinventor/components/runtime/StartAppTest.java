package com.google.appinventor.components.runtime;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StartAppTest {
  private final AdScreen screen = Robolectric.buildActivity(AdScreen.class).setup().get();

  /**
   * Writes the app id into the application meta-data of the shadow's package info; without it,
   * loads fail with "No Start.io application id in the manifest".
   */
  private void setAppId(String id) {
    Bundle metaData = new Bundle();
    metaData.putString("com.startapp.sdk.APPLICATION_ID", id);
    shadowOf(screen.getPackageManager()).getInternalMutablePackageInfo(screen.getPackageName())
        .applicationInfo.metaData = metaData;
  }

  @Test
  public void bannersShowInTheirLayouts() {
    StartAppBanner banner = new StartAppBanner(screen);
    StartAppCover cover = new StartAppCover(screen);
    StartAppMrec mrec = new StartAppMrec(screen);
    // Before any load there is no ad to hide or show.
    banner.HideAd();
    banner.ShowHiddenAd();
    cover.HideAd();
    cover.ShowHiddenAd();
    mrec.HideAd();
    mrec.ShowHiddenAd();
    banner.LoadAd();
    // Loading before an app id is set fails.
    assertEquals(Arrays.asList("AdFailedToLoad"), screen.events());
    setAppId("200000000");
    banner.LoadAd();
    cover.LoadAd();
    mrec.LoadAd();
    assertEquals(Arrays.asList("AdLoaded", "AdLoaded", "AdLoaded"), screen.events());
    assertSame(banner.banner, banner.layout.getChildAt(0));
    assertSame(cover.banner, cover.layout.getChildAt(0));
    mrec.HideAd();
    // HideAd hides the wrapper at child 0 of the layout.
    assertEquals(View.GONE, mrec.layout.getChildAt(0).getVisibility());
    mrec.ShowHiddenAd();
    ((ViewGroup) mrec.layout.getChildAt(0)).getChildAt(0).performClick();
    assertEquals(Arrays.asList("AdClicked"), screen.events());
  }

  @Test
  public void nativeAdsArriveAsLists() {
    setAppId("200000000");
    new StartAppNative(screen).LoadAd(2, 0, 0, Arrays.asList("title", "description"));
    List<String> events = screen.events();
    // Two ads come back as parallel lists, one entry per ad in each.
    assertEquals("GotAds[[Ad 1 Ad, Ad 2 Ad], [, ], [Ad 1, Ad 2], [Ad, Ad], [, ], [0.0, 0.0], [, ], [, ]]",
        events.get(0));
  }

  @Test
  public void offerwallShowsOnceLoaded() {
    StartAppOfferwall offerwall = new StartAppOfferwall(screen);
    offerwall.LoadAd();
    offerwall.ShowAd();
    // ShowAd before any successful load reports AdNotDisplayed, and that event comes ahead of the
    // load failure.
    assertEquals(Arrays.asList("AdNotDisplayed",
        "AdFailedToLoad[No Start.io application id in the manifest]"), screen.events());
    setAppId("200000000");
    offerwall.LoadAd();
    // Drops the load events so only display and close are checked.
    screen.events();
    offerwall.ShowAd();
    offerwall.Close();
    assertEquals(Arrays.asList("AdDisplayed", "AdClosed"), screen.events());
  }
}
