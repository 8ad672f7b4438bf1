// Stand-in for Audience Network's rewarded video ad.
package com.facebook.ads;

import android.content.Context;

public class RewardedVideoAd extends FullScreenAd {
  private RewardedVideoAdListener listener;

  public RewardedVideoAd(Context context, String placementId) {
    super(context, placementId);
  }

  public RewardedVideoAdLoadConfig buildLoadAdConfig() {
    return new RewardedVideoAdLoadConfig();
  }

  public void loadAd(RewardedVideoAdLoadConfig config) {
    listener = config.listener;
    load(listener);
  }

  /**
   * Throws before loadAd (null listener); Audience Network's just returns false.
   */
  public boolean show() {
    return show(listener, listener::onRewardedVideoCompleted, listener::onRewardedVideoClosed);
  }

  /** The load settings; it is its own builder. */
  public static class RewardedVideoAdLoadConfig {
    RewardedVideoAdListener listener;

    public RewardedVideoAdLoadConfig withAdListener(RewardedVideoAdListener listener) {
      this.listener = listener;
      return this;
    }

    public RewardedVideoAdLoadConfig build() {
      return this;
    }
  }
}
