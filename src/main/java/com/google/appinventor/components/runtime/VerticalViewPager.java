/*
 * Turns an AndroidX ViewPager into a top-to-bottom pager by swapping each touch's x and y before
 * the pager handles it, and fills its pages with other components' views. One VerticalVPager is
 * kept in pagers under pagerId, and each page method looks it up there, throwing a
 * YailRuntimeError if the key is missing. Pages live in the CustomPagerAdapter's views list: the
 * add methods detach a view from its parent and insert it, and removals go through removeItem,
 * which rebuilds the pager and picks a new page. Page indexes are 0-based.
 */
package com.google.appinventor.components.runtime;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import com.google.appinventor.components.annotations.DesignerComponent;
import com.google.appinventor.components.annotations.SimpleEvent;
import com.google.appinventor.components.annotations.SimpleFunction;
import com.google.appinventor.components.annotations.SimpleObject;
import com.google.appinventor.components.annotations.SimpleProperty;
import com.google.appinventor.components.common.ComponentCategory;
import com.google.appinventor.components.runtime.errors.YailRuntimeError;

import java.util.ArrayList;
import java.util.HashMap;

import unnamed.DefaultPageTransformer;
import unnamed.DepthPageTransformer;
import unnamed.PagerPageChangeListener;

@DesignerComponent(version = 1,
        description = "Allows you to swipe pages in top-bottom way",
        category = ComponentCategory.UNINITIALIZED)
@SimpleObject
public class VerticalViewPager extends AndroidViewComponent {

    /**
     * Maps ID strings to pagers; the constructor puts the single pager under "1", and nothing in
     * this class adds or removes entries.
     */
    public final HashMap pagers = new HashMap();
    public final Context context;
    /**
     * The pager built in the constructor; getView and UseDepthPageTransformer use this field
     * directly, while the other methods fetch the same object from pagers.
     */
    public VerticalVPager pager;
    /**
     * Read by the VerticalVPager constructor to choose its first transformer, and changed by
     * UseDepthPageTransformer.
     */
    public boolean depthTransformer = false;
    public String pagerId = "1";

    public VerticalViewPager(ComponentContainer container) {
        super(container.$form());

        context = container.$context();

        // Built while depthTransformer is still false, so the pager starts with
        // DefaultPageTransformer.
        pager = new VerticalVPager(this, context);

        pager.addOnPageChangeListener(new PagerPageChangeListener(this));

        pagers.put(pagerId, pager);

        container.$add(this);
    }


    @Override
    public View getView() {
        return pager;
    }


    @SimpleFunction(description = "")
    public void AddComponent(Object component) {


        if (pagers.containsKey(pagerId) == false)
            throw new YailRuntimeError("Id does not exist", "VerticalViewPager");

        // The argument must be an AndroidViewComponent; anything else fails here with a
        // ClassCastException.
        View view = ((AndroidViewComponent) component).getView();

        // A view can have only one parent, so it leaves its current layout before the pager can
        // host it.
        if (view.getParent() != null)
            ((ViewGroup) view.getParent()).removeView(view);

        VerticalVPager pager = (VerticalVPager) pagers.get(pagerId);
        pager.pagerAdapter.views.add(view);
        pager.pagerAdapter.notifyDataSetChanged();
        // When the first page arrives, the pager moves to it explicitly.
        if (pager.pagerAdapter.getCount() == 1)
            pager.setCurrentItem(0, true);

    }

    @SimpleProperty(description = "")
    public void UseDepthPageTransformer(boolean value) {
        depthTransformer = value;
        // Replaces the transformer on the existing pager, so the change applies to it at once.
        pager.setPageTransformer(true, value ? new DepthPageTransformer(pager, null) : new DefaultPageTransformer(pager, null));
    }


    @SimpleFunction(description = "")
    public void AddComponentToIndex(int index, Object component) {

        if (pagers.containsKey(pagerId) == false)
            throw new YailRuntimeError("Id does not exist", "VerticalViewPager");

        View view = ((AndroidViewComponent) component).getView();

        if (view.getParent() != null)
            ((ViewGroup) view.getParent()).removeView(view);

        VerticalVPager pager = (VerticalVPager) pagers.get(pagerId);

        // Bounded by the list: index 0 inserts before the first page, an index equal to the count
        // appends, and any other value makes the ArrayList throw.
        pager.pagerAdapter.views.add(index, view);
        pager.pagerAdapter.notifyDataSetChanged();
        if (pager.pagerAdapter.getCount() == 1)
            pager.setCurrentItem(0, true);

    }

    @SimpleFunction(description = "")
    public void RemoveComponentByIndex(int index) {

        if (pagers.containsKey(pagerId) == false)
            throw new YailRuntimeError("Id does not exist", "VerticalViewPager");

        VerticalVPager pager = (VerticalVPager) pagers.get(pagerId);

        // Takes a 0-based index; removeItem also repositions the current page.
        pager.pagerAdapter.removeItem(index);
    }

    @SimpleFunction(description = "")
    public void RemoveComponentByView(Object component) {

        if (pagers.containsKey(pagerId) == false)
            throw new YailRuntimeError("Id does not exist", "VerticalViewPager");

        View view = ((AndroidViewComponent) component).getView();

        VerticalVPager pager = (VerticalVPager) pagers.get(pagerId);

        // indexOf gives -1 for a view that is not a page, and removeItem then throws from the list
        // before the pager is touched.
        pager.pagerAdapter.removeItem(pager.pagerAdapter.views.indexOf(view));
    }

    @SimpleFunction(description = "")
    public void ScrollTo(int index, boolean smoothScroll) {

        if (pagers.containsKey(pagerId) == false)
            throw new YailRuntimeError("Id does not exist", "VerticalViewPager");


        VerticalVPager pager = (VerticalVPager) pagers.get(pagerId);

        // The index is passed straight to the pager, 0-based.
        pager.setCurrentItem(index, smoothScroll);

    }

    @SimpleFunction(description = "")
    public int GetCurrentViewIndex() {

        if (pagers.containsKey(pagerId) == false)
            throw new YailRuntimeError("Id does not exist", "VerticalViewPager");

        VerticalVPager pager = (VerticalVPager) pagers.get(pagerId);
        return pager.getCurrentItem();
    }

    @SimpleFunction(description = "")
    public int GetViewsCount() {

        if (pagers.containsKey(pagerId) == false)
            throw new YailRuntimeError("Id does not exist", "VerticalViewPager");


        VerticalVPager pager = (VerticalVPager) pagers.get(pagerId);

        // Counts the adapter's list, the same value its getCount returns.
        return pager.pagerAdapter.views.size();
    }

    @SimpleEvent(description = "")
    public void PageChanged(int position) {
        EventDispatcher.dispatchEvent(this, "PageChanged", position);
    }

    /**
     * Adapter over a plain list of views: each page is the stored view itself, added to and
     * removed from the pager as it scrolls into and out of range.
     */
    public static class CustomPagerAdapter extends PagerAdapter {

        public final ArrayList views = new ArrayList();
        public final VerticalVPager pager;

        public CustomPagerAdapter(VerticalVPager pager) {
            super();
            this.pager = pager;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {

            // The stored view doubles as the page object, which isViewFromObject matches by
            // identity.
            final View view = (View) views.get(position);
            container.addView(view);

            return view;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }

        @Override
        public int getCount() {
            return views.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        public int getItemPosition(Object object) {

            // Reports a view's current list index, or 0 for one no longer in the list; the pager
            // consults this after notifyDataSetChanged to place pages.
            if (views.contains(object))
                return views.indexOf(object);
            else
                return 0;
        }

        public final void removeItem(int index) {
            // Example: with page 3 showing, removing index 1 selects 2, removing 5 keeps 3, and
            // removing 3 also selects 2; with page 0 showing, removing 0 keeps 0.
            int currentItem = pager.getCurrentItem();
            // Detaching and reattaching the adapter makes the pager rebuild every page after the list
            // shrinks. A bad index throws before the adapter is detached, so the pages stay shown.
            views.remove(index);
            pager.setAdapter(null);
            pager.setAdapter(this);
            if (index > currentItem)
                pager.setCurrentItem(currentItem, true);
            else if (currentItem != 0)
                pager.setCurrentItem(currentItem - 1, true);
            else
                pager.setCurrentItem(0, true);

        }
    }

    /**
     * ViewPager subclass that feeds vertical drags to the horizontal paging logic; startX and endX
     * hold the swapped coordinate, which follows the finger's vertical position.
     */
    public static class VerticalVPager extends androidx.viewpager.widget.ViewPager {
        public float startX = 0;
        public float endX = 0;
        public CustomPagerAdapter pagerAdapter;

        public VerticalVPager(VerticalViewPager pager, Context context) {
            super(context);

            PageTransformer transformer;
            if (pager.depthTransformer)
                transformer = new DepthPageTransformer(this, null);
            else
                transformer = new DefaultPageTransformer(this, null);

            setPageTransformer(true, transformer);
            setOverScrollMode(View.OVER_SCROLL_NEVER);


            // The adapter is kept in pagerAdapter as well as set, so the component's methods can
            // edit its list directly.
            setAdapter(pagerAdapter = new CustomPagerAdapter(this));
        }

        /**
         * Rescales each axis onto the other: on a 1080 by 1920 view, a touch at (108, 1536)
         * becomes (1536/1920*1080, 108/1080*1920) = (864, 192). Applying it twice returns the
         * original point, which the touch methods rely on.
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
            // The base class judges the drag on swapped coordinates, and the down position is
            // recorded in that same swapped space for onTouchEvent.
            swapXY(event);
            boolean intercepted = super.onInterceptTouchEvent(event);
            int eventAction = event.getAction() & MotionEvent.ACTION_MASK;
            if (eventAction == MotionEvent.ACTION_DOWN) {
                startX = event.getX();
            }
            // Swapping back restores the event before it continues to the child views.
            swapXY(event);

            return intercepted;

        }

        @Override
        public boolean onTouchEvent(MotionEvent event) {
            if (getAdapter() == null)
                return false;

            if (getCurrentItem() >= 0 || getCurrentItem() < getAdapter().getCount()) {
                swapXY(event);
                final int eventAction = event.getAction() & MotionEvent.ACTION_MASK;
                // On release the vertical travel picks the page: startX 300 to endX 400 is a
                // travel of 100, past the 40-pixel threshold, and moves to the previous page; 400
                // to 300 moves to the next one, each only when such a page exists.
                if (eventAction == MotionEvent.ACTION_UP) {
                    endX = event.getX();

                    if (startX < endX) {
                        final float difference = endX - startX;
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

            // These two swaps cancel each other, so the base class handles the event in the
            // swapped form produced above, which keeps the drag vertical.
            swapXY(event);

            swapXY(event);
            return super.onTouchEvent(event);
        }
    }
}
