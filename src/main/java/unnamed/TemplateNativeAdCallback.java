package unnamed;

import android.graphics.Color;
import android.view.ViewGroup;

import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.appinventor.components.runtime.AdMobNativeAd;
import com.google.appinventor.components.runtime.AndroidViewComponent;

/**
 * Shows the loaded ad in the full layout inside container: each asset's text in the colour given
 * for it as a hex string, on backgroundColorHex; then reports TemplateAdLoaded.
 */
public final class TemplateNativeAdCallback implements NativeAd.OnNativeAdLoadedListener {
    public final AdMobNativeAd owner;
    public final String headline;
    public final String body;
    public final String advertiser;
    public final String store;
    public final String price;
    public final String callToAction;
    public final String backgroundColorHex;
    public final AndroidViewComponent container;

    public TemplateNativeAdCallback(AdMobNativeAd owner, String headline, String body,
            String advertiser, String store, String price, String callToAction,
            String backgroundColorHex, AndroidViewComponent container) {
        this.owner = owner;
        this.headline = headline;
        this.body = body;
        this.advertiser = advertiser;
        this.store = store;
        this.price = price;
        this.callToAction = callToAction;
        this.backgroundColorHex = backgroundColorHex;
        this.container = container;
    }

    @Override
    public void onNativeAdLoaded(NativeAd ad) {
        // Kept on the owner before building, so it is set even if a step below throws.
        owner.nativeAd = ad;
        // true picks the full layout.
        NativeAdView adView = NativeAdLayout.build(owner.context, ad, true);
        NativeAdLayout.color(adView.getHeadlineView(), headline);
        NativeAdLayout.color(adView.getBodyView(), body);
        NativeAdLayout.color(adView.getAdvertiserView(), advertiser);
        NativeAdLayout.color(adView.getStoreView(), store);
        NativeAdLayout.color(adView.getPriceView(), price);
        NativeAdLayout.color(adView.getCallToActionView(), callToAction);
        // Color.parseColor throws on an unparsable string such as "#12"; then nothing is added and
        // no event is raised.
        adView.setBackgroundColor(Color.parseColor(backgroundColorHex));
        ((ViewGroup) container.getView()).addView(adView);
        // Raised only after the view is in the container.
        owner.TemplateAdLoaded();
    }
}
