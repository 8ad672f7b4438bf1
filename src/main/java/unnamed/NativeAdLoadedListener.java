package unnamed;

import com.google.android.gms.ads.nativead.NativeAd;
import com.google.appinventor.components.runtime.AdManagerNativeAd;

/** Keeps the loaded ad and hands its assets to the owner's AdLoaded. */
public final class NativeAdLoadedListener implements NativeAd.OnNativeAdLoadedListener {
    public final AdManagerNativeAd owner;

    public NativeAdLoadedListener(AdManagerNativeAd owner) {
        this.owner = owner;
    }

    @Override
    public void onNativeAdLoaded(NativeAd ad) {
        // Stored before AdLoaded, so its handler already sees the new ad.
        owner.nativeAd = ad;
        Double starRating = ad.getStarRating();
        // Missing text assets become "" and a missing star rating becomes 0. Media content is
        // passed as is and may be null.
        owner.AdLoaded(NativeAdLayout.nullToEmpty(ad.getHeadline()),
                NativeAdLayout.nullToEmpty(ad.getBody()),
                NativeAdLayout.nullToEmpty(ad.getCallToAction()),
                NativeAdLayout.nullToEmpty(ad.getAdvertiser()), NativeAdLayout.images(ad),
                NativeAdLayout.nullToEmpty(ad.getPrice()), starRating == null ? 0 : starRating,
                NativeAdLayout.nullToEmpty(ad.getStore()), ad.getMediaContent());
    }
}
