package unnamed;

import com.google.android.gms.ads.nativead.NativeAd;
import com.google.appinventor.components.runtime.AdManagerNativeAd;
import com.google.appinventor.components.runtime.AndroidViewComponent;

/** Shows the loaded ad in the full layout inside view, sized and moved by the given dp. */
public final class DefaultNativeAdLoadedListener implements NativeAd.OnNativeAdLoadedListener {
    public final AdManagerNativeAd owner;
    public final AndroidViewComponent view;
    public final int width;
    public final int height;
    public final int x;
    public final int y;

    public DefaultNativeAdLoadedListener(AdManagerNativeAd owner, AndroidViewComponent view,
            int width, int height, int x, int y) {
        this.owner = owner;
        this.view = view;
        this.width = width;
        this.height = height;
        this.x = x;
        this.y = y;
    }

    @Override
    public void onNativeAdLoaded(NativeAd ad) {
        owner.nativeAd = ad;
        // width, height, x and y go to place unchanged, along with the form. Only the ad is stored
        // here, and no AdLoaded event is raised.
        NativeAdLayout.place(NativeAdLayout.build(owner.context, ad, true), view, owner.form,
                width, height, x, y);
    }
}
