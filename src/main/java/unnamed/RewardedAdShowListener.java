package unnamed;

import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.appinventor.components.runtime.AdManagerRewardedVideo;

public final class RewardedAdShowListener implements OnUserEarnedRewardListener {
    public final AdManagerRewardedVideo owner;

    public RewardedAdShowListener(AdManagerRewardedVideo owner) {
        this.owner = owner;
    }

    @Override
    public void onUserEarnedReward(RewardItem reward) {
        // The reward's amount and type are passed on unchanged as Rewarded's arguments.
        owner.Rewarded(reward.getAmount(), reward.getType());
    }
}
