// Stand-in for Google Mobile Ads' MobileAds: initialisation completes at once, and the ad
// inspector is a dialog listing the request configuration.
package com.google.android.gms.ads;

import android.app.AlertDialog;
import android.content.Context;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public final class MobileAds {
  private static RequestConfiguration requestConfiguration =
      new RequestConfiguration.Builder().build();

  private MobileAds() {
  }

  public static void initialize(Context context, OnInitializationCompleteListener listener) {
    // Completes on the next main-looper turn with an empty status; the real SDK's status lists
    // each adapter's state.
    Placeholder.post(() -> listener.onInitializationComplete(new InitializationStatus()));
  }

  public static RequestConfiguration getRequestConfiguration() {
    return requestConfiguration;
  }

  public static void setRequestConfiguration(RequestConfiguration configuration) {
    requestConfiguration = configuration;
  }

  public static void openAdInspector(Context context, OnAdInspectorClosedListener listener) {
    new AlertDialog.Builder(context).setTitle("Ad inspector")
        .setMessage(requestConfiguration.toString())
        .setOnDismissListener(dialog -> listener.onAdInspectorClosed(null))
        .show();
  }
}
