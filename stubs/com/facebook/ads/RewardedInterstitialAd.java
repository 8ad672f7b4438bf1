// Stand-in for Audience Network's rewarded interstitial ad.
package com.facebook.ads;

import android.content.Context;

public class RewardedInterstitialAd extends FullScreenAd {
  private RewardedInterstitialAdListener listener;

  public RewardedInterstitialAd(Context context, String placementId) {
    super(context, placementId);
  }

  public RewardedInterstitialAdLoadConfig buildLoadAdConfig() {
    return new RewardedInterstitialAdLoadConfig();
  }

  public void loadAd(RewardedInterstitialAdLoadConfig config) {
    listener = config.listener;
    load(listener);
  }

  /**
   * Throws before loadAd (null listener); Audience Network's just returns false.
   */
  public boolean show() {
    return show(listener, listener::onRewardedInterstitialCompleted, listener::onRewardedInterstitialClosed);
  }

  /** The load settings; it is its own builder. */
  public static class RewardedInterstitialAdLoadConfig {
    RewardedInterstitialAdListener listener;

    public RewardedInterstitialAdLoadConfig withAdListener(RewardedInterstitialAdListener listener) {
      this.listener = listener;
      return this;
    }

    public RewardedInterstitialAdLoadConfig build() {
      return this;
    }
  }
}
