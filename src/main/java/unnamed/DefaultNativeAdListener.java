package unnamed;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;
import com.google.appinventor.components.runtime.AdManagerNativeAd;
import com.google.appinventor.components.runtime.AdMobNativeAd;

/** Reports the failure and impression of a default native ad to either owner. */
public final class DefaultNativeAdListener extends AdListener {
    public final AdManagerNativeAd adManagerOwner;
    public final AdMobNativeAd adMobOwner;

    /**
     * Each constructor sets one owner and leaves the other null. Which one is null decides every
     * branch below.
     */
    public DefaultNativeAdListener(AdManagerNativeAd owner) {
        adManagerOwner = owner;
        adMobOwner = null;
    }

    public DefaultNativeAdListener(AdMobNativeAd owner) {
        adManagerOwner = null;
        adMobOwner = owner;
    }

    @Override
    public void onAdFailedToLoad(LoadAdError error) {
        // AdMob owners get the error message, and AdManager owners get the numeric code as text.
        if (adMobOwner != null) {
            adMobOwner.AdFailedToLoad(error.getMessage());
        } else {
            adManagerOwner.AdFailedToLoad(String.valueOf(error.getCode()));
        }
    }

    @Override
    public void onAdImpression() {
        if (adMobOwner != null) {
            adMobOwner.AdDisplayed();
        } else {
            adManagerOwner.AdDisplayed();
        }
    }
}
