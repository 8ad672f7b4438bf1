package unnamed;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;
import com.google.appinventor.components.runtime.AdMobNativeAd;

/**
 * Reports only failures, by the error's message, and impressions. Other events keep AdListener's
 * defaults.
 */
public final class AdMobNativeAdListener extends AdListener {
    public final AdMobNativeAd owner;

    public AdMobNativeAdListener(AdMobNativeAd owner) {
        this.owner = owner;
    }

    @Override
    public void onAdFailedToLoad(LoadAdError error) {
        owner.AdFailedToLoad(error.getMessage());
    }

    @Override
    public void onAdImpression() {
        owner.AdDisplayed();
    }
}
