package unnamed;

import com.google.appinventor.components.runtime.StartAppOfferwall;
import com.startapp.sdk.adsbase.Ad;
import com.startapp.sdk.adsbase.adlisteners.AdEventListener;

/**
 * Raises the outcome of the offerwall's load.
 */
public class OfferwallLoadListener implements AdEventListener {
  public final StartAppOfferwall owner;

  public OfferwallLoadListener(StartAppOfferwall owner) {
    this.owner = owner;
  }

  /**
   * The loaded ad itself is not handed on.
   */
  @Override
  public void onReceiveAd(Ad ad) {
    owner.AdLoaded();
  }

  /**
   * The failure text comes from the ad's own error message.
   */
  @Override
  public void onFailedToReceiveAd(Ad ad) {
    owner.AdFailedToLoad(ad.getErrorMessage());
  }
}
