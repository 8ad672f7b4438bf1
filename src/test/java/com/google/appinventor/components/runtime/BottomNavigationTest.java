package com.google.appinventor.components.runtime;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.res.ColorStateList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BottomNavigationTest {
  private final Form form = Robolectric.buildActivity(Form.class).setup().get();

  @Test
  public void keepsItemsByIdAndColoursTheSelectedOne() {
    BottomNavigation nav = new BottomNavigation(form);
    nav.Add("Home", "blue.png", 10);
    nav.Add("Search", "green.png", 20);
    nav.Add("Profile", "red.png", 30);
    // Items are keyed by the id given to Add, not by position, so removing 30 drops Profile.
    nav.Remove(30);
    // UpdateItem renames item 20 in place, so the selection event reports Find.
    nav.UpdateItem("Find", "red.png", 20);
    nav.SelectItem(20);
    assertEquals(20, nav.CurrentItem());
    assertNull(nav.view.getMenu().findItem(30));
    assertTrue(Events.all().contains("BottomNavigation.ItemSelected[20, Find]"));
    nav.ItemTextColor(0xFF000000);
    nav.SelectedItemTextColor(0xFFFF0000);
    ColorStateList text = nav.view.getItemTextColor();
    // The selected colour applies only when an item is both enabled and checked. Enabled alone
    // gets ItemTextColor.
    int[] selected = {android.R.attr.state_enabled, android.R.attr.state_checked};
    assertEquals(0xFFFF0000, text.getColorForState(selected, 0));
    assertEquals(0xFF000000, text.getColorForState(new int[] {android.R.attr.state_enabled}, 0));
  }
}
