package com.google.appinventor.components.runtime;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TabLayoutTest {
  private final Form form = Robolectric.buildActivity(Form.class).setup().get();

  @Test
  public void addsSelectsAndRemovesTabsAndFollowsAPager() {
    TabLayout tabs = new TabLayout(form);
    // An empty icon name leaves the tab without an icon.
    tabs.AddTab("Home", "blue.png");
    tabs.AddTab("Map", "");
    // Tab indices are 1-based: the inserts give First, Home, News, Map, so tab 3 is News.
    tabs.AddTabAtIndex("News", "green.png", 2);
    tabs.AddTabAtIndexWithoutIcon("First", 1);
    tabs.CurrentTab(3);
    assertEquals(3, tabs.CurrentTab());
    assertTrue(Events.all().contains("TabLayout.OnTabSelected[News, 3]"));
    // Removes First, leaving Home, News, Map; getTabAt below is 0-based, so 1 is News (icon) and 2
    // is Map (none).
    tabs.RemoveTabAt(1);
    assertEquals(3, tabs.GetCount());
    assertNotNull(tabs.tabs.getTabAt(1).getIcon());
    assertNull(tabs.tabs.getTabAt(2).getIcon());
    ViewPager pager = new ViewPager(form);
    pager.AddComponent(new HVArrangement(form, 1, 0));
    pager.AddComponent(new HVArrangement(form, 1, 0));
    // Linking the pager replaces the tabs with one per page.
    tabs.SetupWithViewPager(pager, true);
    shadowOf(Looper.getMainLooper()).idle();
    assertEquals(2, tabs.GetCount());
    // Tab 2 maps to the pager's 0-based index 1.
    tabs.CurrentTab(2);
    assertEquals(1, pager.GetCurrentComponentIndex());
    int[] pagerAt = new int[2];
    pager.getView().getLocationInWindow(pagerAt);
    // The pager has to be laid out inside the window, neither at its top edge nor past its bottom.
    assertTrue(pagerAt[1] > 0 && pagerAt[1] < form.getWindow().getDecorView().getHeight());
  }
}
