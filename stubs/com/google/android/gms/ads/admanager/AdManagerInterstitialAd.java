// Stand-in for Google Ad Manager's AdManagerInterstitialAd: a full-screen placeholder.
package com.google.android.gms.ads.admanager;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.Placeholder;

public final class AdManagerInterstitialAd {
  private FullScreenContentCallback callback = new FullScreenContentCallback() {};

  private AdManagerInterstitialAd() {
  }

  /**
   * Ignores context and request; only an empty ad unit id fails.
   */
  public static void load(Context context, String adUnitId, AdManagerAdRequest request,
      AdManagerInterstitialAdLoadCallback loadCallback) {
    Placeholder.load(adUnitId, () -> loadCallback.onAdLoaded(new AdManagerInterstitialAd()),
        loadCallback::onAdFailedToLoad);
  }

  public void setFullScreenContentCallback(FullScreenContentCallback callback) {
    this.callback = callback;
  }

  public void show(Activity activity) {
    Placeholder.showFullScreen(activity, callback, () -> { });
  }
}
