package unnamed;

import androidx.viewpager.widget.ViewPager;

import com.google.appinventor.components.runtime.VerticalViewPager;

/**
 * Reports the page a VerticalViewPager moved to.
 */
public class PagerPageChangeListener extends ViewPager.SimpleOnPageChangeListener {
    public final VerticalViewPager pager;

    public PagerPageChangeListener(VerticalViewPager pager) {
        this.pager = pager;
    }

    /**
     * position is the zero-based index of the new page. It may be reported before the scroll
     * finishes.
     */
    @Override
    public void onPageSelected(int position) {
        pager.PageChanged(position);
    }
}
