package com.google.appinventor.components.runtime;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.google.appinventor.components.annotations.DesignerComponent;
import com.google.appinventor.components.annotations.SimpleEvent;
import com.google.appinventor.components.annotations.SimpleFunction;
import com.google.appinventor.components.annotations.SimpleObject;
import com.google.appinventor.components.annotations.SimpleProperty;
import com.google.appinventor.components.common.ComponentCategory;
import com.google.appinventor.components.runtime.errors.YailRuntimeError;

import java.util.HashMap;

import unnamed.DefaultPageTransformer;
import unnamed.DepthPageTransformer;
import unnamed.PagerPageChangeListener;

/**
 * Pager that swipes vertically. Pages are views taken from other components and tracked in a
 * single adapter stored under pagerId.
 */
@DesignerComponent(version = 1,
        description = "Allows you to swipe pages in top-bottom way",
        category = ComponentCategory.UNINITIALIZED)
@SimpleObject
public class VerticalViewPager extends AndroidViewComponent {

    public final HashMap pagers = new HashMap();
    public final Context context;
    public VerticalViewPager$VerticalVPager pager;
    public boolean depthTransformer = false;
    /**
     * Only key "1" is ever stored, so the containsKey checks below always pass unless the map
     * changes.
     */
    public String pagerId = "1";

    public VerticalViewPager(ComponentContainer container) {
        super(container.$form());

        context = container.$context();

        pager = new VerticalViewPager$VerticalVPager(this, context);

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

        AndroidViewComponent androidViewComponent = (AndroidViewComponent) component;
        View view = androidViewComponent.getView();

        // A view can have only one parent, so it is detached from its current arrangement before
        // it is added as a page.
        if (view.getParent() != null)
            ((ViewGroup) view.getParent()).removeView(view);

        VerticalViewPager$VerticalVPager pager = (VerticalViewPager$VerticalVPager) pagers.get(pagerId);
        pager.pagerAdapter.views.add(view);
        pager.pagerAdapter.notifyDataSetChanged();
        // Selects the first page when it is the only one, so the pager has a current item.
        if (pager.pagerAdapter.getCount() == 1)
            pager.setCurrentItem(0, true);

    }

    @SimpleProperty(description = "")
    public void UseDepthPageTransformer(boolean value) {
        depthTransformer = value;
        pager.setPageTransformer(true, value ? new DepthPageTransformer(pager, null) : new DefaultPageTransformer(pager, null));
    }


    @SimpleFunction(description = "")
    public void AddComponentToIndex(int index, Object component) {

        if (pagers.containsKey(pagerId) == false)
            throw new YailRuntimeError("Id does not exist", "VerticalViewPager");

        AndroidViewComponent androidViewComponent = (AndroidViewComponent) component;
        View view = androidViewComponent.getView();

        if (view.getParent() != null)
            ((ViewGroup) view.getParent()).removeView(view);

        VerticalViewPager$VerticalVPager pager = (VerticalViewPager$VerticalVPager) pagers.get(pagerId);

        // index is 0-based; a value outside 0 to size throws IndexOutOfBoundsException.
        pager.pagerAdapter.views.add(index, view);
        pager.pagerAdapter.notifyDataSetChanged();
        if (pager.pagerAdapter.getCount() == 1)
            pager.setCurrentItem(0, true);

    }

    @SimpleFunction(description = "")
    public void RemoveComponentByIndex(int index) {

        if (pagers.containsKey(pagerId) == false)
            throw new YailRuntimeError("Id does not exist", "VerticalViewPager");

        VerticalViewPager$VerticalVPager pager = (VerticalViewPager$VerticalVPager) pagers.get(pagerId);

        pager.pagerAdapter.removeItem(index);
    }

    @SimpleFunction(description = "")
    public void RemoveComponentByView(Object component) {

        if (pagers.containsKey(pagerId) == false)
            throw new YailRuntimeError("Id does not exist", "VerticalViewPager");

        AndroidViewComponent androidViewComponent = (AndroidViewComponent) component;
        View view = androidViewComponent.getView();

        VerticalViewPager$VerticalVPager pager = (VerticalViewPager$VerticalVPager) pagers.get(pagerId);

        // If the view is not a page, indexOf gives -1 and removeItem throws.
        pager.pagerAdapter.removeItem(pager.pagerAdapter.views.indexOf(view));
    }

    @SimpleFunction(description = "")
    public void ScrollTo(int index, boolean smoothScroll) {

        if (pagers.containsKey(pagerId) == false)
            throw new YailRuntimeError("Id does not exist", "VerticalViewPager");


        VerticalViewPager$VerticalVPager pager = (VerticalViewPager$VerticalVPager) pagers.get(pagerId);

        // index is 0-based, unlike TabLayout's 1-based indices.
        pager.setCurrentItem(index, smoothScroll);

    }

    @SimpleFunction(description = "")
    public int GetCurrentViewIndex() {

        if (pagers.containsKey(pagerId) == false)
            throw new YailRuntimeError("Id does not exist", "VerticalViewPager");

        VerticalViewPager$VerticalVPager pager = (VerticalViewPager$VerticalVPager) pagers.get(pagerId);
        return pager.getCurrentItem();
    }

    @SimpleFunction(description = "")
    public int GetViewsCount() {

        if (pagers.containsKey(pagerId) == false)
            throw new YailRuntimeError("Id does not exist", "VerticalViewPager");


        VerticalViewPager$VerticalVPager pager = (VerticalViewPager$VerticalVPager) pagers.get(pagerId);

        return pager.pagerAdapter.views.size();
    }

    @SimpleEvent(description = "")
    public void PageChanged(int position) {
        EventDispatcher.dispatchEvent(this, "PageChanged", position);
    }
}
