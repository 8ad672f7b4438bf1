package com.google.appinventor.components.runtime;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.applovin.communicator.AppLovinCommunicator;
import com.applovin.communicator.AppLovinCommunicatorMessage;
import com.applovin.impl.mediation.debugger.ui.live.NetworkSelectActivity;
import com.applovin.mediation.MaxAd;

import example.StartScreen;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.Function;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class AppLovinTest {
  static Function<Form, Component> make;

  /** A screen that creates the component under test and records its events. */
  public static class Screen extends Form {
    Component ad;
    final List<String> events = new ArrayList<>();

    @Override
    protected void $define() {
      ad = make.apply(this);
    }

    @Override
    public boolean dispatchEvent(Component component, String componentName, String eventName,
        Object[] args) {
      events.add(eventName + (args.length == 0 ? "" : Arrays.toString(args)));
      return true;
    }
  }

  private ActivityController<Screen> controller;

  private Screen start(Function<Form, Component> factory) {
    make = factory;
    controller = Robolectric.buildActivity(Screen.class).setup();
    idle();
    return controller.get();
  }

  private static void idle() {
    shadowOf(Looper.getMainLooper()).idle();
  }

  @Test
  public void bannerShowsDirectlyOrThroughMax() {
    Screen screen = start(AppLovinBannerAd::new);
    AppLovinBannerAd banner = (AppLovinBannerAd) screen.ad;
    banner.SDKKey("key");
    banner.LoadAd();
    idle();
    assertSame(banner.adView, banner.layout.getChildAt(0));
    banner.adView.performClick();
    banner.EnableMedation(true);
    banner.ZoneID("zone");
    banner.LoadAd();
    idle();
    assertSame(banner.maxAdView, banner.layout.getChildAt(0));
    assertEquals(Arrays.asList("AdLoaded", "AdDisplayed", "AdClicked", "AdHidden", "AdLoaded",
        "AdDisplayed", "AdRevenuePaid[0.0, US, AppLovin, null]"), screen.events);
  }

  @Test
  public void appOpenAdShowsWhenTheAppReturnsAndReloadsAfterItIsHidden() throws Exception {
    StartScreen.startProviders();
    Screen screen = start(form -> {
      MAXAppOpenAd ad = new MAXAppOpenAd(form);
      ad.ZoneID("zone");
      ad.Mute(true);
      return ad;
    });
    assertTrue(((MAXAppOpenAd) screen.ad).IsMute());
    controller.pause().stop();
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    controller.restart().start().resume();
    ShadowDialog.getLatestDialog().dismiss();
    idle();
    assertEquals(Arrays.asList("Initialized", "AdLoaded", "AdDisplayed",
        "AdRevenuePaid[0.0, AppLovin, null, exact]", "AdHidden", "AdLoaded"), screen.events);
  }

  @Test
  public void mrecFillsItsContainerOrFailsWithoutZone() {
    Screen screen = start(MAXMrecAd::new);
    MAXMrecAd mrec = (MAXMrecAd) screen.ad;
    mrec.LoadAd();
    idle();
    mrec.ZoneID("zone");
    mrec.LoadAd();
    idle();
    View adView = ((ViewGroup) mrec.adContainer.getChildAt(0)).getChildAt(0);
    assertSame(mrec.adView, adView);
    assertEquals(mrec.adView.getLayoutParams().width, Math.round(300 * screen.deviceDensity()));
    assertEquals(Arrays.asList("UnableToLoadAd[MaxError{code=-1, message=No ad unit id}]",
        "AdLoaded", "AdDisplayed", "AdRevenuePaid[0.0, US, AppLovin, null]"), screen.events);
  }

  @Test
  public void nativeAdGoesIntoItsContainer() {
    Screen screen = start(MAXNativeAd::new);
    MAXNativeAd ad = (MAXNativeAd) screen.ad;
    ad.InitializeSDK();
    ad.ZoneID("zone");
    ad.LoadAd();
    idle();
    ad.adContainer.getChildAt(0).performClick();
    assertEquals(Arrays.asList("SDKInitialized", "AdLoaded", "AdClicked"), screen.events);
  }

  @Test
  public void debuggerListsNetworksAndSelectsTheTappedOne() {
    Screen screen = start(MAXNativeAd::new);
    ((MAXNativeAd) screen.ad).ShowDebugger();
    Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    NetworkSelectActivity debugger =
        Robolectric.buildActivity(NetworkSelectActivity.class, intent).setup().get();
    assertEquals("Select Live Network", debugger.getTitle());
    AppLovinCommunicator.getInstance(debugger)
        .publish(new AppLovinCommunicatorMessage("network_sdk_version_updated"));
    idle();
    ListView list = debugger.findViewById(com.applovin.sdk.R.id.listView);
    list.measure(0, 0);
    list.layout(0, 0, 480, 2000);
    List<String> rows = new ArrayList<>();
    for (int i = 0; i < list.getChildCount(); i++) {
      rows.add(((TextView) list.getChildAt(i).findViewById(android.R.id.text1)).getText().toString());
    }
    // Every network whose SDK (or its stand-in) is present is live.
    assertEquals(Arrays.asList("LIVE NETWORKS", "AppLovin", "Google AdMob",
        "Meta Audience Network", "ironSource", "Unity Ads", ""), rows);
    list.getChildAt(3).performClick();
    assertTrue(debugger.isFinishing());
    assertEquals("Meta Audience Network", new MaxAd(com.applovin.sdk.AppLovinSdk
        .getInstance(debugger).core.liveNetwork).getNetworkName());
  }
}
