package unnamed;

import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdClickListener;
import com.google.appinventor.components.runtime.AppLovinBannerAd;

/**
 * Forwards banner clicks to AdClicked. The ad argument is ignored.
 */
public class AppLovinClickListener implements AppLovinAdClickListener {
  public final AppLovinBannerAd owner;

  public AppLovinClickListener(AppLovinBannerAd owner) {
    this.owner = owner;
  }

  @Override
  public void adClicked(AppLovinAd ad) {
    owner.AdClicked();
  }
}
