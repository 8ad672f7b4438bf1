package com.google.appinventor.components.runtime;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.res.ColorStateList;
import android.os.Looper;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SideMenuTest {
  private final Form form = Robolectric.buildActivity(Form.class).setup().get();

  @Test
  public void drivesTheScreensDrawerAndItsItems() {
    SideMenu menu = new SideMenu(form);
    menu.AddItem("Home", 1);
    menu.AddItemWithIcon("Settings", "blue.png", 2);
    menu.AddItem("Old", 3);
    // Items are removed by id; 3 goes and two items remain.
    menu.RemoveItem(3);
    assertEquals(2, menu.menu.size());
    assertNotNull(menu.menu.findItem(2).getIcon());
    menu.AddHeader(new HVArrangement(form, 1, 0));
    assertEquals(1, form.navigationView.getHeaderCount());
    menu.ItemTextColor(0xFF888888);
    menu.CheckedItemTextColor(0xFF0000FF);
    ColorStateList text = form.navigationView.getItemTextColor();
    // Enabled alone picks the normal color; enabled plus checked picks the checked color.
    assertEquals(0xFF888888, text.getColorForState(new int[] {android.R.attr.state_enabled}, 0));
    int[] checked = {android.R.attr.state_enabled, android.R.attr.state_checked};
    assertEquals(0xFF0000FF, text.getColorForState(checked, 0));
    menu.ItemIconColor(0xFF888888);
    menu.CheckedItemIconColor(0xFF0000FF);
    ColorStateList icons = form.navigationView.getItemIconTintList();
    assertEquals(0xFF888888, icons.getColorForState(new int[] {android.R.attr.state_enabled}, 0));
    assertEquals(0xFF0000FF, icons.getColorForState(checked, 0));
    // SelectItem only checks the item; the final event list shows it raises no ItemSelected.
    menu.SelectItem(2);
    assertTrue(menu.menu.findItem(2).isChecked());
    // Simulates tapping item 1, and the looper is drained so ItemSelected is delivered.
    menu.menu.performIdentifierAction(1, 0);
    shadowOf(Looper.getMainLooper()).idle();
    menu.Open();
    // Open and Close animate, so the drawer is settled before IsOpen is read.
    Events.settle(form.drawerLayout);
    assertTrue(menu.IsOpen());
    menu.Close();
    Events.settle(form.drawerLayout);
    assertFalse(menu.IsOpen());
    assertEquals(Arrays.asList("SideMenu.ItemSelected[1, Home]", "SideMenu.DrawerOpened[]",
        "SideMenu.DrawerClosed[]"), Events.all());
  }
}
