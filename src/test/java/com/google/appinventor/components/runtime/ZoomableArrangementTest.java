package com.google.appinventor.components.runtime;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.MotionEvent;

import java.time.Duration;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ZoomableArrangementTest {
  private final Form form = Robolectric.buildActivity(Form.class).setup().get();

  @Test
  public void zoomsPansAndReportsGestures() {
    ZoomableArrangement zoom = new ZoomableArrangement(form);
    HVArrangement child = new HVArrangement(zoom, 1, 0);
    child.Width(200);
    child.Height(200);
    shadowOf(Looper.getMainLooper()).idle();
    zoom.SetScale(2, false);
    assertEquals(2f, zoom.GetScale(), 0f);
    assertTrue(zoom.IsScaled());
    touch(zoom, 0, MotionEvent.ACTION_DOWN, 50, 50);
    touch(zoom, 0, MotionEvent.ACTION_UP, 50, 50);
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    touch(zoom, 2000, MotionEvent.ACTION_DOWN, 150, 150);
    touch(zoom, 2000, MotionEvent.ACTION_MOVE, 100, 100);
    touch(zoom, 2000, MotionEvent.ACTION_UP, 100, 100);
    assertTrue(zoom.GetPositionX() > 0);
    List<String> events = Events.all();
    assertTrue(events.toString(), events.containsAll(List.of("ZoomableArrangement.OnZoomBegin[1.0]",
        "ZoomableArrangement.OnZoom[2.0]", "ZoomableArrangement.OnZoomEnd[2.0]",
        "ZoomableArrangement.Clicked[x=50.0, y=50.0, relativeX=75.0, relativeY=75.0]",
        "ZoomableArrangement.OnPanBegin[]", "ZoomableArrangement.OnPan[]",
        "ZoomableArrangement.OnPanEnd[]")));
  }

  private static void touch(ZoomableArrangement zoom, long down, int action, float x, float y) {
    zoom.getView().dispatchTouchEvent(MotionEvent.obtain(down, down + 10, action, x, y, 0));
  }
}
