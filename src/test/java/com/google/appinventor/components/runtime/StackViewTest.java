package com.google.appinventor.components.runtime;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StackViewTest {
  private final Form form = Robolectric.buildActivity(Form.class).setup().get();

  @Test
  public void stacksComponentsAndMovesBetweenThem() {
    StackView stack = new StackView(form);
    HVArrangement a = new HVArrangement(form, 1, 0);
    HVArrangement b = new HVArrangement(form, 1, 0);
    HVArrangement c = new HVArrangement(form, 1, 0);
    stack.AddComponent(a);
    stack.AddComponent(b);
    stack.AddComponent(c);
    // The looper is drained before the stack's contents are read.
    shadowOf(Looper.getMainLooper()).idle();
    assertEquals(Arrays.asList(a, b, c), stack.Components());
    assertEquals(3, stack.Count());
    // Selection is 1-based: MoveTo(2) gives 2, ShowNext gives 3, two ShowPrevious give 1.
    stack.MoveTo(2);
    assertEquals(2, stack.Selection());
    stack.ShowNext();
    assertEquals(3, stack.Selection());
    stack.ShowPrevious();
    stack.ShowPrevious();
    assertEquals(1, stack.Selection());
    // ItemSelected reports the 0-based position of the clicked view.
    stack.stackView.performItemClick(a.getView(), 0, 0);
    assertEquals(Arrays.asList("StackView.ItemSelected[0]"), Events.all());
  }
}
