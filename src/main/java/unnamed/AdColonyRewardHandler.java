package unnamed;

import com.adcolony.sdk.AdColonyReward;
import com.adcolony.sdk.AdColonyRewardListener;
import com.google.appinventor.components.runtime.AdColonyRewarded;

/**
 * Raises Reward for a successful AdColony reward.
 */
public class AdColonyRewardHandler implements AdColonyRewardListener {
  public final AdColonyRewarded owner;

  public AdColonyRewardHandler(AdColonyRewarded owner) {
    this.owner = owner;
  }

  @Override
  public void onReward(AdColonyReward reward) {
    // Unsuccessful rewards raise nothing, so Reward fires only when the reward succeeded.
    if (reward.success()) {
      owner.Reward();
    }
  }
}
