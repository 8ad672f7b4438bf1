package unnamed;

import android.graphics.Color;

import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.appinventor.components.runtime.AdManagerNativeAd;
import com.google.appinventor.components.runtime.AndroidViewComponent;

/**
 * Shows the loaded ad in the small ("small_template") or full layout on backgroundColor inside
 * view, sized and moved by the given dp, then reports TemplateAdLoaded.
 */
public final class TemplateNativeAdListener implements NativeAd.OnNativeAdLoadedListener {
    public final AdManagerNativeAd owner;
    public final String size;
    public final int x;
    public final int y;
    public final int width;
    public final String backgroundColor;
    public final int height;
    public final AndroidViewComponent view;

    public TemplateNativeAdListener(AdManagerNativeAd owner, String size, int x, int y,
            int width, String backgroundColor, int height, AndroidViewComponent view) {
        this.owner = owner;
        this.size = size;
        this.x = x;
        this.y = y;
        this.width = width;
        this.backgroundColor = backgroundColor;
        this.height = height;
        this.view = view;
    }

    @Override
    public void onNativeAdLoaded(NativeAd ad) {
        owner.nativeAd = ad;
        // Any size but the exact, case-sensitive SmallTemplate name gives the full layout.
        NativeAdView adView = NativeAdLayout.build(owner.context, ad,
                !owner.SmallTemplate().equals(size));
        // Color.parseColor throws on an unparsable string; then the ad is not placed and
        // TemplateAdLoaded is not raised.
        adView.setBackgroundColor(Color.parseColor(backgroundColor));
        // Argument order here is width, height, x, y, unlike the constructor's.
        NativeAdLayout.place(adView, view, owner.form, width, height, x, y);
        owner.TemplateAdLoaded();
    }
}
