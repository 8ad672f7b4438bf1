package de.pelneren.ursai2sidebar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.appinventor.components.runtime.Form;
import com.google.appinventor.components.runtime.util.YailList;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import unnamed.ItemView;

@RunWith(RobolectricTestRunner.class)
public class SideBarTest {
  private final Form form = Robolectric.buildActivity(Form.class).setup().get();

  @Test
  public void swipesOpenAListOfItemsThatReportClicksAndChecks() {
    SideBar bar = new SideBar(form);
    bar.Items(YailList.makeList(new String[] {"Home::start page::#1E88E5", "::", "Wifi::::#43A047::true"}));
    ViewGroup content = form.findViewById(android.R.id.content);
    shadowOf(Looper.getMainLooper()).idle();
    swipe(content, 5, 300);
    assertTrue(bar.IsOpen());
    shadowOf(Looper.getMainLooper()).idle();
    assertEquals(2, bar.listView.getChildCount());
    swipe(content, 50, 50);
    shadowOf(Looper.getMainLooper()).idle();
    ItemView wifi = (ItemView) bar.listView.getChildAt(1);
    assertEquals(0xFF43A047, ((TextView) ((ViewGroup) wifi.getChildAt(0)).getChildAt(0)).getCurrentTextColor());
    wifi.checkBox.performClick();
    assertFalse(bar.definitions.getItemChecked(1));
    swipe(content, 200, 5);
    shadowOf(Looper.getMainLooper()).idle();
    assertFalse(bar.IsOpen());
    List<String> events = new ArrayList<>();
    for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("EventDispatcher")) {
      events.add(item.msg);
    }
    assertEquals(Arrays.asList("SideBar.ItemClicked[1, Home]", "SideBar.ItemChecked[2, false]"), events);
  }

  private static void swipe(View content, float fromX, float toX) {
    content.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, fromX, 10, 0));
    content.dispatchTouchEvent(MotionEvent.obtain(0, 50, MotionEvent.ACTION_UP, toX, 10, 0));
  }
}
