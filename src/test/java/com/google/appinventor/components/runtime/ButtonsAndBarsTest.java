package com.google.appinventor.components.runtime;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.RippleDrawable;
import android.os.Looper;
import android.os.SystemClock;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ButtonsAndBarsTest {
  public static class Screen extends Form {
    MaterialButton button;
    MaterialSlider slider;
    FloatingActionButton fab;
    LinearProgressBar bar;
    SnackBar snack;
    PopupWindow popup;
    ScratchView scratch;
    MaterialButton prize;
    final List<String> events = new ArrayList<>();

    @Override
    protected void $define() {
      button = new MaterialButton(this);
      slider = new MaterialSlider(this);
      fab = new FloatingActionButton(this);
      bar = new LinearProgressBar(this);
      snack = new SnackBar(this);
      popup = new PopupWindow(this);
      scratch = new ScratchView(this);
      // prize is placed inside the scratch view, so scratching is what uncovers it.
      prize = new MaterialButton(scratch);
    }

    @Override
    public boolean dispatchEvent(Component component, String componentName, String eventName,
        Object[] args) {
      events.add(componentName + "." + eventName + Arrays.toString(args));
      return true;
    }
  }

  private final Screen screen = Robolectric.buildActivity(Screen.class).setup().get();

  {
    // Field initialisers run in order, so screen exists here. Settling its posted work and
    // dropping setup events means each test sees only its own.
    idle();
    screen.events.clear();
  }

  private static void idle() {
    // Advances the main looper's clock two seconds, running delayed tasks as well as immediate
    // ones.
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
  }

  private static void touch(View view, int action, float x, float y) {
    long now = SystemClock.uptimeMillis();
    // Down and up each use a single timestamp for both down time and event time. The final 0 is
    // the meta state.
    view.dispatchTouchEvent(MotionEvent.obtain(now, now, action, x, y, 0));
  }

  @Test
  public void materialButtonClicksInBothStyles() {
    // Icon tint and stroke colour are already non-zero before any property is set.
    assertNotEquals(0, screen.button.button.getIconTint().getDefaultColor());
    assertNotEquals(0, screen.button.button.getStrokeColor().getDefaultColor());
    screen.button.Text("Go");
    screen.button.IconGravity("Top");
    screen.button.TextAlignment(Component.ALIGNMENT_OPPOSITE);
    screen.button.TouchColor(Color.RED);
    screen.button.button.performClick();
    screen.button.Bordered(false);
    assertEquals("Go", screen.button.button.getText().toString());
    assertEquals(0x10, screen.button.button.getIconGravity());
    // ALIGNMENT_OPPOSITE maps to end alignment, centred vertically.
    assertEquals(Gravity.END | Gravity.CENTER_VERTICAL, screen.button.button.getGravity());
    // After TouchColor, the background is a ripple whose first layer is itself a ripple.
    assertTrue(((RippleDrawable) screen.button.button.getBackground()).getDrawable(0)
        instanceof RippleDrawable);
    // Bordered(false) keeps the listeners, so the long click after it still arrives.
    screen.button.button.performLongClick();
    assertEquals(Arrays.asList("button.Click[]", "button.LongClick[]"), screen.events);
  }

  @Test
  public void sliderColoursTrackAndReportsPosition() {
    screen.slider.ColorLeft(Color.RED);
    assertEquals(Color.RED, screen.slider.slider.getTrackActiveTintList().getDefaultColor());
    screen.slider.ColorRight(Color.BLUE);
    assertEquals(Color.BLUE, screen.slider.slider.getTrackInactiveTintList().getDefaultColor());
    screen.slider.ThumbPosition(40);
    assertEquals(40f, screen.slider.ThumbPosition(), 0);
    // A maximum below the current thumb clamps the value down: 40 becomes 20, raising a second
    // PositionChanged.
    screen.slider.MaxValue(20);
    assertEquals(20f, screen.slider.slider.getValue(), 0);
    touch(screen.slider.slider, MotionEvent.ACTION_DOWN, 5, 5);
    touch(screen.slider.slider, MotionEvent.ACTION_UP, 5, 5);
    assertEquals("slider.PositionChanged[40.0, false]", screen.events.get(0));
    assertEquals("slider.PositionChanged[20.0, false]", screen.events.get(1));
    assertTrue(screen.events.contains("slider.TouchDown[]"));
    assertTrue(screen.events.contains("slider.TouchUp[]"));
    Canvas canvas = new Canvas(Bitmap.createBitmap(200, 50, Bitmap.Config.ARGB_8888));
    // A maximum of 5, then a minimum of 50 above it, leaves all three at 50. The drawing in
    // between must not fail on these bounds.
    screen.slider.MaxValue(5);
    screen.slider.slider.draw(canvas);
    screen.slider.MinValue(50);
    screen.slider.slider.draw(canvas);
    assertEquals(Arrays.asList(50f, 50f, 50f), Arrays.asList(screen.slider.MinValue(),
        screen.slider.MaxValue(), screen.slider.ThumbPosition()));
  }

  @Test
  public void floatingButtonSwitchesToExtendedOnce() {
    FloatingActionButton other = new FloatingActionButton(screen);
    screen.fab.floatingActionButton.performClick();
    // Counts a_13's children so the check below proves the extended switch adds no view there.
    int overlays = screen.a_13.getChildCount();
    screen.fab.Text("Add");
    screen.fab.Extended(true);
    // Calling Extended(true) a second time adds nothing more.
    screen.fab.Extended(true);
    assertEquals(overlays, screen.a_13.getChildCount());
    // Another button on the same screen is a direct child of a_13 too.
    assertTrue(other.floatingActionButton.getParent() == screen.a_13);
    assertEquals("Add", screen.fab.Text());
    screen.fab.extendedFloatingActionButton.performClick();
    // A font path on external storage leads to a read-storage permission request once the looper
    // has run.
    screen.fab.CustomFont("/sdcard/title.ttf");
    idle();
    assertEquals("android.permission.READ_EXTERNAL_STORAGE",
        shadowOf(screen).getLastRequestedPermission().requestedPermissions[0]);
    // The plain and the extended button both raise Click.
    assertEquals(Arrays.asList("fab.Click[]", "fab.Click[]"), screen.events);
  }

  @Test
  public void progressBarKeepsItsValue() {
    screen.bar.Progress(30);
    // 30 plus 5 gives 35, read both from the view and from the component.
    screen.bar.IncrementProgressBy(5);
    assertEquals(35, screen.bar.progressBar.getProgress());
    assertEquals(35, screen.bar.Progress());
  }

  @Test
  public void snackBarShowsColouredTextAndReportsItsButton() {
    screen.snack.TextColor(0xFF00FF00);
    // The text colour reaches the text as a span over all 5 characters of "Saved".
    screen.snack.ShowWithButton("Saved", "Undo", screen.snack.LongDuration());
    idle();
    TextView text = screen.snack.snackbar.getView().findViewById(
        com.google.android.material.R.id.snackbar_text);
    Spanned shown = (Spanned) text.getText();
    assertEquals("Saved", shown.toString());
    assertEquals(0xFF00FF00, shown.getSpans(0, 5, ForegroundColorSpan.class)[0].getForegroundColor());
    screen.snack.snackbar.getView().findViewById(com.google.android.material.R.id.snackbar_action)
        .performClick();
    idle();
    // 1 matches Snackbar's DISMISS_EVENT_ACTION, as the action button closed it.
    assertEquals(Arrays.asList("snack.Shown[]", "snack.ButtonClick[]", "snack.Dismissed[1]"),
        screen.events);
  }

  @Test
  public void popupShowsAComponentAndReportsDismissal() {
    // The bar's own view becomes the popup's content, as the identity check shows.
    screen.popup.CreatePopup(screen.bar, 200, 300, true);
    screen.popup.ShowPopup(0, 0, screen.popup.CenterGravity());
    assertTrue(screen.popup.IsShowing());
    assertTrue(screen.popup.popupWindow.getContentView() == screen.bar.getView());
    screen.popup.Dismiss();
    assertFalse(screen.popup.IsShowing());
    assertEquals(Arrays.asList("popup.Dismissed[]"), screen.events);
  }

  @Test
  public void scratchingUncoversThePrize() {
    screen.scratch.Create();
    screen.scratch.StrokeWidth(100);
    // Idling lets the cover be laid out, so getWidth and getHeight are non-zero for the swipes.
    idle();
    View cover = screen.scratch.scratchView;
    // sixths takes 1, 3 and 5: full-width swipes at 1/6, 3/6 and 5/6 of the height with a 100 px
    // stroke.
    for (int sixths = 1; sixths < 6; sixths += 2) {
      touch(cover, MotionEvent.ACTION_DOWN, 0, cover.getHeight() * sixths / 6f);
      touch(cover, MotionEvent.ACTION_UP, cover.getWidth(), cover.getHeight() * sixths / 6f);
    }
    assertTrue(screen.scratch.IsRevealed());
    assertTrue(screen.events.get(0).startsWith("scratch.RevealPercentChanged["));
    // ImageRevealed comes last, after the percent updates.
    assertEquals("scratch.ImageRevealed[]", screen.events.get(screen.events.size() - 1));
    screen.scratch.ResetScratchView();
    // Resetting covers the prize again, so it no longer counts as revealed.
    assertFalse(screen.scratch.IsRevealed());
  }
}
