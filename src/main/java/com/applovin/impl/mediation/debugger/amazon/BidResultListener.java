/*
 * Receives an Amazon bid outcome, success or failure, tagged with the MAX ad format that was
 * requested.
 */
package com.applovin.impl.mediation.debugger.amazon;

import com.amazon.device.ads.AdError;
import com.amazon.device.ads.DTBAdResponse;
import com.applovin.mediation.MaxAdFormat;

/**
 * Helper interface for notifying bidding result events.
 */
public interface BidResultListener
{
    void onAdResponseLoaded(final DTBAdResponse response, final MaxAdFormat adFormat);

    /**
     * AmazonBidLoader.load passes a null adError when no request could be built.
     */
    void onAdLoadFailed(final AdError adError, final MaxAdFormat adFormat);
}
