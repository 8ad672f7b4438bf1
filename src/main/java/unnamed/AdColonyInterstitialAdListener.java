package unnamed;

import com.adcolony.sdk.AdColonyInterstitial;
import com.adcolony.sdk.AdColonyInterstitialListener;
import com.adcolony.sdk.AdColonyZone;
import com.google.appinventor.components.runtime.AdColonyInterstitialAd;

/**
 * Hands a filled interstitial to the component and raises its events.
 */
public class AdColonyInterstitialAdListener extends AdColonyInterstitialListener {
  public final AdColonyInterstitialAd owner;

  public AdColonyInterstitialAdListener(AdColonyInterstitialAd owner) {
    this.owner = owner;
  }

  @Override
  public void onRequestFilled(AdColonyInterstitial ad) {
    // The ad is stored before AdLoaded, so handlers of that event find it set.
    owner.ad = ad;
    owner.AdLoaded();
  }

  @Override
  public void onRequestNotFilled(AdColonyZone zone) {
    owner.UnableToLoadAd();
  }

  @Override
  public void onOpened(AdColonyInterstitial ad) {
    owner.AdDisplayed();
  }

  @Override
  public void onExpiring(AdColonyInterstitial ad) {
    // owner.ad still holds the expiring ad; it isn't cleared here.
    owner.AdExpiring();
  }
}
