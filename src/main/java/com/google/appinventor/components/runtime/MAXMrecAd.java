/*
 * Wraps an AppLovin MAX medium-rectangle banner as an App Inventor view component whose visible
 * view is a full-size LinearLayout. LoadAd builds a fresh 300x250 dp MaxAdView inside its own
 * ConstraintLayout, registers this object as both ad listener and revenue listener, and starts
 * loading. The layout is placed into the container only when the SDK reports a successful load.
 * Each SDK callback that is handled is forwarded to a public method that raises the matching
 * component event through EventDispatcher.
 */
package com.google.appinventor.components.runtime;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.core.view.ViewCompat;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdFormat;
import com.applovin.mediation.MaxAdRevenueListener;
import com.applovin.mediation.MaxAdViewAdListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.ads.MaxAdView;
import com.applovin.sdk.AppLovinSdk;
import com.applovin.sdk.AppLovinSdkConfiguration;
import com.applovin.sdk.AppLovinSdkUtils;

public class MAXMrecAd extends AndroidViewComponent implements MaxAdViewAdListener, MaxAdRevenueListener {
  public final Activity activity;
  public final Context context;
  /**
   * Read only when LoadAd runs, so ZoneID has to be called first for a new ad view to use the
   * chosen unit.
   */
  public String zoneId;
  /**
   * Replaced on every LoadAd call, and onAdLoaded attaches whichever layout this field holds at
   * that moment.
   */
  public ConstraintLayout adLayout;
  public MaxAdView adView;
  public final LinearLayout adContainer;

  public MAXMrecAd(ComponentContainer container) {
    super(container.$form());
    activity = container.$context();
    context = container.$context();
    // Stays empty until the first successful load, so the component takes up space but shows
    // nothing before then.
    adContainer = new LinearLayout(context);
    LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
    adContainer.setLayoutParams(lp);
    container.$add(this);
  }

  public void ZoneID(String zone) {
    zoneId = zone;
  }

  @Override
  public View getView() {
    return this.adContainer;
  }

  public void LoadAd() {
    // Sizes are converted from dp so the 300 by 250 slot scales with screen density; at density
    // 2.0, for example, this gives 600 by 500 pixels.
    int widthPixels = AppLovinSdkUtils.dpToPx(context, 300);
    int heightPixels = AppLovinSdkUtils.dpToPx(context, 250);
    adView = new MaxAdView(zoneId, MaxAdFormat.MREC, activity);
    adView.setListener(this);
    adView.setRevenueListener(this);
    // The ConstraintSet below refers to both views by id, so each one needs a generated id.
    adView.setId(ViewCompat.generateViewId());
    ConstraintLayout.LayoutParams layoutParams = new ConstraintLayout.LayoutParams(widthPixels, heightPixels);
    adView.setLayoutParams(layoutParams);
    adView.setBackgroundColor(Color.BLACK);
    adLayout = new ConstraintLayout(context);
    adLayout.setId(ViewCompat.generateViewId());
    adLayout.addView(adView);
    // Pin the ad view to the left, right and top edges of its layout
    ConstraintSet set = new ConstraintSet();
    // Cloning happens after addView, so the ad view is already a child when the set is built and
    // then applied.
    set.clone(adLayout);
    set.constrainHeight(adView.getId(), heightPixels);
    set.constrainWidth(adView.getId(), widthPixels);
    // With both the left and right edges connected, the fixed-width view is centered horizontally,
    // and the top connection anchors it to the top edge.
    set.connect(adView.getId(), ConstraintSet.LEFT, adLayout.getId(), ConstraintSet.LEFT);
    set.connect(adView.getId(), ConstraintSet.RIGHT, adLayout.getId(), ConstraintSet.RIGHT);
    set.connect(adView.getId(), ConstraintSet.TOP, adLayout.getId(), ConstraintSet.TOP);
    set.applyTo(adLayout);
    // Loading starts only after the layout is complete, so onAdLoaded can attach a finished view
    // hierarchy.
    adView.loadAd();
  }

  public void ShowDebugger() {
    AppLovinSdk.getInstance(activity).showMediationDebugger();
  }

  @Override
  public void onAdLoaded(final MaxAd ad) {
    // Clearing first leaves only the newest layout in the container when LoadAd has been called
    // more than once.
    adContainer.removeAllViews();
    adContainer.addView(adLayout);
    AdLoaded();
  }

  public void AdLoaded() {
    EventDispatcher.dispatchEvent(this, "AdLoaded");
  }

  public void UnableToLoadAd(Object error) {
    EventDispatcher.dispatchEvent(this, "UnableToLoadAd", error);
  }

  @Override
  public void onAdLoadFailed(final String adUnitId, final MaxError error) {
    UnableToLoadAd(error.toString());
  }

  @Override
  public void onAdDisplayed(final MaxAd ad) {
    AdDisplayed();
  }

  public void AdDisplayed() {
    EventDispatcher.dispatchEvent(this, "AdDisplayed");
  }

  @Override
  public void onAdDisplayFailed(final MaxAd ad, final MaxError error) {
  }

  @Override
  public void onAdClicked(final MaxAd ad) {
    AdClicked();
  }

  public void AdClicked() {
    EventDispatcher.dispatchEvent(this, "AdClicked");
  }

  @Override
  public void onAdHidden(final MaxAd ad) {
    AdHidden();
  }

  public void AdHidden() {
    EventDispatcher.dispatchEvent(this, "AdHidden");
  }

  @Override
  public void onAdExpanded(final MaxAd ad) {
  }

  @Override
  public void onAdCollapsed(final MaxAd ad) {
  }

  @Override
  public void onAdRevenuePaid(MaxAd ad) {
    final double revenue = ad.getRevenue();
    // The country code comes from the SDK-wide configuration, not from the ad itself.
    final AppLovinSdkConfiguration configuration = AppLovinSdk.getInstance(context).getConfiguration();
    final String countryCode = configuration.getCountryCode();
    final String networkName = ad.getNetworkName();
    final String placement = ad.getPlacement();
    AdRevenuePaid(revenue, countryCode, networkName, placement);
  }

  /**
   * The ad's network name is passed in as the mediation argument.
   */
  public void AdRevenuePaid(double revenue, String countryCode, String mediation, String placement) {
    EventDispatcher.dispatchEvent(this, "AdRevenuePaid", revenue, countryCode, mediation, placement);
  }
}
