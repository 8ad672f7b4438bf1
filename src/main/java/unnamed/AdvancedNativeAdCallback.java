package unnamed;

import android.view.ViewGroup;

import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.appinventor.components.runtime.AdMobNativeAd;
import com.google.appinventor.components.runtime.AndroidViewComponent;

/**
 * Keeps the loaded ad, puts a new NativeAdView into container for the Register calls and
 * AddMediaView, then hands the ad's assets to the owner's AdLoaded.
 */
public final class AdvancedNativeAdCallback implements NativeAd.OnNativeAdLoadedListener {
    public final AdMobNativeAd owner;
    public final AndroidViewComponent container;

    public AdvancedNativeAdCallback(AdMobNativeAd owner, AndroidViewComponent container) {
        this.owner = owner;
        this.container = container;
    }

    @Override
    public void onNativeAdLoaded(NativeAd ad) {
        owner.nativeAd = ad;
        // nativeAdView is static, so the newest loaded ad's view replaces the one shared by all
        // AdMobNativeAd instances. It exists before AdLoaded runs.
        AdMobNativeAd.nativeAdView = new NativeAdView(owner.context);
        ((ViewGroup) container.getView()).addView(AdMobNativeAd.nativeAdView);
        // A missing star rating is passed as 0. Missing text assets go through nullToNotAvailable,
        // and a missing icon becomes a null URI first.
        Double starRating = ad.getStarRating();
        owner.AdLoaded(owner.nullToNotAvailable(ad.getHeadline()), owner.nullToNotAvailable(ad.getBody()),
                owner.nullToNotAvailable(ad.getAdvertiser()),
                owner.nullToNotAvailable(ad.getIcon() == null ? null : String.valueOf(ad.getIcon().getUri())),
                NativeAdLayout.images(ad), owner.nullToNotAvailable(ad.getStore()),
                starRating == null ? 0 : starRating, owner.nullToNotAvailable(ad.getCallToAction()),
                ad.getMediaContent());
    }
}
