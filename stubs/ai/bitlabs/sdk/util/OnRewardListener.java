// Stand-in for BitLabs' reward listener.
package ai.bitlabs.sdk.util;

public interface OnRewardListener {
  void onReward(float payout);
}
