/*
 * Builds an Amazon DTBAdSize for one slot from the "type" value in waterfall JSON and the MAX ad
 * format, storing it once at construction for getSize to return.
 */
package com.applovin.impl.mediation.debugger.amazon;

import com.amazon.device.ads.DTBAdSize;
import com.applovin.impl.sdk.utils.JsonUtils;
import com.applovin.mediation.MaxAdFormat;

import org.json.JSONObject;

import unnamed.AdSizeTypes;

public class AmazonAdSize
{
    public final DTBAdSize size;

    public AmazonAdSize(final String slotUUId, final JSONObject amazonWaterfallInfo, final MaxAdFormat adFormat)
    {
        // When "type" is absent, the default comes from AdSizeTypes.ordinal, given 2 for ad-view
        // formats and 3 otherwise.
        size = createSize( JsonUtils.getInt( amazonWaterfallInfo, "type", AdSizeTypes.ordinal( adFormat.isAdViewAd() ? 2 : 3 ) ), adFormat, slotUUId );
    }

    /**
     * @return {@link DTBAdSize}, may be {@code null}
     */
    public DTBAdSize getSize()
    {
        return size;
    }

    /**
     * Maps 0, 1 and 2 to video, format-sized and interstitial sizes; any other type, or any
     * Throwable during construction, yields null.
     */
    public final DTBAdSize createSize(final int sizeType, final MaxAdFormat adFormat, final String slotUUId)
    {
        try
        {
            // Type 1 takes its width and height from the MAX format.
            if ( 0 == sizeType )
            {
                return new DTBAdSize.DTBVideo( 320, 480, slotUUId );
            }
            else if ( 1 == sizeType )
            {
                return new DTBAdSize( adFormat.getSize().getWidth(), adFormat.getSize().getHeight(), slotUUId );
            }
            else if ( 2 == sizeType )
            {
                return new DTBAdSize.DTBInterstitialAdSize( slotUUId );
            }
        }
        catch ( final Throwable error )
        {
            return null;
        }

        return null;
    }
}
