package unnamed;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;
import com.google.appinventor.components.runtime.AdManagerNativeAd;

/**
 * Passes the load failure and the impression of an AdManagerNativeAd back to it.
 */
public final class NativeAdFailureListener extends AdListener {
    public final AdManagerNativeAd owner;

    public NativeAdFailureListener(AdManagerNativeAd owner) {
        this.owner = owner;
    }

    /**
     * Only the numeric error code reaches AdFailedToLoad, as decimal text; the message is dropped.
     */
    @Override
    public void onAdFailedToLoad(LoadAdError error) {
        owner.AdFailedToLoad(String.valueOf(error.getCode()));
    }

    /**
     * AdDisplayed is raised on the SDK's impression, not when the view is added.
     */
    @Override
    public void onAdImpression() {
        owner.AdDisplayed();
    }
}
