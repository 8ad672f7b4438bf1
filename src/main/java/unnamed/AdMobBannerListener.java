package unnamed;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;
import com.google.appinventor.components.runtime.AdMobBanner;

/** Puts the loaded banner into the owner's layout and reports its events. */
public final class AdMobBannerListener extends AdListener {
    public final AdMobBanner owner;

    public AdMobBannerListener(AdMobBanner owner) {
        this.owner = owner;
    }

    @Override
    public void onAdLoaded() {
        // Clearing first means a reload replaces the shown banner instead of stacking another.
        // AdLoaded fires only once adView is in the layout.
        owner.layout.removeAllViews();
        owner.layout.addView(owner.adView);
        owner.AdLoaded();
    }

    @Override
    public void onAdFailedToLoad(LoadAdError error) {
        // The failure is reported as its numeric code in text, not as the error message.
        owner.AdFailedToLoad(String.valueOf(error.getCode()));
    }

    @Override
    public void onAdClicked() {
        owner.AdClicked();
    }

    @Override
    public void onAdClosed() {
        owner.AdClosed();
    }

    @Override
    public void onAdImpression() {
        owner.AdDisplayed();
    }
}
