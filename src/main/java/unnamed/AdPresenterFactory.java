package unnamed;

import com.applovin.adview.AppLovinFullscreenActivity;
import com.applovin.impl.adview.activity.b.a;
import com.applovin.impl.adview.activity.b.a$a;
import com.applovin.impl.sdk.ad.e;
import com.applovin.sdk.AppLovinAdClickListener;
import com.applovin.sdk.AppLovinAdDisplayListener;

/**
 * Creates the presenter of a full-screen ad: the ad and who hears of its show, handed to the
 * screen that shows it.
 */
public class AdPresenterFactory {
  /**
   * The fields are final, so each factory carries one ad and one pair of listeners.
   */
  public final e ad;
  public final AppLovinAdDisplayListener displayListener;
  public final AppLovinAdClickListener clickListener;

  public AdPresenterFactory(e ad, AppLovinAdDisplayListener displayListener,
      AppLovinAdClickListener clickListener) {
    this.ad = ad;
    this.displayListener = displayListener;
    this.clickListener = clickListener;
  }

  /** Creates the presenter on the screen and hands it to the callback. */
  public void create(AppLovinFullscreenActivity activity, a$a callback) {
    // Built only when create runs, because the presenter needs the screen. Every presenter from
    // this factory gets the same ad and listeners.
    callback.a(new a(ad, displayListener, clickListener, activity));
  }
}
