package unnamed;

import ai.bitlabs.sdk.util.OnRewardListener;
import com.google.appinventor.components.runtime.BitLabsSurveys;

import java.util.List;

/**
 * Raises the payout the offerwall rewards.
 */
public class OfferwallRewardListener implements OnRewardListener {
  public final BitLabsSurveys owner;

  public OfferwallRewardListener(BitLabsSurveys owner) {
    this.owner = owner;
  }

  /**
   * The payout goes on as float text; 1.5f becomes "1.5".
   */
  @Override
  public void onReward(float payout) {
    owner.Rewarded(String.valueOf(payout));
  }
}
