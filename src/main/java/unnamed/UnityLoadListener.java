package unnamed;

import com.google.appinventor.components.runtime.UnityAdsRewarded;
import com.unity3d.ads.IUnityAdsLoadListener;
import com.unity3d.ads.UnityAds;

/**
 * Raises the outcome of a rewarded ad's load.
 */
public class UnityLoadListener implements IUnityAdsLoadListener {
  public final UnityAdsRewarded owner;

  public UnityLoadListener(UnityAdsRewarded owner) {
    this.owner = owner;
  }

  @Override
  public void onUnityAdsAdLoaded(String placementId) {
    // placementId is dropped: AdReady doesn't say which placement loaded.
    owner.AdReady();
  }

  @Override
  public void onUnityAdsFailedToLoad(String placementId, UnityAds.UnityAdsLoadError error,
      String message) {
    // The error kind is dropped; only placement and message are passed.
    owner.UnableToLoadAd(placementId, message);
  }
}
