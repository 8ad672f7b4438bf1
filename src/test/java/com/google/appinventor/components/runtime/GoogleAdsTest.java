package com.google.appinventor.components.runtime;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.RequestConfiguration;
import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAdView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class GoogleAdsTest {
  /** A screen with the ad components, a column for ads and a label, recording their events. */
  public static class AdScreen extends Form {
    AdMobMobileAds mobileAds;
    AdMobBanner banner;
    AdMobNativeAd nativeAd;
    AdMobRewardedVideo rewarded;
    AdManagerBanner managerBanner;
    AdManagerInterstitial interstitial;
    AdManagerNativeAd managerNativeAd;
    AdManagerRewardedVideo managerRewarded;
    HVArrangement column;
    HVArrangement adBox;
    HVArrangement mediaBox;
    Text headline;
    RatingBar stars;
    final List<String> events = new ArrayList<>();
    final Map<String, Object[]> args = new HashMap<>();

    @Override
    protected void $define() {
      mobileAds = new AdMobMobileAds(this);
      banner = new AdMobBanner(this);
      nativeAd = new AdMobNativeAd(this);
      rewarded = new AdMobRewardedVideo(this);
      managerBanner = new AdManagerBanner(this);
      interstitial = new AdManagerInterstitial(this);
      managerNativeAd = new AdManagerNativeAd(this);
      managerRewarded = new AdManagerRewardedVideo(this);
      column = new HVArrangement(this, 1, 0);
      adBox = new HVArrangement(column, 1, 0);
      headline = new Text(adBox);
      stars = new RatingBar(adBox);
      mediaBox = new HVArrangement(adBox, 1, 0);
    }

    @Override
    public boolean dispatchEvent(Component component, String componentName, String eventName,
        Object[] args) {
      events.add(componentName + "." + eventName + Arrays.toString(args));
      // Only the latest arguments per "name.Event" are kept, so each new event overwrites the
      // last. Tests take the loaded ad from index 8.
      this.args.put(componentName + "." + eventName, args);
      return true;
    }

    /**
     * Idling first lets posted callbacks report their events, then the record is cleared for the
     * next check.
     */
    List<String> take() {
      shadowOf(Looper.getMainLooper()).idle();
      List<String> taken = new ArrayList<>(events);
      events.clear();
      return taken;
    }
  }

  /** A text the screen shows. */
  public static class Text extends AndroidViewComponent {
    final TextView view;

    Text(ComponentContainer container) {
      super(container);
      view = new TextView(container.$context());
      container.$add(this);
    }

    @Override
    public View getView() {
      return view;
    }
  }

  private final ActivityController<AdScreen> controller =
      Robolectric.buildActivity(AdScreen.class).setup();
  private final AdScreen screen = controller.get();

  /**
   * Full-screen ads show as a dialog here, and dismissing it fires their closing events.
   */
  private List<String> dismissFullScreenAd() {
    Dialog dialog = ShadowDialog.getLatestDialog();
    assertTrue(dialog.isShowing());
    dialog.dismiss();
    return screen.take();
  }

  @Test
  public void mobileAdsInitialisesConfiguresAndOpensTheInspector() {
    // Initialisation reports during setup, so its event is drained here.
    assertTrue(screen.take().contains("mobileAds.Success[]"));
    screen.mobileAds.AdsForChildren(true);
    screen.mobileAds.TargetAge(12);
    // The test expects age 0 to leave the rating set for age 12 in place.
    screen.mobileAds.TargetAge(0);
    RequestConfiguration configuration = MobileAds.getRequestConfiguration();
    assertEquals(RequestConfiguration.TAG_FOR_CHILD_DIRECTED_TREATMENT_TRUE,
        configuration.getTagForChildDirectedTreatment());
    assertEquals(RequestConfiguration.MAX_AD_CONTENT_RATING_T, configuration.getMaxAdContentRating());
    screen.mobileAds.OpenAdInspector();
    assertTrue(ShadowAlertDialog.getLatestAlertDialog().isShowing());
  }

  @Test
  public void admobBannerShowsInItsLayoutAndFollowsTheScreen() {
    screen.take();
    AdMobBanner banner = screen.banner;
    banner.AdUnitId("");
    banner.LoadAd();
    // An empty unit id reports AdFailedToLoad with code 1 instead of throwing.
    assertEquals(Arrays.asList("banner.AdFailedToLoad[1]"), screen.take());
    banner.TestMode(true);
    banner.AdSize(banner.CustomBannerSize(300, 60));
    banner.LoadAd();
    // Events of a load finishing while paused are held back until resume.
    controller.pause();
    assertEquals(Arrays.asList(), screen.take());
    controller.resume();
    assertEquals(Arrays.asList("banner.AdLoaded[]", "banner.AdDisplayed[]"), screen.take());
    assertSame(banner.adView, banner.layout.getChildAt(0));
    View ad = banner.adView.getChildAt(0);
    // The custom width of 300 dp becomes 300 × density pixels.
    assertEquals(Math.round(300 * screen.deviceDensity()), ad.getLayoutParams().width);
    ad.performClick();
    assertEquals(Arrays.asList("banner.AdClicked[]", "banner.AdClosed[]"), screen.take());
    // Destroying the screen empties the banner's view.
    controller.pause().stop().destroy();
    assertEquals(0, banner.adView.getChildCount());
  }

  @Test
  public void adManagerBannerShowsInTheGivenView() {
    screen.take();
    screen.managerBanner.AdUnitId("/6499/banner");
    // The ad is appended as the last child of the given arrangement.
    screen.managerBanner.LoadAd(screen.column);
    assertEquals(Arrays.asList("managerBanner.AdLoaded[]", "managerBanner.AdDisplayed[]"),
        screen.take());
    ViewGroup column = (ViewGroup) screen.column.getView();
    assertSame(screen.managerBanner.adView, column.getChildAt(column.getChildCount() - 1));
    controller.pause().stop().destroy();
    assertEquals(0, screen.managerBanner.adView.getChildCount());
  }

  @Test
  public void screenWithoutLoadedAdsPausesAndCloses() {
    assertFalse(screen.nativeAd.IsLoading() || screen.managerNativeAd.IsLoading());
    // interstitialAd is static and outlives a test, so it is cleared to check ShowAd with nothing
    // loaded.
    AdManagerInterstitial.interstitialAd = null;
    AdManagerInterstitial.ShowAd();
    screen.managerRewarded.ShowAd();
    // With no ad loaded, showing and the whole lifecycle must not throw.
    controller.pause().resume().pause().stop().destroy();
  }

  @Test
  public void admobNativeAdBindsTheScreensComponents() {
    screen.take();
    AdMobNativeAd nativeAd = screen.nativeAd;
    nativeAd.TestMode(true);
    nativeAd.LoadAdvancedNativeAd(screen.column);
    assertTrue(nativeAd.IsLoading());
    assertEquals("[nativeAd.AdLoaded[Ad, ca-app-pub-3940256099942544/2247696110, N/a, N/a, [],"
        + " N/a, 0.0, Open, ", screen.take().toString().split("com\\.")[0]);
    nativeAd.RegisterHeadlineView(screen.headline);
    nativeAd.RegisterStarRatingView(screen.stars);
    nativeAd.AddMediaView(screen.adBox, screen.args.get("nativeAd.AdLoaded")[8], screen.mediaBox);
    NativeAdView adView = AdMobNativeAd.nativeAdView;
    assertSame(screen.headline.view, adView.getHeadlineView());
    // The native ad view wraps adBox and sits between it and column.
    assertSame(adView, screen.adBox.getView().getParent());
    assertSame(screen.column.getView(), adView.getParent());
    assertTrue(((ViewGroup) screen.mediaBox.getView()).getChildAt(0) instanceof MediaView);
    assertEquals(Arrays.asList("nativeAd.AdDisplayed[]"), screen.take());
  }

  @Test
  public void admobNativeAdDefaultAndTemplateLayouts() {
    screen.take();
    AdMobNativeAd nativeAd = screen.nativeAd;
    nativeAd.AdUnitId("");
    // Colours here are ARGB ints.
    nativeAd.LoadDefaultNativeAd(screen.mediaBox, 0xFF000000, 0xFF444444, 0xFF2196F3, 0xFFFFFFFF);
    assertEquals(Arrays.asList("nativeAd.AdFailedToLoad[Ad unit id is empty]"), screen.take());
    nativeAd.AdUnitId("unit");
    nativeAd.LoadDefaultNativeAd(screen.mediaBox, 0xFF000000, 0xFF444444, 0xFF2196F3, 0xFFFFFFFF);
    // Template colours are hex strings, and "" leaves that colour as it is.
    nativeAd.LoadTemplateAd(screen.adBox, "#FF0000", "", "", "", "", "#00FF00", "#FFFFFF");
    // Only the template load is expected to report events.
    assertEquals(Arrays.asList("nativeAd.TemplateAdLoaded[]", "nativeAd.AdDisplayed[]"),
        screen.take());
    // The default ad goes in as the first child of mediaBox, while the template is appended last
    // to adBox.
    NativeAdView defaultAd = (NativeAdView) ((ViewGroup) screen.mediaBox.getView()).getChildAt(0);
    assertEquals(0xFF000000, ((TextView) defaultAd.getHeadlineView()).getCurrentTextColor());
    assertEquals("Open", ((TextView) defaultAd.getCallToActionView()).getText().toString());
    ViewGroup adBox = (ViewGroup) screen.adBox.getView();
    NativeAdView template = (NativeAdView) adBox.getChildAt(adBox.getChildCount() - 1);
    assertEquals(0xFFFF0000, ((TextView) template.getHeadlineView()).getCurrentTextColor());
    assertEquals(0xFF00FF00, ((TextView) template.getCallToActionView()).getCurrentTextColor());
  }

  @Test
  public void admobRewardedVideoShowsOnceLoadedAndRewards() {
    screen.take();
    screen.rewarded.AdUnitId("");
    // ShowAd with an empty unit id reports a load failure.
    screen.rewarded.ShowAd();
    assertEquals(Arrays.asList("rewarded.AdFailedToLoad[Ad unit id is empty]"), screen.take());
    screen.rewarded.TestMode(true);
    screen.rewarded.LoadAd();
    // In test mode the ad is displayed as soon as it loads, without ShowAd.
    assertEquals(Arrays.asList("rewarded.AdLoaded[]", "rewarded.AdDisplayed[]"), screen.take());
    // Closed is reported before Rewarded.
    assertEquals(Arrays.asList("rewarded.AdClosed[]", "rewarded.Rewarded[1, reward]"),
        dismissFullScreenAd());
  }

  @Test
  public void adManagerFullScreenAdsShowTheLoadedAd() {
    screen.take();
    screen.interstitial.AdUnitId("/6499/interstitial");
    screen.interstitial.LoadAd();
    assertEquals(Arrays.asList("interstitial.AdLoaded[]"), screen.take());
    // ShowAd is static and shows the ad loaded above.
    AdManagerInterstitial.ShowAd();
    assertEquals(Arrays.asList("interstitial.AdDisplayed[]"), screen.take());
    assertEquals(Arrays.asList("interstitial.AdClosed[]"), dismissFullScreenAd());
    screen.managerRewarded.AdUnitId("/6499/rewarded");
    screen.managerRewarded.LoadAd();
    assertEquals(Arrays.asList("managerRewarded.AdLoaded[]"), screen.take());
    screen.managerRewarded.ShowAd();
    assertEquals(Arrays.asList("managerRewarded.AdDisplayed[]"), screen.take());
    assertEquals(Arrays.asList("managerRewarded.AdClosed[]", "managerRewarded.Rewarded[1, reward]"),
        dismissFullScreenAd());
  }

  @Test
  public void adManagerNativeAdLoadsInEachMode() {
    screen.take();
    AdManagerNativeAd nativeAd = screen.managerNativeAd;
    nativeAd.AdUnitId("/6499/native");
    nativeAd.LoadAdvancedNativeAd();
    assertTrue(nativeAd.IsLoading());
    // Missing fields are empty here, not "N/a".
    assertEquals("[managerNativeAd.AdLoaded[Ad, /6499/native, Open, , [], , 0.0, , ",
        screen.take().toString().split("com\\.")[0]);
    // The loading flag clears once AdLoaded is delivered.
    assertTrue(!nativeAd.IsLoading());
    nativeAd.AddMediaView(screen.mediaBox, screen.args.get("managerNativeAd.AdLoaded")[8]);
    assertTrue(screen.mediaBox.getView().getParent() instanceof NativeAdView);
    assertEquals(Arrays.asList("managerNativeAd.AdDisplayed[]"), screen.take());
    // The 10 becomes translationX in dp and the 300 the width in dp.
    nativeAd.LoadDefaultNativeAd(screen.column, 10, 20, 300, 200);
    nativeAd.LoadTemplateAd(screen.column, nativeAd.SmallTemplate(), 0, 0, 300, "#EEEEEE", 80);
    assertEquals(Arrays.asList("managerNativeAd.TemplateAdLoaded[]", "managerNativeAd.AdDisplayed[]"),
        screen.take());
    ViewGroup column = (ViewGroup) screen.column.getView();
    // The default ad is second to last because the template is appended after it.
    View defaultAd = column.getChildAt(column.getChildCount() - 2);
    assertEquals(Math.round(300 * screen.deviceDensity()), defaultAd.getLayoutParams().width);
    assertEquals(10 * screen.deviceDensity(), defaultAd.getTranslationX(), 0.01);
    NativeAdView template = (NativeAdView) column.getChildAt(column.getChildCount() - 1);
    // The small template has no body view.
    assertEquals(null, template.getBodyView());
  }
}
