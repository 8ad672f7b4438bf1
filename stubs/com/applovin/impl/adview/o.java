// Stand-in for the AppLovin SDK's ad view controller.
package com.applovin.impl.adview;

import android.app.Activity;
import android.util.Log;

import com.applovin.sdk.AppLovinAdLoadListener;

import unnamed.AdErrorLogger;

public class o {
  public AppLovinAdLoadListener a_8;

  /** Reports that the ad can't be shown and closes its screen. */
  public static void a(com.applovin.impl.sdk.ad.e ad, AdErrorLogger logger, String message,
      Throwable error, Activity activity) {
    if (logger != null) {
      logger.log(message, error);
    } else {
      Log.e("AppLovinAdView", message, error);
    }
    activity.finish();
  }
}
