package com.google.appinventor.components.runtime;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.ViewGroup;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RecyclerListViewTest {
  private final Form form = Robolectric.buildActivity(Form.class).setup().get();

  @Test
  public void hostsComponentsAsItemsAndReportsBindingAndScrolling() {
    RecyclerListView list = new RecyclerListView(form);
    HVArrangement[] items = new HVArrangement[3];
    for (int i = 0; i < 3; i++) {
      items[i] = new HVArrangement(form, 1, 0);
      // Each item is 300 pixels high, so several rows are laid out and the list can scroll.
      items[i].Height(300);
      list.AddComponent(items[i], "id" + i);
    }
    // The looper is drained so the adapter binds and attaches rows before they are inspected.
    shadowOf(Looper.getMainLooper()).idle();
    // Removing id1 moves items[2] into the second row.
    list.RemoveComponent("id1");
    shadowOf(Looper.getMainLooper()).idle();
    ViewGroup second = (ViewGroup) list.recyclerView.getChildAt(1);
    assertEquals(1, second.getChildCount());
    assertSame(items[2].getView(), second.getChildAt(0));
    // Component-facing positions are 1-based: position 2 is the second remaining item, and
    // FirstItemPosition reports 1 for the top row. recyclerView children and BindViewHolder are
    // 0-based.
    assertSame(items[2], list.GetComponentByPosition(2));
    assertSame(items[0], list.GetComponentWithId("id0"));
    assertEquals("id2", list.GetIdWithComponent(items[2]));
    assertSame(items[0].getView(), ((ViewGroup) list.recyclerView.getChildAt(0)).getChildAt(0));
    assertEquals(1, list.FirstItemPosition());
    list.ScrollBy(0, 50);
    List<String> events = Events.all();
    // Other events fire too, so only inclusion is checked.
    assertTrue(events.toString(), events.containsAll(List.of("RecyclerListView.OnCreateViewHolder[]",
        "RecyclerListView.BindViewHolder[0]", "RecyclerListView.ComponentAttached[]",
        "RecyclerListView.Scrolled[0, 50]")));
    // After scrolling down 50 pixels the list can scroll back up.
    assertTrue(list.CanScrollVertically(-1));
  }
}
