package unnamed;

import android.view.ViewGroup;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;
import com.google.appinventor.components.runtime.AdManagerBanner;
import com.google.appinventor.components.runtime.AndroidViewComponent;

/** Puts the loaded banner into the view given to LoadAd and reports its events. */
public final class AdManagerBannerListener extends AdListener {
    public final AdManagerBanner owner;
    public final AndroidViewComponent view;

    public AdManagerBannerListener(AdManagerBanner owner, AndroidViewComponent view) {
        this.owner = owner;
        this.view = view;
    }

    /**
     * The given component's view must be a ViewGroup, and adView must have no parent yet, or
     * adding it throws.
     */
    @Override
    public void onAdLoaded() {
        ((ViewGroup) view.getView()).addView(owner.adView);
        owner.AdLoaded();
    }

    @Override
    public void onAdFailedToLoad(LoadAdError error) {
        // Only the numeric error code reaches the event, as text.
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
        // AdDisplayed fires on impression, not when the ad loads.
        owner.AdDisplayed();
    }
}
