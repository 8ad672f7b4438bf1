package unnamed;

import androidx.viewpager2.widget.ViewPager2;

/**
 * Moves a pager to a page on behalf of accessibility services, while the user may scroll it.
 */
public class PagerNavigator {
  public final ViewPager2 pager;

  public PagerNavigator(ViewPager2 pager) {
    this.pager = pager;
  }

  /**
   * Does nothing while user input is disabled. Otherwise it scrolls smoothly.
   */
  public void navigateTo(int item) {
    if (pager.isUserInputEnabled()) {
      pager.setCurrentItem(item, true);
    }
  }
}
