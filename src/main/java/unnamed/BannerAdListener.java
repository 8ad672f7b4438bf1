package unnamed;

import android.view.View;

import com.google.appinventor.components.runtime.StartAppBanner;
import com.startapp.sdk.ads.banner.BannerListener;

/**
 * Puts a received ad into the component's layout, in place of the one before, and raises its
 * events.
 */
public class BannerAdListener implements BannerListener {
  public final StartAppBanner owner;

  public BannerAdListener(StartAppBanner owner) {
    this.owner = owner;
  }

  @Override
  public void onReceiveAd(View banner) {
    // Removing old views first keeps one ad in the layout. AdLoaded fires only once the new ad is
    // attached.
    owner.layout.removeAllViews();
    owner.layout.addView(banner);
    owner.AdLoaded();
  }

  @Override
  public void onFailedToReceiveAd(View banner) {
    // The failed view is ignored, and the event carries no reason.
    owner.AdFailedToLoad();
  }

  @Override
  public void onClick(View banner) {
    owner.AdClicked();
  }
}
