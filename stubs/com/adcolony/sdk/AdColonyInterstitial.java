// Stand-in for a filled AdColony interstitial: full-screen placeholder; it expires after an hour.
package com.adcolony.sdk;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import adstandin.AdPlaceholder;

public class AdColonyInterstitial {
  static final long LIFETIME_MS = 60 * 60 * 1000;
  private final Activity activity;
  private final AdColonyInterstitialListener listener;
  private final boolean rewarded;
  private boolean expired;

  AdColonyInterstitial(Activity activity, String zoneId, AdColonyInterstitialListener listener,
      boolean rewarded) {
    this.activity = activity;
    this.listener = listener;
    this.rewarded = rewarded;
    new Handler(Looper.getMainLooper()).postDelayed(() -> {
      if (!expired) {
        expired = true;
        listener.onExpiring(this);
      }
    }, LIFETIME_MS);
  }

  public boolean isExpired() {
    return expired;
  }

  /** Shows the ad once; it is used up (expired) from then on. */
  public boolean show() {
    if (expired) {
      return false;
    }
    expired = true;
    AdPlaceholder.showFullScreen(activity, null, () -> {
      if (rewarded && AdColony.rewardListener != null) {
        AdColony.rewardListener.onReward(new AdColonyReward(true));
      }
    });
    listener.onOpened(this);
    return true;
  }
}
