// Stand-in for the AppLovin MAX ad placer: it keeps a list's ad positions in AdPlacerState and
// fills the fillable ones with native ads from a NativeAdPreloader.
package com.applovin.mediation.nativeAds.adPlacer;

import android.content.Context;

import com.applovin.impl.mediation.nativeAds.placer.AdPlacerState;
import com.applovin.impl.mediation.nativeAds.placer.NativeAdPreloader;
import com.applovin.impl.mediation.nativeAds.placer.NativeAdPreloaderListener;
import com.applovin.impl.sdk.w;
import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.nativeAds.MaxNativeAdView;

public class MaxAdPlacer implements NativeAdPreloaderListener {
  /** Hears which position an ad was placed at. */
  public interface Listener {
    void onAdLoaded(int position);
  }

  /** How many loaded ads the preloader keeps ready. */
  private static final int PRELOADED_ADS = 2;

  public final AdPlacerState state;
  private final NativeAdPreloader preloader;
  private Listener listener;

  public MaxAdPlacer(MaxAdPlacerSettings settings, Context context) {
    state = new AdPlacerState(settings);
    preloader = new NativeAdPreloader(settings.getAdUnitId(), PRELOADED_ADS, context, this);
  }

  public void setListener(Listener listener) {
    this.listener = listener;
  }

  public void loadAds() {
    preloader.preloadAd();
  }

  public void updateFillablePositions(int first, int last) {
    state.setRange(first, last);
    fillAds();
  }

  /** Puts the ad placed at the position into the view; false when it has none yet. */
  public boolean renderAd(int position, MaxNativeAdView view) {
    return preloader.renderAd(view, state.getAd(position));
  }

  private void fillAds() {
    int position;
    while (preloader.hasAds() && (position = state.nextAvailablePosition()) != -1) {
      state.placeAd(preloader.dequeueAd(), position);
      if (listener != null) {
        listener.onAdLoaded(position);
      }
    }
  }

  @Override
  public void onNativeAdLoaded() {
    fillAds();
  }

  @Override
  public void onNativeAdLoadFailed(String adUnitId, MaxError error) {
    w.i("MaxAdPlacer", "Failed to load an ad for " + adUnitId + ": " + error);
  }

  /**
   * In this stub, clicks and revenue go nowhere; MAX's placer passes them on to its Listener.
   */
  @Override
  public void onNativeAdClicked(MaxAd ad) {
  }

  @Override
  public void onAdRevenuePaid(MaxAd ad) {
  }
}
