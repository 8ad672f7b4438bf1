package unnamed;

import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;
import com.google.appinventor.components.runtime.AdManagerRewardedVideo;

/** Keeps the loaded rewarded ad for ShowAd and reports its events. */
public final class AdManagerRewardedLoadCallback extends RewardedAdLoadCallback {
    public final AdManagerRewardedVideo owner;

    public AdManagerRewardedLoadCallback(AdManagerRewardedVideo owner) {
        this.owner = owner;
    }

    @Override
    public void onAdLoaded(RewardedAd ad) {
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
        // Kept per instance; a new load replaces the earlier ad.
        owner.rewardedAd = ad;
        owner.AdLoaded();
    }

    @Override
    public void onAdFailedToLoad(LoadAdError error) {
        // Only the numeric error code reaches the event, as text.
        owner.AdFailedToLoad(String.valueOf(error.getCode()));
    }
}
