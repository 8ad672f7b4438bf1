package unnamed;

import com.google.appinventor.components.runtime.StartAppOfferwall;
import com.startapp.sdk.adsbase.Ad;
import com.startapp.sdk.adsbase.adlisteners.AdDisplayListener;

/**
 * Raises what happens to the shown offerwall.
 */
public class OfferwallShowListener implements AdDisplayListener {
  public final StartAppOfferwall owner;

  public OfferwallShowListener(StartAppOfferwall owner) {
    this.owner = owner;
  }

  /**
   * Hiding is reported as AdClosed.
   */
  @Override
  public void adHidden(Ad ad) {
    owner.AdClosed();
  }

  @Override
  public void adDisplayed(Ad ad) {
    owner.AdDisplayed();
  }

  @Override
  public void adClicked(Ad ad) {
    owner.AdClicked();
  }

  /**
   * No reason is given with AdNotDisplayed.
   */
  @Override
  public void adNotDisplayed(Ad ad) {
    owner.AdNotDisplayed();
  }
}
