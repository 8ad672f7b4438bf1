package unnamed;

import com.google.appinventor.components.runtime.UnityAdsBanner;
import com.unity3d.ads.IUnityAdsInitializationListener;
import com.unity3d.ads.UnityAds;

/**
 * Hears how the banner component's Unity Ads initialisation went; a failure means no banner can
 * load.
 */
public class UnityBannerInitListener implements IUnityAdsInitializationListener {
  public final UnityAdsBanner owner;

  public UnityBannerInitListener(UnityAdsBanner owner) {
    this.owner = owner;
  }

  @Override
  public void onInitializationComplete() {
  }

  @Override
  public void onInitializationFailed(UnityAds.UnityAdsInitializationError error, String message) {
    // The error kind is dropped; only Unity's message is passed.
    owner.UnableToLoadAd(message);
  }
}
