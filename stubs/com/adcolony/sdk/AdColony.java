// Stand-in for the AdColony SDK: fills a request for a configured app and a non-empty zone.
package com.adcolony.sdk;

import android.app.Activity;
import android.text.TextUtils;

import adstandin.AdPlaceholder;

public final class AdColony {
  static Activity activity;
  static String appId;
  static AdColonyRewardListener rewardListener;

  private AdColony() {
  }

  public static boolean configure(Activity activity, AdColonyAppOptions options, String appId,
      String... zoneIds) {
    AdColony.activity = activity;
    AdColony.appId = appId;
    return !TextUtils.isEmpty(appId);
  }

  public static boolean setRewardListener(AdColonyRewardListener listener) {
    rewardListener = listener;
    return true;
  }

  private static boolean fills(String zoneId) {
    return !TextUtils.isEmpty(appId) && !TextUtils.isEmpty(zoneId);
  }

  public static boolean requestAdView(String zoneId, AdColonyAdViewListener listener,
      AdColonyAdSize size) {
    AdPlaceholder.post(() -> {
      if (fills(zoneId)) {
        listener.onRequestFilled(new AdColonyAdView(activity, size, listener));
      } else {
        listener.onRequestNotFilled(new AdColonyZone());
      }
    });
    return true;
  }

  public static boolean requestInterstitial(String zoneId, AdColonyInterstitialListener listener) {
    return requestInterstitial(zoneId, listener, null);
  }

  public static boolean requestInterstitial(String zoneId, AdColonyInterstitialListener listener,
      AdColonyAdOptions options) {
    AdPlaceholder.post(() -> {
      if (fills(zoneId)) {
        listener.onRequestFilled(new AdColonyInterstitial(activity, zoneId, listener, options != null));
      } else {
        listener.onRequestNotFilled(new AdColonyZone());
      }
    });
    return true;
  }
}
