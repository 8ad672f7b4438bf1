package unnamed;

import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;
import com.google.appinventor.components.runtime.AdMobRewardedVideo;

/** Shows the rewarded ad as soon as it has loaded, and reports its events and reward. */
public final class RewardedVideoLoadCallback extends RewardedAdLoadCallback {
    public final AdMobRewardedVideo owner;

    public RewardedVideoLoadCallback(AdMobRewardedVideo owner) {
        this.owner = owner;
    }

    @Override
    public void onAdLoaded(RewardedAd ad) {
        // Set before show, so the first display and dismissal callbacks aren't missed.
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
        // Raised before show, so AdLoaded always comes before AdDisplayed.
        owner.AdLoaded();
        // The ad is shown at once on the static activity; Rewarded fires only when the user earns
        // it.
        ad.show(AdMobRewardedVideo.activity,
                reward -> owner.Rewarded(reward.getAmount(), reward.getType()));
    }

    @Override
    public void onAdFailedToLoad(LoadAdError error) {
        owner.AdFailedToLoad(error.getMessage());
    }
}
