package com.google.appinventor.components.runtime;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.applovin.adview.AppLovinFullscreenActivity;
import com.applovin.communicator.AppLovinCommunicator;
import com.applovin.communicator.AppLovinCommunicatorMessage;
import com.applovin.impl.mediation.debugger.ui.live.NetworkSelectActivity;
import com.applovin.mediation.MaxAd;
import com.applovin.mediation.nativeAds.adPlacer.MaxAdPlacer;
import com.applovin.mediation.nativeAds.adPlacer.MaxAdPlacerSettings;
import com.applovin.mediation.nativeAds.adPlacer.MaxRecyclerAdapter;

import example.StartScreen;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.function.Function;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class AppLovinTest {
  /**
   * This is static because Robolectric builds Screen itself. start sets it first so that $define
   * can create the component.
   */
  static Function<Form, Component> make;

  /** A screen that creates the component under test and records its events. */
  public static class Screen extends Form {
    Component ad;
    final List<String> events = new ArrayList<>();

    @Override
    protected void $define() {
      // $define runs during setup, so make must already be set.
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
    // The SDK log lines asserted below are only captured while the AppLovinSdk tag is loggable at
    // VERBOSE.
    ShadowLog.setLoggable("AppLovinSdk", Log.VERBOSE);
    controller = Robolectric.buildActivity(Screen.class).setup();
    // Runs the tasks posted during setup, so each test starts from a settled screen.
    idle();
    return controller.get();
  }

  private static void idle() {
    shadowOf(Looper.getMainLooper()).idle();
  }

  /** Each MAX load ran the waterfall, whose adapter wrapper set a timeout; then the timeouts pass. */
  private static void assertMaxLoads(int loads) {
    List<String> log = new ArrayList<>();
    for (ShadowLog.LogItem item : ShadowLog.getLogs()) {
      log.add(item.msg);
    }
    // These checks count exact log messages, so any change to their wording breaks them.
    assertEquals(loads, Collections.frequency(log, "Loading ad 1 of 1: AppLovin ad"));
    assertEquals(loads, Collections.frequency(log, "Setting timeout 10000ms. for AppLovin ad"));
    // Advances the main looper past the 10000 ms timeouts so they don't fire during a later step.
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
  }

  @Test
  public void bannerShowsDirectlyOrThroughMax() {
    Screen screen = start(AppLovinBannerAd::new);
    AppLovinBannerAd banner = (AppLovinBannerAd) screen.ad;
    banner.SDKKey("key");
    // Without mediation the banner shows adView directly. After EnableMedation, the layout's first
    // child becomes maxAdView.
    banner.LoadAd();
    idle();
    assertSame(banner.adView, banner.layout.getChildAt(0));
    banner.adView.performClick();
    banner.EnableMedation(true);
    banner.ZoneID("zone");
    banner.LoadAd();
    idle();
    assertSame(banner.maxAdView, banner.layout.getChildAt(0));
    assertMaxLoads(1);
    // The first four events come from the direct load and click, the rest from the MAX load. Only
    // the MAX path reports revenue.
    assertEquals(Arrays.asList("AdLoaded", "AdDisplayed", "AdClicked", "AdHidden", "AdLoaded",
        "AdDisplayed", "AdRevenuePaid[0.0, US, AppLovin, null]"), screen.events);
  }

  @Test
  public void appOpenAdShowsWhenTheAppReturnsAndReloadsAfterItIsHidden() throws Exception {
    // Called before start, so it has run by the time $define creates the ad.
    StartScreen.startProviders();
    Screen screen = start(form -> {
      MAXAppOpenAd ad = new MAXAppOpenAd(form);
      ad.ZoneID("zone");
      ad.Mute(true);
      return ad;
    });
    assertTrue(((MAXAppOpenAd) screen.ad).IsMute());
    // One second in the background and then returning is what leads to the app-open ad being
    // shown.
    controller.pause().stop();
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    controller.restart().start().resume();
    // The SDK's session service runs while the app is in the foreground.
    Intent session = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
    assertTrue(session.filterEquals(
        shadowOf(RuntimeEnvironment.getApplication()).getNextStoppedService()));
    // The service's show task has the adapter show the ad on the SDK's full-screen screen: the
    // placeholder, then the close button.
    ActivityController<AppLovinFullscreenActivity> shown = Robolectric.buildActivity(
        AppLovinFullscreenActivity.class, shadowOf(screen).getNextStartedActivity()).setup();
    ViewGroup layout = (ViewGroup) ((ViewGroup) shown.get().findViewById(android.R.id.content))
        .getChildAt(0);
    ViewGroup adView = (ViewGroup) layout.getChildAt(0);
    assertEquals("Ad", ((TextView) adView.getChildAt(0)).getText());
    adView.performClick();
    // Tapping the close button finishes the full-screen activity. Destroying it then brings
    // AdHidden and the reload.
    layout.getChildAt(1).performClick();
    assertTrue(shown.get().isFinishing());
    shown.destroy();
    idle();
    // Two loads: the first at start, the second after AdHidden. This gives the second AdLoaded.
    assertMaxLoads(2);
    assertEquals(Arrays.asList("Initialized", "AdLoaded", "AdDisplayed",
        "AdRevenuePaid[0.0, AppLovin, null, exact]", "AdClicked", "AdHidden", "AdLoaded"),
        screen.events);
  }

  @Test
  public void fullScreenAdScreenRestoredWithoutItsAdCloses() {
    // Built without an intent carrying an ad, the activity finishes at once rather than showing an
    // empty screen.
    assertTrue(Robolectric.buildActivity(AppLovinFullscreenActivity.class).setup().get()
        .isFinishing());
  }

  @Test
  public void mrecFillsItsContainerOrFailsWithoutZone() {
    Screen screen = start(MAXMrecAd::new);
    MAXMrecAd mrec = (MAXMrecAd) screen.ad;
    // The first load, with no zone, fails with "No ad unit id". ZoneID is set before the second.
    mrec.LoadAd();
    idle();
    mrec.ZoneID("zone");
    mrec.LoadAd();
    idle();
    View adView = ((ViewGroup) mrec.adContainer.getChildAt(0)).getChildAt(0);
    assertSame(mrec.adView, adView);
    // The width is 300 dp in pixels. At density 2.0 that is 600.
    assertEquals(mrec.adView.getLayoutParams().width, Math.round(300 * screen.deviceDensity()));
    assertMaxLoads(2);
    assertEquals(Arrays.asList("UnableToLoadAd[MaxError{code=-1, message=No ad unit id}]",
        "AdLoaded", "AdDisplayed", "AdRevenuePaid[0.0, US, AppLovin, null]"), screen.events);
  }

  @Test
  public void nativeAdGoesIntoItsContainer() {
    Screen screen = start(MAXNativeAd::new);
    MAXNativeAd ad = (MAXNativeAd) screen.ad;
    // SDKInitialized is raised before the load's events because InitializeSDK comes before ZoneID
    // and LoadAd.
    ad.InitializeSDK();
    idle();
    // Initialisation completes after the settings fetch fails with no network.
    assertEquals("Settings fetched with code -1009",
        ShadowLog.getLogsForTag("TaskFetchSettings").get(0).msg);
    ad.ZoneID("zone");
    ad.LoadAd();
    idle();
    // The container's first child is the native ad view, and clicking it raises AdClicked.
    ad.adContainer.getChildAt(0).performClick();
    assertMaxLoads(1);
    assertEquals(Arrays.asList("SDKInitialized", "AdLoaded", "AdClicked"), screen.events);
  }

  @Test
  public void debuggerListsNetworksAndSelectsTheTappedOne() {
    Screen screen = start(MAXNativeAd::new);
    ((MAXNativeAd) screen.ad).ShowDebugger();
    // Nothing is started until the looper runs, so the debugger opens from a posted task.
    assertNull(shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity());
    idle();
    Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    NetworkSelectActivity debugger =
        Robolectric.buildActivity(NetworkSelectActivity.class, intent).setup().get();
    assertEquals("Select Live Network", debugger.getTitle());
    // The rows are read only after this update is published and the looper has run.
    AppLovinCommunicator.getInstance(debugger)
        .publish(new AppLovinCommunicatorMessage("network_sdk_version_updated"));
    idle();
    ListView list = debugger.findViewById(com.applovin.sdk.R.id.listView);
    // Measured and laid out by hand so the ListView creates its row views. 480 by 2000 px is
    // enough to hold every row.
    list.measure(0, 0);
    list.layout(0, 0, 480, 2000);
    List<String> rows = new ArrayList<>();
    for (int i = 0; i < list.getChildCount(); i++) {
      rows.add(((TextView) list.getChildAt(i).findViewById(android.R.id.text1)).getText().toString());
    }
    // Every network whose SDK (or its stand-in) is present is live.
    assertEquals(Arrays.asList("LIVE NETWORKS", "AppLovin", "Google AdMob",
        "Meta Audience Network", "ironSource", "Unity Ads", ""), rows);
    // The list hears the count of a refresh that brings more rows: two headers, 10 rows, the end.
    debugger.secondaryNetworks.addAll(debugger.liveNetworks);
    AppLovinCommunicator.getInstance(debugger)
        .publish(new AppLovinCommunicatorMessage("network_sdk_version_updated"));
    // Checked without idling, so the new count must arrive during publish itself. The five live
    // networks copied in give the 10 rows.
    assertEquals(13, list.getCount());
    // Row 3 is Meta Audience Network: the header, AppLovin and Google AdMob come before it.
    list.getChildAt(3).performClick();
    assertTrue(debugger.isFinishing());
    // Selecting a row finishes the debugger and makes that network the SDK's live network.
    assertEquals("Meta Audience Network", new MaxAd(com.applovin.sdk.AppLovinSdk
        .getInstance(debugger).core.liveNetwork).getNetworkName());
  }

  @Test
  public void recyclerAdapterPlacesAdsAmongTheVisibleItemsAndKeepsThemThere() {
    Form screen = Robolectric.buildActivity(Form.class).setup().get();
    List<String> items = new ArrayList<>(Arrays.asList("a", "b", "c", "d", "e"));
    RecyclerView.Adapter<RecyclerView.ViewHolder> own =
        new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
      @Override
      public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int type) {
        return new RecyclerView.ViewHolder(new TextView(parent.getContext())) { };
      }

      @Override
      public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((TextView) holder.itemView).setText(items.get(position));
      }

      @Override
      public int getItemCount() {
        return items.size();
      }
    };
    MaxAdPlacerSettings settings = new MaxAdPlacerSettings("unit");
    // Fixed position 1 plus an interval of 3 puts ads at adapter positions 1 and 4 among five
    // items.
    settings.addFixedPosition(1);
    settings.setRepeatingInterval(3);
    MaxRecyclerAdapter adapter = new MaxRecyclerAdapter(settings, own, screen);
    RecyclerView list = new RecyclerView(screen);
    list.setLayoutManager(new LinearLayoutManager(screen));
    list.setAdapter(adapter);
    screen.setContentView(list);
    adapter.loadAds();
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    assertEquals(Arrays.asList("a", "Ad", "b", "c", "Ad", "d", "e"), rows(list));
    // Ads move with their neighbours. The insert pushes both down one, and removing c brings the
    // second ad next to b.
    items.add(0, "new");
    own.notifyItemInserted(0);
    items.remove("c");
    own.notifyItemRemoved(3);
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    assertEquals(Arrays.asList("new", "a", "Ad", "b", "Ad", "d", "e"), rows(list));
  }

  @Test
  public void adPlacerLoadsAgainAfterAFailedLoad() {
    MaxAdPlacer placer = new MaxAdPlacer(new MaxAdPlacerSettings(""),
        Robolectric.buildActivity(Form.class).setup().get());
    placer.loadAds();
    idle();
    placer.loadAds();
    idle();
    // One MaxAdPlacer log entry per call, so a failed load doesn't stop the next loadAds from
    // trying.
    assertEquals(2, ShadowLog.getLogsForTag("MaxAdPlacer").size());
  }

  private static List<String> rows(ViewGroup list) {
    List<String> rows = new ArrayList<>();
    for (int i = 0; i < list.getChildCount(); i++) {
      View row = list.getChildAt(i);
      // A non-empty ViewGroup row is read through its first child. Rows that aren't text read as
      // "".
      row = row instanceof ViewGroup && ((ViewGroup) row).getChildCount() > 0
          ? ((ViewGroup) row).getChildAt(0) : row;
      rows.add(row instanceof TextView ? ((TextView) row).getText().toString() : "");
    }
    return rows;
  }
}
