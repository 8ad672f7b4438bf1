package unnamed;

import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdLoadListener;
import com.google.appinventor.components.runtime.AppLovinBannerAd;

/**
 * Puts a received AppLovin banner into its component's layout and reports the load.
 */
public class AppLovinLoadListener implements AppLovinAdLoadListener {
  public final AppLovinBannerAd owner;

  public AppLovinLoadListener(AppLovinBannerAd owner) {
    this.owner = owner;
  }

  @Override
  public void adReceived(AppLovinAd ad) {
    // Emptying the layout first keeps one adView across reloads. The received ad object itself is
    // not used.
    owner.layout.removeAllViews();
    owner.layout.addView(owner.adView);
    owner.AdLoaded();
  }

  @Override
  public void failedToReceiveAd(int errorCode) {
    // The raw SDK code is passed on.
    owner.UnableToLoadAd(errorCode);
  }
}
