// Stand-in for a Start.io ad.
package com.startapp.sdk.adsbase;

import android.content.Context;

public abstract class Ad {
  protected final Context context;
  private String errorMessage;

  protected Ad(Context context) {
    this.context = context;
  }

  /** Loads on the main looper when the app has an id, else reports why not. */
  protected void load(Runnable loaded, Runnable failed) {
    adstandin.AdPlaceholder.post(() -> {
      if (StartAppSDK.hasAppId(context)) {
        loaded.run();
      } else {
        errorMessage = "No Start.io application id in the manifest";
        failed.run();
      }
    });
  }

  public String getErrorMessage() {
    return errorMessage;
  }
}
