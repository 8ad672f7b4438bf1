package unnamed;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.nativeAds.MaxNativeAdListener;
import com.applovin.mediation.nativeAds.MaxNativeAdView;
import com.google.appinventor.components.runtime.MAXNativeAd;

/**
 * Replaces the component's native ad with the loaded one and reports clicks and failures.
 */
public class NativeAdLoadListener extends MaxNativeAdListener {
  public final MAXNativeAd owner;

  public NativeAdLoadListener(MAXNativeAd owner) {
    this.owner = owner;
  }

  @Override
  public void onNativeAdLoaded(MaxNativeAdView view, MaxAd ad) {
    if (owner.nativeAd != null) {
      owner.nativeAdLoader.destroy(owner.nativeAd);
    }
    owner.nativeAd = ad;
    // Cleared first so only the new ad's view is shown; AdLoaded is raised after it is in place.
    owner.adContainer.removeAllViews();
    owner.adContainer.addView(view);
    owner.AdLoaded();
  }

  @Override
  public void onNativeAdLoadFailed(String adUnitId, MaxError error) {
    owner.UnableToLoadAd(error.toString());
  }

  @Override
  public void onNativeAdClicked(MaxAd ad) {
    owner.AdClicked();
  }
}
