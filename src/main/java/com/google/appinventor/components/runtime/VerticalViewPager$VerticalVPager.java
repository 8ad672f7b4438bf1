package com.google.appinventor.components.runtime;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;

import androidx.viewpager.widget.PagerAdapter;

import unnamed.DepthPageTransformer;
import unnamed.DefaultPageTransformer;

/**
 * ViewPager that runs vertically by swapping touch X and Y before the horizontal logic sees them,
 * and by using a page transformer.
 */
public class VerticalViewPager$VerticalVPager extends androidx.viewpager.widget.ViewPager {
    public float startX = 0;
    public float endX = 0;
    public VerticalViewPager$CustomPagerAdapter pagerAdapter;

    public VerticalViewPager$VerticalVPager(VerticalViewPager pager, Context context) {
        super(context);

        PageTransformer transformer;
        if (pager.depthTransformer)
            transformer = new DepthPageTransformer(this, null);
        else
            transformer = new DefaultPageTransformer(this, null);

        setPageTransformer(true, transformer);
        setOverScrollMode(View.OVER_SCROLL_NEVER);


        setAdapter(pagerAdapter = new VerticalViewPager$CustomPagerAdapter(this));
    }

    /**
     * Scales each axis into the other so positions map proportionally; for example, on a 200x400
     * view, (50,100) becomes (50,200). Swapping twice restores the original.
     */
    public final MotionEvent swapXY(MotionEvent event) { // return swapped event
        float width = getWidth();
        float height = getHeight();
        float newX = (event.getY() / height) * width;
        float newY = (event.getX() / width) * height;
        event.setLocation(newX, newY);
        return event;
    }

    @Override
    public PagerAdapter getAdapter() {
        return pagerAdapter;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        // The swap is undone at the end because the same event object goes on to other handlers.
        swapXY(event);
        boolean intercepted = super.onInterceptTouchEvent(event);
        int eventAction = event.getAction() & MotionEvent.ACTION_MASK;
        if (eventAction == MotionEvent.ACTION_DOWN) {
            startX = event.getX();
        }
        swapXY(event);

        return intercepted;

    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (getAdapter() == null)
            return false;

        // This condition is always true because of the ||, so the else branch never runs.
        if (getCurrentItem() >= 0 || getCurrentItem() < getAdapter().getCount()) {
            swapXY(event);
            final int eventAction = event.getAction() & MotionEvent.ACTION_MASK;
            if (eventAction == MotionEvent.ACTION_UP) {
                endX = event.getX();

                if (startX < endX) {
                    final float difference = endX - startX;
                    // Swipes longer than 40 px along the swapped axis change page by one, within
                    // range.
                    if (difference > 40)
                        if (getCurrentItem() > 0) {
                            setCurrentItem(getCurrentItem() - 1, true);
                            return true;
                        }
                }
                if (startX > endX) {
                    final float difference = startX - endX;
                    if (difference > 40)
                        if (getCurrentItem() < getAdapter().getCount() - 1) {
                            endX = 0;
                            setCurrentItem(getCurrentItem() + 1, true);
                            return true;
                        }
                }

            }
        } else
            endX = 0;

        swapXY(event);

        // The two swaps cancel out, so super gets the event in the state it had after the first
        // swap.
        swapXY(event);
        return super.onTouchEvent(event);
    }
}
