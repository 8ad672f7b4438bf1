package unnamed;

import com.adcolony.sdk.AdColonyAdView;
import com.adcolony.sdk.AdColonyAdViewListener;
import com.adcolony.sdk.AdColonyZone;
import com.google.appinventor.components.runtime.AdColonyBanner;

/**
 * Puts a filled banner into the component's layout and raises its events.
 */
public class AdColonyBannerListener extends AdColonyAdViewListener {
  public final AdColonyBanner owner;

  public AdColonyBannerListener(AdColonyBanner owner) {
    this.owner = owner;
  }

  @Override
  public void onRequestFilled(AdColonyAdView ad) {
    // Clears any earlier banner, so only the newly filled one shows.
    owner.layout.removeAllViews();
    // The view is in place before AdLoaded, so handlers find it in the layout.
    owner.layout.addView(ad);
    owner.AdLoaded();
  }

  @Override
  public void onRequestNotFilled(AdColonyZone zone) {
    owner.UnableToLoadAd();
  }

  @Override
  public void onClicked(AdColonyAdView ad) {
    owner.AdClicked();
  }

  @Override
  public void onOpened(AdColonyAdView ad) {
    owner.AdDisplayed();
  }

  @Override
  public void onClosed(AdColonyAdView ad) {
    owner.AdClosed();
  }

  @Override
  public void onLeftApplication(AdColonyAdView ad) {
    owner.LeftApplication();
  }
}
