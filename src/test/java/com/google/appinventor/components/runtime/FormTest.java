package com.google.appinventor.components.runtime;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class FormTest {
  /** A screen as a built app writes it: it creates a component and answers its events. */
  public static class RecordingScreen extends Form {
    Box box;
    final List<String> events = new ArrayList<>();

    /**
     * This runs during setup(), so box exists once the activity is built.
     */
    @Override
    protected void $define() {
      box = new Box(this);
    }

    @Override
    public boolean dispatchEvent(Component component, String componentName, String eventName,
        Object[] args) {
      // The record is written as "name.Event[args]", the same shape Events.all() reads.
      events.add(componentName + "." + eventName + Arrays.toString(args));
      return true;
    }
  }

  /** A visible component that listens to the screen's lifecycle without registering for it. */
  public static class Box extends AndroidViewComponent
      implements OnPauseListener, OnResumeListener, OnDestroyListener {
    final View view;
    final List<String> calls = new ArrayList<>();

    Box(ComponentContainer container) {
      super(container);
      view = new View(container.$context());
      // Adding the view to the container gives it the layout params that the sizing test reads.
      container.$add(this);
    }

    @Override
    public View getView() {
      return view;
    }

    @Override
    public void onPause() {
      calls.add("pause");
    }

    @Override
    public void onResume() {
      calls.add("resume");
    }

    @Override
    public void onDestroy() {
      calls.add("destroy");
    }
  }

  /**
   * setup() runs create, start and resume, so the screen starts out resumed.
   */
  private final ActivityController<RecordingScreen> controller =
      Robolectric.buildActivity(RecordingScreen.class).setup();
  private final RecordingScreen screen = controller.get();

  @Test
  public void eventReachesScreenUnderTheComponentsFieldName() {
    // The component is reported under the screen's field name "box".
    EventDispatcher.dispatchEvent(screen.box, "Changed", 3, "text");
    assertEquals(Arrays.asList("box.Changed[3, text]"), screen.events);
  }

  @Test
  public void activityResultReachesTheListenerOfItsCode() {
    List<String> results = new ArrayList<>();
    // Each registration gets its own request code, and a result reaches only the listener owning
    // that code, so "first" must never be added.
    int first = screen.registerForActivityResult((code, result, data) -> results.add("first"));
    int second = screen.registerForActivityResult(
        (code, result, data) -> results.add(code + ":" + result + ":" + data.getAction()));
    assertNotEquals(first, second);
    Intent request = new Intent("pick");
    screen.startActivityForResult(request, second);
    shadowOf(screen).receiveResult(request, Activity.RESULT_OK, new Intent("picked"));
    assertEquals(Arrays.asList(second + ":" + Activity.RESULT_OK + ":picked"), results);
  }

  @Test
  public void permissionAnswersReachTheirHandlers() {
    List<String> answers = new ArrayList<>();
    // A fresh screen per answer keeps the second request apart from the first.
    for (int grant : new int[] {PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_DENIED}) {
      RecordingScreen screen = Robolectric.buildActivity(RecordingScreen.class).setup().get();
      screen.askPermission("android.permission.CAMERA",
          (permission, granted) -> answers.add(permission + "=" + granted));
      // Idling lets the posted permission request run before its request code is read.
      shadowOf(Looper.getMainLooper()).idle();
      int code = shadowOf(screen).getLastRequestedPermission().requestCode;
      screen.onRequestPermissionsResult(code, new String[] {"android.permission.CAMERA"},
          new int[] {grant});
      assertTrue(screen.b_5.isEmpty());
    }
    assertEquals(Arrays.asList("android.permission.CAMERA=true", "android.permission.CAMERA=false"),
        answers);
  }

  @Test
  public void pauseResumeAndDestroyReachComponents() {
    // This drops the calls made during setup, so only the lifecycle below counts.
    screen.box.calls.clear();
    // Box never registers, yet the screen must still reach it. Stop has no listener, so the
    // expected calls are pause, resume, pause, destroy.
    controller.pause().resume().pause().stop().destroy();
    assertEquals(Arrays.asList("pause", "resume", "pause", "destroy"), screen.box.calls);
  }

  @Test
  public void addSizesChildrenPreferredFillAndPercent() {
    // The same params object is updated in place, so it is read before the setters.
    ViewGroup.LayoutParams params = screen.box.getView().getLayoutParams();
    // Width -1 means wrap content and Height -2 means fill parent.
    screen.box.Width(-1);
    screen.box.Height(-2);
    assertEquals(ViewGroup.LayoutParams.WRAP_CONTENT, params.width);
    assertEquals(ViewGroup.LayoutParams.MATCH_PARENT, params.height);
    screen.box.WidthPercent(50);
    // The width is a percent of the screen width in dp, turned into pixels. For example, 320 dp at
    // density 2.0 gives 50% = 160 dp, that is 320 px.
    int half = Math.round(screen.Width() / 2 * screen.deviceDensity());
    assertEquals(half, screen.box.getView().getLayoutParams().width);
    screen.box.Height(40);
    // Fixed sizes are in dp, so 40 dp at density 2.0 gives 80 px.
    assertEquals(Math.round(40 * screen.deviceDensity()), screen.box.getView().getLayoutParams().height);
  }
}
