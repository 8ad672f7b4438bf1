/*
 * Wraps AppLovin MAX native ads as an App Inventor component whose view is a full-size
 * FrameLayout. InitializeSDK selects MAX as the mediation provider and starts SDK initialization
 * with a NativeAdSdkInitListener built around this component. LoadAd creates a new
 * MaxNativeAdLoader for zoneId, with a NativeAdLoadListener that also receives this component. The
 * public methods at the end only raise component events through EventDispatcher.
 */
package com.google.appinventor.components.runtime;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.nativeAds.MaxNativeAdLoader;
import com.applovin.sdk.AppLovinMediationProvider;
import com.applovin.sdk.AppLovinSdk;

import unnamed.NativeAdLoadListener;
import unnamed.NativeAdSdkInitListener;

public class MAXNativeAd extends AndroidViewComponent {
  public final Activity activity;
  public final Context context;
  public String zoneId;
  public MaxAd nativeAd;
  public MaxNativeAdLoader nativeAdLoader;
  public FrameLayout adContainer;


  public void InitializeSDK() {
    // The provider is set on the shared SDK instance before initializeSdk starts, so
    // initialization runs with MAX selected.
    AppLovinSdk.getInstance(context).setMediationProvider(AppLovinMediationProvider.MAX);
    AppLovinSdk.initializeSdk(context, new NativeAdSdkInitListener(this));
  }

  public MAXNativeAd(ComponentContainer container) {
    super(container.$form());
    activity = container.$context();
    context = container.$context();
    adContainer = new FrameLayout(context);
    FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
    adContainer.setLayoutParams(layoutParams);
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
    // A new loader is created on every call and replaces the previous one in this field; zoneId is
    // read at this point.
    nativeAdLoader = new MaxNativeAdLoader(zoneId, context);
    nativeAdLoader.setNativeAdListener(new NativeAdLoadListener(this));
    nativeAdLoader.loadAd();
  }

  public void ShowDebugger() {
    AppLovinSdk.getInstance(activity).showMediationDebugger();
  }

  public void UnableToLoadAd(Object error) {
    EventDispatcher.dispatchEvent(this, "UnableToLoadAd", error);
  }

  public void AdClicked() {
    EventDispatcher.dispatchEvent(this, "AdClicked");
  }

  public void SDKInitialized() {
    EventDispatcher.dispatchEvent(this, "SDKInitialized");
  }

  public void AdLoaded() {
    EventDispatcher.dispatchEvent(this, "AdLoaded");
  }
}
