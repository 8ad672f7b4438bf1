package com.google.appinventor.components.runtime;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ViewPagerTest {
  private final Form form = Robolectric.buildActivity(Form.class).setup().get();

  @Test
  public void pagesThroughComponentsAndDropsRemovedOnes() {
    ViewPager pager = new ViewPager(form);
    HVArrangement a = new HVArrangement(form, 1, 0);
    HVArrangement b = new HVArrangement(form, 1, 0);
    HVArrangement c = new HVArrangement(form, 1, 0);
    pager.UseDepthPageTransformer(false);
    pager.AddComponent(a);
    pager.AddComponent(c);
    shadowOf(Looper.getMainLooper()).idle();
    pager.AddComponentAt(b, 1);
    shadowOf(Looper.getMainLooper()).idle();
    assertEquals(Arrays.asList(a, b, c), pager.Components());
    pager.ScrollTo(2, false);
    assertEquals(2, pager.GetCurrentComponentIndex());
    assertEquals(Arrays.asList("ViewPager.PageChanged[2]"), Events.all());
    pager.RemoveComponent(c);
    shadowOf(Looper.getMainLooper()).idle();
    assertEquals(2, pager.GetComponentsCount());
    assertNull(c.getView().getParent());
    assertThrows(IndexOutOfBoundsException.class, () -> pager.RemoveViewAt(5));
    shadowOf(Looper.getMainLooper()).idle();
    assertEquals(2, pager.viewPager.getChildCount());
    pager.RemoveViewAt(0);
    shadowOf(Looper.getMainLooper()).idle();
    assertEquals(Arrays.asList(b), pager.Components());
    assertNull(a.getView().getParent());
  }
}
