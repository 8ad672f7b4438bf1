// Stand-in for the ironSource SDK: a non-empty app key makes its units available; shown ads are placeholders.
package com.ironsource.mediationsdk;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import adstandin.AdPlaceholder;

import com.ironsource.adapters.supersonicads.SupersonicConfig;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.model.Placement;
import com.ironsource.mediationsdk.sdk.OfferwallListener;
import com.ironsource.mediationsdk.sdk.RewardedVideoListener;

public final class IronSource {
  /** The reward a placement gives when the dashboard sets none. */
  static final String REWARD_NAME = "Virtual Item";
  private static Activity activity;
  private static OfferwallListener offerwallListener;
  private static RewardedVideoListener rewardedVideoListener;
  private static boolean offerwallAvailable;
  private static boolean rewardedVideoAvailable;
  private static int totalCredits;

  public enum AD_UNIT { OFFERWALL, REWARDED_VIDEO }

  private IronSource() {
  }

  public static void init(Activity activity, String appKey, AD_UNIT... units) {
    IronSource.activity = activity;
    AdPlaceholder.post(() -> {
      for (AD_UNIT unit : units) {
        if (unit == AD_UNIT.OFFERWALL) {
          offerwallAvailable = !TextUtils.isEmpty(appKey);
          offerwallListener.onOfferwallAvailable(offerwallAvailable);
          if (!offerwallAvailable) {
            offerwallListener.onGetOfferwallCreditsFailed(new IronSourceError("Offerwall is not available"));
          }
        } else {
          setRewardedVideoAvailable(!TextUtils.isEmpty(appKey));
        }
      }
    });
  }

  public static void setOfferwallListener(OfferwallListener listener) {
    offerwallListener = listener;
  }

  public static void setRewardedVideoListener(RewardedVideoListener listener) {
    rewardedVideoListener = listener;
  }

  private static void setRewardedVideoAvailable(boolean available) {
    rewardedVideoAvailable = available;
    rewardedVideoListener.onRewardedVideoAvailabilityChanged(available);
  }

  /** Each tap on the shown offerwall completes an offer worth one credit. */
  public static void showOfferwall(String placementName) {
    if (!offerwallAvailable) {
      offerwallListener.onOfferwallShowFailed(new IronSourceError("Offerwall is not available"));
      return;
    }
    AdPlaceholder.showFullScreen(activity, () -> {
      totalCredits++;
      if (SupersonicConfig.getConfigObj().getClientSideCallbacks()) {
        offerwallListener.onOfferwallAdCredited(1, totalCredits, totalCredits == 1);
      }
    }, offerwallListener::onOfferwallClosed);
    offerwallListener.onOfferwallOpened();
  }

  public static boolean isRewardedVideoAvailable() {
    return rewardedVideoAvailable;
  }

  /** Plays a placeholder; when dismissed it rewards, closes, and the next video is available. */
  public static void showRewardedVideo(String placementName) {
    if (!rewardedVideoAvailable) {
      rewardedVideoListener.onRewardedVideoAdShowFailed(
          new IronSourceError("Rewarded video is not available"));
      return;
    }
    setRewardedVideoAvailable(false);
    Placement placement = new Placement(REWARD_NAME, 1);
    AdPlaceholder.showFullScreen(activity,
        () -> rewardedVideoListener.onRewardedVideoAdClicked(placement), () -> {
          rewardedVideoListener.onRewardedVideoAdEnded();
          rewardedVideoListener.onRewardedVideoAdRewarded(placement);
          rewardedVideoListener.onRewardedVideoAdClosed();
          AdPlaceholder.post(() -> setRewardedVideoAvailable(true));
        });
    rewardedVideoListener.onRewardedVideoAdOpened();
    rewardedVideoListener.onRewardedVideoAdStarted();
  }

  public static void shouldTrackNetworkState(Context context, boolean track) {
  }

  public static void onPause(Activity activity) {
  }

  public static void onResume(Activity activity) {
  }
}
