/*
 * On click, moves the ViewPager that contains the tab strip forward by one page.
 */
package unnamed;

import android.view.View;

import androidx.viewpager.widget.PagerTabStrip;
import androidx.viewpager.widget.ViewPager;

public class PagerTabNextClickListener implements View.OnClickListener {
  public final PagerTabStrip tabStrip;

  public void onClick(View view) {
    // The cast assumes the strip's direct parent is a ViewPager; otherwise it throws
    // ClassCastException.
    ViewPager pager = (ViewPager) this.tabStrip.getParent();
    pager.setCurrentItem(pager.getCurrentItem() + 1);
  }

  public PagerTabNextClickListener(PagerTabStrip tabStrip) {
    this.tabStrip = tabStrip;
  }
}
