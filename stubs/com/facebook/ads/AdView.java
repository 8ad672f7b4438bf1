// Stand-in for Audience Network's banner view: a non-empty placement loads a placeholder; a tap reports a click.
package com.facebook.ads;

import android.content.Context;
import android.text.TextUtils;
import android.widget.FrameLayout;

import adstandin.AdPlaceholder;

public class AdView extends FrameLayout implements Ad {
  private final String placementId;
  private final AdSize size;

  public AdView(Context context, String placementId, AdSize size) {
    super(context);
    this.placementId = placementId;
    this.size = size;
  }

  public AdViewLoadConfig buildLoadAdConfig() {
    return new AdViewLoadConfig();
  }

  public void loadAd(AdViewLoadConfig config) {
    // Without withAdListener this is null and the load throws, unlike Audience Network's.
    AdListener listener = config.listener;
    AdPlaceholder.post(() -> {
      if (TextUtils.isEmpty(placementId)) {
        listener.onError(this, new AdError("Invalid placement id"));
        return;
      }
      removeAllViews();
      addView(AdPlaceholder.view(getContext(), size.width, size.height,
          () -> listener.onAdClicked(this)));
      listener.onAdLoaded(this);
      listener.onLoggingImpression(this);
    });
  }

  /** The load settings; it is its own builder. */
  public static class AdViewLoadConfig {
    AdListener listener;

    public AdViewLoadConfig withAdListener(AdListener listener) {
      this.listener = listener;
      return this;
    }

    public AdViewLoadConfig build() {
      return this;
    }
  }
}
