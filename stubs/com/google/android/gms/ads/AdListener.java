// Stand-in for Google Mobile Ads' AdListener.
package com.google.android.gms.ads;

/** Hears what happens to a banner or native ad. */
public abstract class AdListener {
  public void onAdLoaded() {
  }

  public void onAdFailedToLoad(LoadAdError error) {
  }

  public void onAdImpression() {
  }

  public void onAdClicked() {
  }

  public void onAdOpened() {
  }

  public void onAdClosed() {
  }
}
