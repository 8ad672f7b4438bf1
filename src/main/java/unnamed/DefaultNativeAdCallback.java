package unnamed;

import android.view.ViewGroup;
import android.widget.TextView;

import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.appinventor.components.runtime.AdMobNativeAd;
import com.google.appinventor.components.runtime.AndroidViewComponent;

/** Shows the loaded ad in the full layout, in the given colours, inside placeHolder. */
public final class DefaultNativeAdCallback implements NativeAd.OnNativeAdLoadedListener {
    public final AdMobNativeAd owner;
    public final AndroidViewComponent placeHolder;
    public final int ctaColor;
    public final int ctaTextColor;
    public final int headlineTextColor;
    public final int bodyTextColor;

    public DefaultNativeAdCallback(AdMobNativeAd owner, AndroidViewComponent placeHolder,
            int ctaColor, int ctaTextColor, int headlineTextColor, int bodyTextColor) {
        this.owner = owner;
        this.placeHolder = placeHolder;
        this.ctaColor = ctaColor;
        this.ctaTextColor = ctaTextColor;
        this.headlineTextColor = headlineTextColor;
        this.bodyTextColor = bodyTextColor;
    }

    @Override
    public void onNativeAdLoaded(NativeAd ad) {
        owner.nativeAd = ad;
        // Colours are applied after build, so they override build's. The casts need build's
        // headline, body and call-to-action views to be TextViews.
        NativeAdView adView = NativeAdLayout.build(owner.context, ad, true);
        ((TextView) adView.getHeadlineView()).setTextColor(headlineTextColor);
        ((TextView) adView.getBodyView()).setTextColor(bodyTextColor);
        // The call-to-action gets background and text colours, the others text colour only. The
        // styled view is then added to placeHolder without removing earlier ones, and no AdLoaded
        // is raised.
        adView.getCallToActionView().setBackgroundColor(ctaColor);
        ((TextView) adView.getCallToActionView()).setTextColor(ctaTextColor);
        ((ViewGroup) placeHolder.getView()).addView(adView);
    }
}
