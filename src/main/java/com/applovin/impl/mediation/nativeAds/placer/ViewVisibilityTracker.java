/*
 * Watches pre-draw events on a root view and keeps a weak map from views to ad positions, batching
 * checks through a handler. addView records a view's position and schedules one delayed check.
 * While scheduled is true, further calls post nothing. release drops the callback and detaches the
 * pre-draw listener from the root.
 */
package com.applovin.impl.mediation.nativeAds.placer;

import android.os.Handler;
import android.view.View;
import android.view.ViewTreeObserver;

import java.lang.ref.WeakReference;
import java.util.WeakHashMap;

import unnamed.VisibilityCheckRunnable;
import unnamed.VisibilityPreDrawListener;

public class ViewVisibilityTracker
{
    /**
     * Weak keys let views that are no longer referenced elsewhere drop out even without
     * removeView.
     */
    public final WeakHashMap<View, Integer> viewPositions;
    public final Handler handler;
    public final ViewTreeObserver.OnPreDrawListener preDrawListener;
    /**
     * Held weakly, so the tracker does not keep the root view alive.
     */
    public final WeakReference<View> viewRef;

    public final Object lock;
    public boolean scheduled;

    public ViewPositionCallback callback;

    public ViewVisibilityTracker(View rootView)
    {
        viewPositions = new WeakHashMap<>();
        lock = new Object();
        handler = new Handler();
        scheduled = false;

        viewRef = new WeakReference<>( rootView );
        final ViewTreeObserver observer = rootView.getViewTreeObserver();
        // Adding a listener to a dead observer throws, so preDrawListener stays null and release
        // skips removing it.
        if ( observer.isAlive() )
        {
            preDrawListener = new VisibilityPreDrawListener( this );
            observer.addOnPreDrawListener( preDrawListener );
        }
        else
        {
            preDrawListener = null;
        }
    }

    public void release()
    {
        callback = null;
        View view = viewRef.get();
        if ( view != null )
        {
            // Fetched again because the observer taken at construction may have died and been
            // replaced.
            final ViewTreeObserver observer = view.getViewTreeObserver();
            if ( observer.isAlive() && preDrawListener != null )
            {
                observer.removeOnPreDrawListener( preDrawListener );
            }
            viewRef.clear();
        }
    }

    public void removeView(View view)
    {
        synchronized ( lock )
        {
            viewPositions.remove( view );
        }
    }

    public void addView(View view, int adPos)
    {
        synchronized ( lock )
        {
            viewPositions.put( view, adPos );
            scheduleUpdate();
        }
    }

    public void setCallback(ViewPositionCallback callback)
    {
        this.callback = callback;
    }

    public final void scheduleUpdate()
    {
        // The delay is 100 ms, and addView calls within that time share one check.
        if ( scheduled ) return;

        scheduled = true;
        handler.postDelayed( new VisibilityCheckRunnable( this ), 100 );
    }
}
