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
        // When "type" is missing, the default comes from AdSizeTypes, chosen by whether the format
        // is an ad view format.
        size = createSize( JsonUtils.getInt( amazonWaterfallInfo, "type", AdSizeTypes.ordinal( adFormat.isAdViewAd() ? 2 : 3 ) ), adFormat, slotUUId );
    }

    /**
     * @return {@link DTBAdSize}, may be {@code null}
     */
    public DTBAdSize getSize()
    {
        return size;
    }

    public final DTBAdSize createSize(final int adFormat, final MaxAdFormat adSize, final String slotUUId)
    {
        try
        {
            // Here adFormat is the numeric size type and adSize is the MAX format; type 1 takes
            // its width and height from the MAX format.
            if ( 0 == adFormat )
            {
                return new DTBAdSize.DTBVideo( 320, 480, slotUUId );
            }
            else if ( 1 == adFormat )
            {
                return new DTBAdSize( adSize.getSize().getWidth(), adSize.getSize().getHeight(), slotUUId );
            }
            else if ( 2 == adFormat )
            {
                return new DTBAdSize.DTBInterstitialAdSize( slotUUId );
            }
        }
        catch ( final Throwable error )
        {
            // Construction failures yield null, as does any type other than 0, 1 or 2.
            return null;
        }

        return null;
    }
}
