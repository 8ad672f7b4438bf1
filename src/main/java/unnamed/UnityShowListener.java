package unnamed;

import com.google.appinventor.components.runtime.UnityAdsRewarded;
import com.unity3d.ads.IUnityAdsShowListener;
import com.unity3d.ads.UnityAds;

/**
 * Raises what happens to a shown rewarded ad; a completed one earns its reward.
 */
public class UnityShowListener implements IUnityAdsShowListener {
  public final UnityAdsRewarded owner;

  public UnityShowListener(UnityAdsRewarded owner) {
    this.owner = owner;
  }

  @Override
  public void onUnityAdsShowFailure(String placementId, UnityAds.UnityAdsShowError error,
      String message) {
    // The error kind is dropped; only placement and message are passed.
    owner.FailedToShowAd(placementId, message);
  }

  @Override
  public void onUnityAdsShowStart(String placementId) {
    owner.AdStarted();
  }

  @Override
  public void onUnityAdsShowClick(String placementId) {
    owner.AdClicked();
  }

  @Override
  public void onUnityAdsShowComplete(String placementId,
      UnityAds.UnityAdsShowCompletionState state) {
    // Skipped or other states end the ad with no Reward and no other event.
    if (state == UnityAds.UnityAdsShowCompletionState.COMPLETED) {
      owner.Reward(placementId);
    }
  }
}
