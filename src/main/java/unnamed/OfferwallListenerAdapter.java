package unnamed;

import com.google.appinventor.components.runtime.IronSourceOfferwall;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.sdk.OfferwallListener;

/**
 * Raises the offerwall's events on the component.
 */
public class OfferwallListenerAdapter implements OfferwallListener {
  public final IronSourceOfferwall owner;

  public OfferwallListenerAdapter(IronSourceOfferwall owner) {
    this.owner = owner;
  }

  /**
   * Only a true availability raises an event; turning unavailable raises nothing.
   */
  @Override
  public void onOfferwallAvailable(boolean available) {
    if (available) {
      owner.OfferwallAvailable();
    }
  }

  @Override
  public void onOfferwallOpened() {
    owner.AdDisplayed();
  }

  @Override
  public void onOfferwallShowFailed(IronSourceError error) {
    owner.UnableToShowAd(error.getErrorMessage());
  }

  /** The credits are taken as granted. */
  @Override
  public boolean onOfferwallAdCredited(int credits, int totalCredits, boolean totalCreditsFlag) {
    owner.OfferwallAdCredited(credits, totalCredits, totalCreditsFlag);
    return true;
  }

  @Override
  public void onOfferwallClosed() {
    owner.AdClosed();
  }

  /**
   * Only the error's message is reported.
   */
  @Override
  public void onGetOfferwallCreditsFailed(IronSourceError error) {
    owner.CreditsFailedToGet(error.getErrorMessage());
  }
}
