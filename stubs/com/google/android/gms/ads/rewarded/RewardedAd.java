// Stand-in for Google Mobile Ads' RewardedAd: a full-screen placeholder that gives one reward
// when dismissed.
package com.google.android.gms.ads.rewarded;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.Placeholder;

public final class RewardedAd {
  private FullScreenContentCallback callback = new FullScreenContentCallback() {};

  private RewardedAd() {
  }

  public static void load(Context context, String adUnitId, AdRequest request,
      RewardedAdLoadCallback loadCallback) {
    Placeholder.load(adUnitId, () -> loadCallback.onAdLoaded(new RewardedAd()),
        loadCallback::onAdFailedToLoad);
  }

  public void setFullScreenContentCallback(FullScreenContentCallback callback) {
    this.callback = callback;
  }

  public void show(Activity activity, OnUserEarnedRewardListener listener) {
    // Rewards every dismissal, after onAdDismissedFullScreenContent; the real ad rewards only a
    // finished view.
    Placeholder.showFullScreen(activity, callback, () -> listener.onUserEarnedReward(
        new RewardItem() {
          @Override
          public int getAmount() {
            return 1;
          }

          @Override
          public String getType() {
            return "reward";
          }
        }));
  }
}
