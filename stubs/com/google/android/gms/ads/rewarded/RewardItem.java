// Stand-in for Google Mobile Ads' RewardItem.
package com.google.android.gms.ads.rewarded;

/** What a rewarded ad gives the user. */
public interface RewardItem {
  int getAmount();

  String getType();
}
