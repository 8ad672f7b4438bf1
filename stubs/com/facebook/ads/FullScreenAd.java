// Stand-in for what Audience Network's full-screen ads share: load for a non-empty placement, show once.
package com.facebook.ads;

import android.content.Context;
import android.text.TextUtils;

import adstandin.AdPlaceholder;

abstract class FullScreenAd implements Ad {
  private final Context context;
  private final String placementId;
  private boolean loaded;

  FullScreenAd(Context context, String placementId) {
    this.context = context;
    this.placementId = placementId;
  }

  void load(AdListener listener) {
    AdPlaceholder.post(() -> {
      loaded = !TextUtils.isEmpty(placementId);
      if (loaded) {
        listener.onAdLoaded(this);
      } else {
        listener.onError(this, new AdError("Invalid placement id"));
      }
    });
  }

  /** Shows the loaded ad; when dismissed it completes, then closes. */
  boolean show(AdListener listener, Runnable completed, Runnable closed) {
    if (!loaded) {
      return false;
    }
    loaded = false;
    AdPlaceholder.showFullScreen(context, () -> listener.onAdClicked(this), () -> {
      completed.run();
      closed.run();
    });
    listener.onLoggingImpression(this);
    return true;
  }

  /** True once the ad can no longer be shown: not loaded, or already shown. */
  public boolean isAdInvalidated() {
    return !loaded;
  }
}
