package com.google.appinventor.components.runtime;

import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import java.util.ArrayList;

/**
 * Adapter whose pages are existing views; each page's key object is the view itself.
 */
public class VerticalViewPager$CustomPagerAdapter extends PagerAdapter {

    public final ArrayList views = new ArrayList();
    public final VerticalViewPager$VerticalVPager pager;

    public VerticalViewPager$CustomPagerAdapter(VerticalViewPager$VerticalVPager pager) {
        super();
        this.pager = pager;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {

        final View view = (View) views.get(position);
        container.addView(view);

        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        View view = (View) object;
        container.removeView(view);
    }

    @Override
    public int getCount() {
        return views.size();
    }

    @Override
    public boolean isViewFromObject(View arg0, Object arg1) {
        // The key object is the view itself, so identity comparison is enough.
        return arg0 == arg1;
    }

    @Override
    public int getItemPosition(Object object) {

        // Missing items return 0, which counts as a position, not POSITION_NONE, so they are not
        // dropped on refresh.
        if (views.contains(object))
            return views.indexOf(object);
        else
            return 0;
    }

    public final void removeItem(int index) {
        int currentItem = pager.getCurrentItem();
        // Detaching and reattaching the adapter makes the pager rebuild every page after the list
        // shrinks. A bad index throws before the adapter is detached, so the pages stay shown.
        views.remove(index);
        pager.setAdapter(null);
        pager.setAdapter(this);
        // Example: on page 3, removing index 1 moves to page 2, so the same view stays visible;
        // removing index 5 keeps page 3.
        if (index > currentItem)
            pager.setCurrentItem(currentItem, true);
        else if (currentItem != 0)
            pager.setCurrentItem(currentItem - 1, true);
        else
            pager.setCurrentItem(0, true);

    }
}
