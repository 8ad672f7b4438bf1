/*
 * Shows a list of components as swipeable pages of an androidx ViewPager. The components list is
 * the single source of pages: the adapter reads its size for the page count, adds a component's
 * view when a page is created, and maps each view back to its index when the data changes. The add
 * and remove methods edit the list, then notify or reattach the adapter so the pager rebuilds.
 * Page selections made by swiping or by ScrollTo are raised as PageChanged, and
 * UseDepthPageTransformer switches between two page animations.
 */
package com.google.appinventor.components.runtime;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;

import com.google.appinventor.components.annotations.SimpleEvent;
import com.google.appinventor.components.annotations.SimpleFunction;
import com.google.appinventor.components.annotations.SimpleProperty;

import java.util.ArrayList;
import java.util.List;

public class ViewPager extends AndroidViewComponent {
    public final androidx.viewpager.widget.ViewPager viewPager;
    /**
     * Raw list shared with the adapter. Every entry is cast to AndroidViewComponent when read, so
     * only such components may be stored.
     */
    public final ArrayList components = new ArrayList();
    public final ViewPagerAdapter adapter;

    /**
     * Creates a new component.
     *
     * @param container container, component will be placed in
     */
    public ViewPager(ComponentContainer container) {
        super(container.$form());
        viewPager = new androidx.viewpager.widget.ViewPager(container.$context());
        // onPageSelected fires whenever the selected page changes, whether by swipe or by
        // setCurrentItem, and is forwarded as PageChanged.
        viewPager.addOnPageChangeListener(new androidx.viewpager.widget.ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                PageChanged(position);
            }
        });
        adapter = new ViewPagerAdapter(this);
        viewPager.setAdapter(adapter);
        container.$add(this);
    }

    @SimpleFunction
    public void AddComponent(AndroidViewComponent component) {
        // A view can have only one parent, and instantiateItem adds it to the pager, so it is
        // first detached from its current parent.
        ViewGroup parent = (ViewGroup) component.getView().getParent();
        if (parent != null)
            parent.removeView(component.getView());
        components.add(component);
        adapter.notifyDataSetChanged();
    }

    @SimpleFunction
    public void AddComponentAt(AndroidViewComponent component, int arrayIndex) {
        ViewGroup parent = (ViewGroup) component.getView().getParent();
        if (parent != null)
            parent.removeView(component.getView());
        // arrayIndex must lie between 0 and the current size, or ArrayList throws
        // IndexOutOfBoundsException. Pages after that index shift up by one, which getItemPosition
        // reports to the pager.
        components.add(arrayIndex, component);
        adapter.notifyDataSetChanged();
    }

    @SimpleProperty(description = "Return all present components")
    public List Components() {
        // Returns the live list rather than a copy, so edits made through it reach the pager only
        // at the next adapter notification.
        return components;
    }

    @SimpleFunction(description = "Returns components count")
    public int GetComponentsCount() {
        // Equals the size of the components list.
        return adapter.getCount();
    }

    @SimpleFunction(description = "Returns current page index")
    public int GetCurrentComponentIndex() {
        return viewPager.getCurrentItem();
    }

    @SimpleEvent(description = "Fires when page changed by user scroll or by scrollTo function")
    public void PageChanged(int toPageIndex) {
        EventDispatcher.dispatchEvent(this, "PageChanged", toPageIndex);
    }

    @SimpleFunction
    public void RemoveComponent(AndroidViewComponent component) {
        RemoveView(component);
    }

    @SimpleFunction
    public void RemoveView(AndroidViewComponent component) {
        // Detaching and reattaching the adapter makes the pager drop its pages and rebuild them
        // from the shorter list.
        viewPager.setAdapter(null);
        // remove(Object) finds the entry by equals and does nothing if the component is absent,
        // but the adapter is still reset.
        components.remove(component);
        viewPager.setAdapter(adapter);
        adapter.notifyDataSetChanged();
    }

    @SimpleFunction
    public void RemoveViewAt(int pos) {
        // Removes by index because the argument is an int. An out-of-range index throws before
        // the adapter is detached, so the pages stay shown.
        components.remove(pos);
        viewPager.setAdapter(null);
        viewPager.setAdapter(adapter);
        adapter.notifyDataSetChanged();
    }

    @SimpleFunction
    public void ScrollTo(int pageIndex, boolean smooth) {
        // The pager clamps an out-of-range index to the first or last page, and PageChanged fires
        // only if the selection actually changes.
        viewPager.setCurrentItem(pageIndex, smooth);
    }

    @SimpleFunction(description = "Use ZoomOutPageTransformer or DepthPageTransformer")
    public void UseDepthPageTransformer(boolean value) {
        // true installs the depth animation and false the zoom-out one. The reverse-drawing flag
        // draws lower-index pages above higher ones.
        if (value)
            viewPager.setPageTransformer(true, new androidx.viewpager.widget.ViewPager.PageTransformer() {
                @Override
                public void transformPage(@NonNull View page, float position) {
                    // position is the page's offset in page widths: 0 is centered, -1 is one page
                    // to the left and 1 is one page to the right.
                    int pageWidth = page.getWidth();
                    float MIN_SCALE = 0.75f;

                    if (position < -1) { // [-Infinity,-1)
                        // This page is way off-screen to the left.
                        page.setAlpha(0f);

                    } else if (position <= 0) { // [-1,0]
                        // Use the default slide transition when moving to the left page
                        page.setAlpha(1f);
                        page.setTranslationX(0f);
                        page.setScaleX(1f);
                        page.setScaleY(1f);

                    } else if (position <= 1) { // (0,1]
                        // Fade the page out.
                        page.setAlpha(1 - position);

                        // Counteract the default slide transition
                        page.setTranslationX(pageWidth * -position);

                        // Scale the page down (between MIN_SCALE and 1)
                        float scaleFactor = MIN_SCALE
                                + (1 - MIN_SCALE) * (1 - Math.abs(position));
                        // At position 0.5 the page has alpha 0.5. It is shifted left by half its
                        // width to cancel the slide, so it stays in place, and it scales to 0.75 +
                        // 0.25 × 0.5 = 0.875.
                        page.setScaleX(scaleFactor);
                        page.setScaleY(scaleFactor);

                    } else { // (1,+Infinity]
                        // This page is way off-screen to the right.
                        page.setAlpha(0f);
                    }
                }
            });
        else
            viewPager.setPageTransformer(true, new androidx.viewpager.widget.ViewPager.PageTransformer() {
                @Override
                public void transformPage(@NonNull View page, float position) {
                    float pageWidth = page.getWidth();
                    float pageHeight = page.getHeight();
                    if (position < -1) {  // [-Infinity,-1)
                        // This page is off-screen to the left.
                        page.setAlpha(0f);
                    } else if (position <= 1) {  // [-1,1]
                        // Modify the default slide transition to shrink the page as well
                        float MIN_SCALE = 0.85f;
                        float MIN_ALPHA = 0.5f;
                        // Pages within 0.15 of the center shrink by their distance, and farther
                        // pages stop at 0.85; position 0.1 gives 0.9 and position 0.3 gives 0.85.
                        // Alpha then maps scale 0.85 to 0.5 and scale 1 to 1, so scale 0.9 gives
                        // 0.5 + (0.05 / 0.15) × 0.5 ≈ 0.67.
                        float scaleFactor = Math.max(MIN_SCALE, 1 - Math.abs(position));
                        float vertical = pageHeight * (1 - scaleFactor) / 2;
                        float horizontal = pageWidth * (1 - scaleFactor) / 2;
                        // Pulls the shrunk page back toward the center by half the width lost to
                        // scaling, less a quarter of the height lost. At position 0.1 on the right
                        // that comes to -0.05 × width + 0.025 × height.
                        if (position < 0) {
                            page.setTranslationX(horizontal - vertical / 2);
                        } else {
                            page.setTranslationX(-horizontal + vertical / 2);
                        }

                        // Scale the page down (between MIN_SCALE and 1)
                        page.setScaleX(scaleFactor);
                        page.setScaleY(scaleFactor);

                        // Fade the page relative to its size.
                        page.setAlpha(MIN_ALPHA +
                                (scaleFactor - MIN_SCALE) /
                                        (1 - MIN_SCALE) * (1 - MIN_ALPHA));
                    } else {  // (1,+Infinity]
                        // This page is off-screen to the right.
                        page.setAlpha(0f);
                    }
                }
            });
    }

    @Override
    public View getView() {
        return viewPager;
    }

    /**
     * The page keys are the component views themselves, which is why isViewFromObject compares by
     * identity.
     */
    public static class ViewPagerAdapter extends PagerAdapter {
        public final ViewPager pager;

        public ViewPagerAdapter(ViewPager pager) {
            this.pager = pager;
        }

        @Override
        public int getCount() {
            return pager.components.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @NonNull
        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // Adds the component's view to the pager container and returns that same view as the
            // page key; the view must have no other parent at this point.
            View view = ((AndroidViewComponent) pager.components.get(position)).getView();
            container.addView(view);
            return view;
        }

        /**
         * Called for each live page after notifyDataSetChanged. It returns the view's current
         * index so a moved page is relocated, or POSITION_NONE so a removed component's page is
         * destroyed.
         */
        @Override
        public int getItemPosition(Object object) {
            // A page moves when a component is added before it.
            for (int i = 0; i < pager.components.size(); i++) {
                if (((AndroidViewComponent) pager.components.get(i)).getView() == object)
                    return i;
            }
            return POSITION_NONE;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // Only the view leaves the pager. The component stays in the list, so its page can be
            // created again when the user scrolls back.
            container.removeView((View) object);
        }

        public class ViewHolder extends RecyclerView.ViewHolder {
            public ViewHolder(@NonNull LinearLayout layout) {
                super(layout);
            }
        }
    }
}
