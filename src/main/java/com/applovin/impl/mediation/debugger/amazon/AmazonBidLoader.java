package com.applovin.impl.mediation.debugger.amazon;

import com.amazon.device.ads.AdError;
import com.amazon.device.ads.DTBAdCallback;
import com.amazon.device.ads.DTBAdRequest;
import com.amazon.device.ads.DTBAdResponse;
import com.amazon.device.ads.DTBAdSize;
import com.applovin.mediation.MaxAdFormat;

import java.util.Arrays;
import java.util.List;

/**
 * Helper class for loading supported Amazon bid.
 */
public class AmazonBidLoader implements DTBAdCallback
{
    public final MaxAdFormat adFormat;
    public final BidResultListener listener;

    public DTBAdRequest adRequest;

    /**
     * Create a new {@code AmazonBidLoader} instance.
     *
     * @param adSize   {@link AmazonAdSize}
     * @param adFormat {@link MaxAdFormat}
     * @param listener {@link BidResultListener}
     */
    public AmazonBidLoader(final AmazonAdSize adSize, final MaxAdFormat adFormat, final BidResultListener listener)
    {
        // getSize() may return null, giving a one-element list whose entry is skipped, so the
        // request gets a single null size.
        this( Arrays.asList( adSize.getSize() ), adFormat, listener );
    }

    /**
     * Create a new {@code AmazonBidLoader} instance.
     *
     * @param dtbAdSizes {@code DTBAdSize}
     * @param adFormat {@link MaxAdFormat}
     * @param listener {@link BidResultListener}
     */
    public AmazonBidLoader(final List dtbAdSizes, final MaxAdFormat adFormat, final BidResultListener listener)
    {
        this.adFormat = adFormat;
        this.listener = listener;

        // Any failure while building the request is swallowed and leaves adRequest null, which
        // load() then reports as a failure.
        try
        {
            // Entries that are not DTBAdSize leave a null slot at the same index, so the array
            // length always equals the list size.
            final DTBAdSize[] sizes = new DTBAdSize[dtbAdSizes.size()];
            for ( int i = 0; i < dtbAdSizes.size(); i++ )
            {
                final Object size = dtbAdSizes.get( i );
                if ( size instanceof DTBAdSize )
                {
                    sizes[i] = (DTBAdSize) size;
                }
            }

            adRequest = new DTBAdRequest();
            adRequest.setSizes( sizes );
        }
        catch ( final Throwable th ) { }
    }

    /**
     * Load data.
     */
    public void load()
    {
        // A null request (construction failed) is reported as a load failure with a null AdError
        // instead of throwing.
        if ( adRequest == null )
        {
            listener.onAdLoadFailed( null, adFormat );
        }
        else
        {
            // This loader is the callback, so exactly one of onSuccess or onFailure forwards the
            // result with the stored format.
            adRequest.loadAd( this );
        }
    }

    @Override
    public void onSuccess(final DTBAdResponse response)
    {
        listener.onAdResponseLoaded( response, adFormat );
    }

    @Override
    public void onFailure(final AdError adError)
    {
        listener.onAdLoadFailed( adError, adFormat );
    }
}
