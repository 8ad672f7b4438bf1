package unnamed;

import com.google.appinventor.components.runtime.IronSourceRewarded;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.model.Placement;
import com.ironsource.mediationsdk.sdk.RewardedVideoListener;

/**
 * Raises the rewarded video's events on the component.
 */
public class RewardedVideoListenerAdapter implements RewardedVideoListener {
  public final IronSourceRewarded owner;

  public RewardedVideoListenerAdapter(IronSourceRewarded owner) {
    this.owner = owner;
  }

  @Override
  public void onRewardedVideoAdOpened() {
    // Opening and starting are separate callbacks; AdDisplayed comes from opening only.
    owner.AdDisplayed();
  }

  @Override
  public void onRewardedVideoAdClosed() {
    owner.AdClosed();
  }

  @Override
  public void onRewardedVideoAvailabilityChanged(boolean available) {
    // Can be called many times, each time availability switches.
    owner.RewardedVideoAvailabilityChanged(available);
  }

  @Override
  public void onRewardedVideoAdStarted() {
    owner.VideoStarted();
  }

  @Override
  public void onRewardedVideoAdEnded() {
    owner.VideoEnded();
  }

  @Override
  public void onRewardedVideoAdRewarded(Placement placement) {
    // The reward's name and amount come from the placement's settings.
    owner.Reward(placement.getRewardName(), placement.getRewardAmount());
  }

  @Override
  public void onRewardedVideoAdShowFailed(IronSourceError error) {
    // Only the message is passed; the error code is dropped.
    owner.UnableToShowAd(error.getErrorMessage());
  }

  @Override
  public void onRewardedVideoAdClicked(Placement placement) {
    // The placement is dropped; AdClicked doesn't say where the click was.
    owner.AdClicked();
  }
}
