/*
 * Keeps a bounded queue of loaded native ads ahead of demand, with at most one load in flight.
 * preloadAd starts a load only when none is running and the queue is below maxQueueSize.
 * onNativeAdLoaded queues the ad and tries another load at once, so the queue fills until it is
 * full. dequeueAd hands out a queued ad and starts a refill. The queue and the loading flag are
 * guarded by lock, and the listener is read into a local so destroy can clear it at any time.
 */
package com.applovin.impl.mediation.nativeAds.placer;

import android.content.Context;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdRevenueListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.nativeAds.MaxNativeAdListener;
import com.applovin.mediation.nativeAds.MaxNativeAdLoader;
import com.applovin.mediation.nativeAds.MaxNativeAdView;

import java.util.LinkedList;
import java.util.Queue;

public class NativeAdPreloader extends MaxNativeAdListener implements MaxAdRevenueListener
{
    public final MaxNativeAdLoader adLoader;
    public final int maxQueueSize;

    public final Queue<MaxAd> loadedAds = new LinkedList<>();
    /**
     * True from loadAd until the load succeeds or fails, which keeps loads from overlapping.
     */
    public boolean loading = false;

    public NativeAdPreloaderListener listener;
    public final Object lock = new Object();

    public NativeAdPreloader(String adUnitId, int queueSize, Context context, NativeAdPreloaderListener listener)
    {
        maxQueueSize = queueSize;
        this.listener = listener;

        adLoader = new MaxNativeAdLoader( adUnitId, context );
        adLoader.setNativeAdListener( this );
        adLoader.setRevenueListener( this );
    }

    public void destroy()
    {
        // Cleared first, so loads that finish during teardown report to no one.
        listener = null;
        destroyQueuedAds();
        adLoader.destroy();
    }

    public void destroyAd(final MaxAd ad)
    {
        adLoader.destroy( ad );
    }

    public boolean renderAd(final MaxNativeAdView maxNativeAdView, final MaxAd ad)
    {
        return adLoader.render( maxNativeAdView, ad );
    }

    public boolean hasAds()
    {
        synchronized ( lock )
        {
            return !loadedAds.isEmpty();
        }
    }

    public void preloadAd()
    {
        synchronized ( lock )
        {
            // Example with maxQueueSize 2: an empty queue starts a load; when it arrives the queue
            // holds 1 and a second load starts; at size 2 no further load starts until an ad is
            // dequeued.
            if ( !loading && loadedAds.size() < maxQueueSize )
            {
                loading = true;
                adLoader.loadAd();
            }
        }
    }

    public MaxAd dequeueAd()
    {
        synchronized ( lock )
        {
            // The loop takes ads off the front until one is not expired or the queue runs out; the
            // result is null only when the queue was empty.
            MaxAd ad = null;

            while ( !loadedAds.isEmpty() && (ad == null || ad.getNativeAd().isExpired()) ) ad = loadedAds.remove();

            // Runs even when nothing was returned; preloadAd declines by itself if a load is
            // already running.
            preloadAd(); //Preload the next ad.

            return ad;
        }
    }

    public void destroyQueuedAds()
    {
        synchronized ( lock )
        {
            // Each queued ad is destroyed through the loader before the queue is emptied.
            for ( final MaxAd queuedAd : loadedAds )
            {
                destroyAd( queuedAd );
            }
            loadedAds.clear();
        }
    }

    @Override
    public void onAdRevenuePaid(final MaxAd ad)
    {
        // Copied to a local so a concurrent destroy cannot null it between the check and the call.
        NativeAdPreloaderListener listener = this.listener;
        if ( listener != null )
        {
            listener.onAdRevenuePaid( ad );
        }
    }

    @Override
    public void onNativeAdClicked(final MaxAd ad)
    {
        NativeAdPreloaderListener listener = this.listener;
        if ( listener != null )
        {
            listener.onNativeAdClicked( ad );
        }
    }

    @Override
    public void onNativeAdLoadFailed(final String adUnitId, final MaxError error)
    {
        synchronized ( lock )
        {
            // Clearing the flag lets a later preloadAd or dequeueAd try again; no retry is
            // scheduled here.
            loading = false;
        }

        NativeAdPreloaderListener listener = this.listener;
        if ( listener != null )
        {
            listener.onNativeAdLoadFailed( adUnitId, error );
        }
    }

    @Override
    public void onNativeAdLoaded(final MaxNativeAdView maxNativeAdView, final MaxAd maxAd)
    {
        synchronized ( lock )
        {
            loadedAds.add( maxAd );
            loading = false;

            // Called while holding lock; Java monitors are reentrant, so preloadAd can take lock
            // again.
            preloadAd(); //Use this as an opportunity to preload another ad.
        }

        NativeAdPreloaderListener listener = this.listener;
        if ( listener != null )
        {
            listener.onNativeAdLoaded();
        }
    }
}
