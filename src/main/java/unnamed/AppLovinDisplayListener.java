package unnamed;

import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdDisplayListener;
import com.google.appinventor.components.runtime.AppLovinBannerAd;

/**
 * Maps the banner's shown and hidden callbacks to AdDisplayed and AdHidden. The ad argument is
 * ignored.
 */
public class AppLovinDisplayListener implements AppLovinAdDisplayListener {
  public final AppLovinBannerAd owner;

  public AppLovinDisplayListener(AppLovinBannerAd owner) {
    this.owner = owner;
  }

  @Override
  public void adDisplayed(AppLovinAd ad) {
    owner.AdDisplayed();
  }

  @Override
  public void adHidden(AppLovinAd ad) {
    owner.AdHidden();
  }
}
