package com.google.appinventor.components.runtime;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ImageListViewTest {
  private final Form form = Robolectric.buildActivity(Form.class).setup().get();

  @Test
  public void showsRowsWithImagesOrTheErrorImageAndReportsClicks() throws Exception {
    // Item numbers start at 1. Update(3) changes the third item and Remove(1) drops the first,
    // leaving "Gone" at row 0 and "Green" at row 1.
    ImageListView list = new ImageListView(form);
    list.ErrorImage("error.png");
    list.AddItem("Red", "first", "red.png");
    list.AddItem("Gone", "no such image", "missing.png");
    list.AddItem("Blue", "third", "blue.png");
    list.Update(3, "Green", "updated", "green.png");
    list.Remove(1);
    shadowOf(Looper.getMainLooper()).idle();
    assertEquals(2, list.listView.getChildCount());
    LinearLayout row = (LinearLayout) list.listView.getChildAt(1);
    assertEquals("updated", ((TextView) ((LinearLayout) row.getChildAt(1)).getChildAt(1)).getText());
    assertEquals(0xFF43A047, pixelOnceLoaded(list, 1));
    // The row whose image file is missing shows the error image.
    assertEquals(0xFF424242, pixelOnceLoaded(list, 0));
    // A click on list position 1 is reported as item 2.
    list.listView.performItemClick(row, 1, 1);
    assertTrue(Events.all().contains("ImageListView.ItemClick[2, Green, updated, green.png]"));
  }

  /**
   * The image loads asynchronously. This polls up to 100 times, sleeping 50 ms and advancing the
   * looper 100 ms each time, before the drawable is read.
   */
  private int pixelOnceLoaded(ImageListView list, int position) throws InterruptedException {
    ImageView image = (ImageView) ((LinearLayout) list.listView.getChildAt(position)).getChildAt(0);
    for (int i = 0; i < 100 && image.getDrawable() == null; i++) {
      Thread.sleep(50);
      shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }
    return ((BitmapDrawable) image.getDrawable()).getBitmap().getPixel(2, 2);
  }
}
