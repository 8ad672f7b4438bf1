/*
 * Callbacks forwarded by the preloader; onNativeAdLoaded carries no ad because loaded ads go to
 * the queue and are taken with dequeueAd.
 */
package com.applovin.impl.mediation.nativeAds.placer;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;

public interface NativeAdPreloaderListener
{
    void onAdRevenuePaid(final MaxAd ad);

    void onNativeAdClicked(final MaxAd ad);

    void onNativeAdLoadFailed(final String adUnitId, final MaxError error);

    void onNativeAdLoaded();
}
