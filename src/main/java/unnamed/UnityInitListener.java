package unnamed;

import com.google.appinventor.components.runtime.UnityAdsRewarded;
import com.unity3d.ads.IUnityAdsInitializationListener;
import com.unity3d.ads.UnityAds;

/**
 * Raises the outcome of Unity Ads' initialisation.
 */
public class UnityInitListener implements IUnityAdsInitializationListener {
  public final UnityAdsRewarded owner;

  public UnityInitListener(UnityAdsRewarded owner) {
    this.owner = owner;
  }

  @Override
  public void onInitializationComplete() {
    owner.Initialized();
  }

  @Override
  public void onInitializationFailed(UnityAds.UnityAdsInitializationError error, String message) {
    // error.toString() is the error's enum name, passed with Unity's message.
    owner.InitializationFailed(error.toString(), message);
  }
}
