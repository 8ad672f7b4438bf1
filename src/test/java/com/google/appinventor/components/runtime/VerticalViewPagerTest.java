package com.google.appinventor.components.runtime;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class VerticalViewPagerTest {
  private final Form form = Robolectric.buildActivity(Form.class).setup().get();

  @Test
  public void pagesVerticallyWithTheDepthTransformer() {
    VerticalViewPager pager = new VerticalViewPager(form);
    pager.UseDepthPageTransformer(true);
    HVArrangement a = new HVArrangement(form, 1, 0);
    HVArrangement b = new HVArrangement(form, 1, 0);
    HVArrangement c = new HVArrangement(form, 1, 0);
    pager.AddComponent(a);
    pager.AddComponent(c);
    pager.AddComponentToIndex(1, b);
    shadowOf(Looper.getMainLooper()).idle();
    assertEquals(3, pager.GetViewsCount());
    assertEquals(0.75f, b.getView().getScaleX(), 0.01f);
    pager.ScrollTo(2, false);
    assertEquals(2, pager.GetCurrentViewIndex());
    pager.RemoveComponentByView(b);
    assertEquals(1, pager.GetCurrentViewIndex());
    pager.RemoveComponentByIndex(0);
    assertEquals(1, pager.GetViewsCount());
    assertTrue(Events.all().contains("VerticalViewPager.PageChanged[2]"));
  }

  @Test
  public void aFailedRemovalKeepsThePagesShown() {
    VerticalViewPager pager = new VerticalViewPager(form);
    pager.AddComponent(new HVArrangement(form, 1, 0));
    shadowOf(Looper.getMainLooper()).idle();
    assertThrows(IndexOutOfBoundsException.class, () -> pager.RemoveComponentByIndex(3));
    assertThrows(IndexOutOfBoundsException.class,
        () -> pager.RemoveComponentByView(new HVArrangement(form, 1, 0)));
    shadowOf(Looper.getMainLooper()).idle();
    assertEquals(1, pager.pager.getChildCount());
  }
}
