// Stand-in for Google Mobile Ads' AdLoadCallback.
package com.google.android.gms.ads;

/** Hears whether a full-screen ad loaded. */
public abstract class AdLoadCallback<AdT> {
  public void onAdLoaded(AdT ad) {
  }

  public void onAdFailedToLoad(LoadAdError error) {
  }
}
