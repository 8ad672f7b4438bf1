package unnamed;

import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.admanager.AdManagerInterstitialAd;
import com.google.android.gms.ads.admanager.AdManagerInterstitialAdLoadCallback;
import com.google.appinventor.components.runtime.AdManagerInterstitial;

/** Keeps the loaded interstitial for ShowAd and reports its events. */
public final class AdManagerInterstitialCallback extends AdManagerInterstitialAdLoadCallback {
    public final AdManagerInterstitial owner;

    public AdManagerInterstitialCallback(AdManagerInterstitial owner) {
        this.owner = owner;
    }

    @Override
    public void onAdLoaded(AdManagerInterstitialAd ad) {
        // The callback is set before the ad is stored and announced, so an ad shown from AdLoaded
        // still reports its events.
        ad.setFullScreenContentCallback(new FullScreenContentCallback() {
            @Override
            public void onAdShowedFullScreenContent() {
                owner.AdDisplayed();
            }

            @Override
            public void onAdDismissedFullScreenContent() {
                owner.AdClosed();
            }
        });
        // The field is static, so all instances share one loaded interstitial and each new load
        // replaces it.
        AdManagerInterstitial.interstitialAd = ad;
        owner.AdLoaded();
    }

    @Override
    public void onAdFailedToLoad(LoadAdError error) {
        // Only the numeric error code reaches the event, as text.
        owner.AdFailedToLoad(String.valueOf(error.getCode()));
    }
}
