package com.google.appinventor.components.runtime;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.accounts.Account;
import android.accounts.AccountManager;
import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.GradientDrawable;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.speech.RecognizerIntent;
import android.view.MotionEvent;
import android.webkit.PermissionRequest;
import android.webkit.WebView;
import android.widget.VideoView;
import android.widget.TextView;
import android.widget.Toast;

import com.google.appinventor.components.common.ColorSensorMode;
import com.google.appinventor.components.runtime.util.AccountChooser;
import com.google.appinventor.components.runtime.util.AsyncCallbackPair;
import com.google.appinventor.components.runtime.util.FullScreenVideoUtil;
import com.google.appinventor.components.runtime.util.GeoJSONUtil;
import com.google.appinventor.components.runtime.util.YailList;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import lego.Brick;
import org.junit.Test;
import org.osmdroid.util.GeoPoint;
import org.osmdroid.views.MapView;
import org.osmdroid.views.overlay.Polyline;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class OrphanOwnersTest {
  /** A screen that records the events of its components. */
  public static class Screen extends Form {
    final List<String> events = new ArrayList<>();
    BluetoothConnectionBase bluetooth;
    NxtColorSensor nxt;
    Ev3ColorSensor ev3;

    @Override
    public boolean dispatchEvent(Component component, String componentName, String eventName,
        Object[] args) {
      events.add(componentName + "." + eventName + Arrays.toString(args));
      return true;
    }
  }

  private final Screen screen = Robolectric.buildActivity(Screen.class).setup().get();

  private static void idle() {
    shadowOf(Looper.getMainLooper()).idle();
  }

  /**
   * Advances the main-looper clock by 50 ms, which runs delayed polls that idle alone would leave
   * queued.
   */
  private static void poll() {
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
  }

  private String lastEvent() {
    return screen.events.get(screen.events.size() - 1);
  }

  @Test
  public void nxtSensorReportsColourChangesAndRangeGroupChanges() {
    Brick brick = Brick.at("nxt");
    screen.bluetooth = new BluetoothConnectionBase(screen);
    screen.bluetooth.Connect("nxt");
    screen.nxt = new NxtColorSensor(screen);
    screen.nxt.BluetoothClient(screen.bluetooth);
    brick.set(0, 5);
    poll();
    assertEquals(Arrays.asList("nxt.ColorChanged[5]"), screen.events);
    screen.events.clear();
    // With colour detection off, the readings 100, 900, 500 and 950 give Below, Above, nothing,
    // Above. Only the enabled range events are raised, each time the range changes.
    screen.nxt.DetectColor(false);
    screen.nxt.BelowRangeEventEnabled(true);
    screen.nxt.AboveRangeEventEnabled(true);
    brick.set(0, 100);
    poll();
    brick.set(0, 900);
    poll();
    brick.set(0, 500);
    poll();
    brick.set(0, 950);
    poll();
    assertEquals(Arrays.asList("nxt.BelowRange[]", "nxt.AboveRange[]", "nxt.AboveRange[]"),
        screen.events);
  }

  @Test
  public void ev3SensorReportsCrossingsOnlyEvery50Ms() {
    Brick brick = Brick.at("ev3");
    screen.bluetooth = new BluetoothConnectionBase(screen);
    screen.bluetooth.Connect("ev3");
    screen.ev3 = new Ev3ColorSensor(screen);
    screen.ev3.BluetoothClient(screen.bluetooth);
    screen.ev3.BelowRangeEventEnabled(true);
    screen.ev3.WithinRangeEventEnabled(true);
    screen.ev3.AboveRangeEventEnabled(true);
    // Each reading gets one 50 ms poll. The five readings yield only the three events below.
    for (int reading : new int[] {45, 20, 10, 50, 70}) {
      brick.set(0, reading);
      poll();
    }
    assertEquals(Arrays.asList("ev3.BelowRange[]", "ev3.WithinRange[]", "ev3.AboveRange[]"),
        screen.events);
    screen.events.clear();
    screen.ev3.Mode(ColorSensorMode.Color);
    screen.ev3.ColorChangedEventEnabled(true);
    // Readings of 2, 2 and 5 raise a single ColorChanged, carrying both the code and the colour
    // name.
    for (int reading : new int[] {2, 2, 5}) {
      brick.set(0, reading);
      poll();
    }
    assertEquals(Arrays.asList("ev3.ColorChanged[5, Red]"), screen.events);
  }

  /** Answers the screen's last permission request, granting those whose answer is true. */
  private static void answer(Screen screen, boolean... grants) {
    idle();
    String[] asked = shadowOf(screen).getLastRequestedPermission().requestedPermissions;
    int[] results = new int[asked.length];
    for (int i = 0; i < asked.length; i++) {
      results[i] = grants[i] ? PackageManager.PERMISSION_GRANTED : PackageManager.PERMISSION_DENIED;
      if (grants[i]) {
        shadowOf(screen.getApplication()).grantPermissions(asked[i]);
      }
    }
    screen.onRequestPermissionsResult(shadowOf(screen).getLastRequestedPermission().requestCode,
        asked, results);
  }

  @Test
  public void locationSensorAsksForLocationFirstAndReportsDenials() {
    LocationSensor sensor = new LocationSensor(screen);
    sensor.RefreshProvider(LocationManager.GPS_PROVIDER);
    // Denying the first permission and granting the second reports the fine-location denial, so
    // fine location is asked first.
    answer(screen, false, true);
    assertEquals(Arrays.asList("Screen.PermissionDenied[" + sensor + ", RefreshProvider, "
        + Manifest.permission.ACCESS_FINE_LOCATION + "]"), screen.events);
    // A fresh screen is used because the first one's request has already been answered.
    Screen other = Robolectric.buildActivity(Screen.class).setup().get();
    new LocationSensor(other).RefreshProvider(LocationManager.GPS_PROVIDER);
    answer(other, true, true);
    Location fix = new Location(LocationManager.GPS_PROVIDER);
    fix.setLatitude(52.5);
    fix.setLongitude(13.4);
    LocationManager manager = (LocationManager) other.getSystemService(Form.LOCATION_SERVICE);
    shadowOf(manager).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
    shadowOf(manager).simulateLocation(fix);
    idle();
    assertEquals(Arrays.asList("LocationSensor.LocationChanged[52.5, 13.4, 0.0, 0.0]"),
        other.events);
  }

  @Test
  public void speechRecognizerAsksForTheMicrophoneThenListens() {
    SpeechRecognizer recognizer = new SpeechRecognizer(screen);
    recognizer.GetText();
    answer(screen, false);
    assertEquals(Arrays.asList("Screen.PermissionDenied[" + recognizer + ", GetText, "
        + Manifest.permission.RECORD_AUDIO + "]"), screen.events);
    Screen other = Robolectric.buildActivity(Screen.class).setup().get();
    new SpeechRecognizer(other).GetText();
    answer(other, true);
    Intent listen;
    // Other activities may have been started first, so intents are skipped until the speech
    // recognition one.
    do {
      listen = shadowOf(other).getNextStartedActivityForResult().intent;
    } while (!RecognizerIntent.ACTION_RECOGNIZE_SPEECH.equals(listen.getAction()));
    // -1 is Activity.RESULT_OK.
    shadowOf(other).receiveResult(listen, -1, new Intent().putStringArrayListExtra(
        RecognizerIntent.EXTRA_RESULTS, new ArrayList<>(Arrays.asList("hello there"))));
    assertEquals(Arrays.asList("SpeechRecognizer.AfterGettingText[hello there]"), other.events);
  }

  @Test
  public void notifierShowsItsToastInItsColours() {
    Notifier notifier = new Notifier(screen);
    notifier.BackgroundColor(0xFF0000FF);
    notifier.ShowAlert("Saved");
    idle();
    TextView view = (TextView) ShadowToast.getLatestToast().getView();
    // The shown text carries a trailing space after the message.
    assertEquals("Saved ", view.getText().toString());
    assertEquals(Toast.LENGTH_LONG, ShadowToast.getLatestToast().getDuration());
    assertTrue(view.getBackground() instanceof GradientDrawable);
    assertEquals(0xFF0000FF, ((GradientDrawable) view.getBackground()).getColor().getDefaultColor());
  }

  @Test
  public void timePickedIsStoredBeforeAfterTimeSet() {
    TimePicker picker = new TimePicker(screen);
    picker.getView().performClick();
    TimePickerDialog dialog = (TimePickerDialog) ShadowDialog.getLatestDialog();
    dialog.updateTime(13, 45);
    // The hour and minute are already stored when AfterTimeSet is raised last.
    dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    idle();
    assertEquals(13, picker.Hour());
    assertEquals(45, picker.Minute());
    assertEquals(45, picker.Instant().get(java.util.Calendar.MINUTE));
    assertEquals("TimePicker.AfterTimeSet[]", lastEvent());
  }

  @Test
  public void webViewerAnswersAPagesPermissionRequest() {
    WebViewer viewer = new WebViewer(screen);
    List<String> answers = new ArrayList<>();
    PermissionRequest request = new PermissionRequest() {
      @Override public android.net.Uri getOrigin() { return null; }
      @Override public String[] getResources() { return new String[] {RESOURCE_VIDEO_CAPTURE}; }
      @Override public void grant(String[] resources) { answers.add("grant " + resources[0]); }
      @Override public void deny() { answers.add("deny"); }
    };
    // The empty choice denies and "yes" grants. The final "yes" has no pending request, so it adds
    // no answer, and the request field ends up null.
    for (String choice : new String[] {"", "yes"}) {
      shadowOf((WebView) viewer.getView()).getWebChromeClient().onPermissionRequest(request);
      viewer.GrantPermission(choice);
      idle();
    }
    viewer.GrantPermission("yes");
    assertEquals(Arrays.asList("deny", "grant " + PermissionRequest.RESOURCE_VIDEO_CAPTURE), answers);
    assertEquals("WebViewer.OnPermissionRequest[[" + PermissionRequest.RESOURCE_VIDEO_CAPTURE + "]]",
        lastEvent());
    assertEquals(null, viewer.permissionRequest);
  }

  @Test
  public void lineMeasuresDistancesAndTakesGeoJsonProperties() {
    LineString line = new LineString(screen);
    LineString crossing = new LineString(screen);
    LineString parallel = new LineString(screen);
    // At the equator, 0.001° is about 111.3 m, so the parallel line lies that far away in metres.
    // The crossing line touches, so its distance is 0.
    line.Points(pairs(0, 0, 0, 0.01));
    crossing.Points(pairs(-0.005, 0.005, 0.005, 0.005));
    parallel.Points(pairs(0.001, 0, 0.001, 0.01));
    assertEquals(0, line.DistanceToFeature(crossing, false), 1e-6);
    assertEquals(111.3, line.DistanceToFeature(parallel, false), 0.5);
    assertEquals(111.3, line.DistanceToFeature(parallel, true), 0.5);
    // The string "FALSE" is read as false.
    GeoJSONUtil.setProperty(line, "visible", "FALSE");
    assertFalse(line.Visible());
    GeoJSONUtil.setProperty(line, "fill-opacity", 0.5);
  }

  @Test
  public void accountChooserHandsBackTheAccountPicked() {
    AccountManager accounts = AccountManager.get(screen);
    shadowOf(accounts).addAccount(new Account("ann@example.test", "mail"));
    shadowOf(accounts).addAccount(new Account("bob@example.test", "mail"));
    List<String> picked = new ArrayList<>();
    new AccountChooser(screen, "Pick").chooseAccount("mail", new AsyncCallbackPair<String>() {
      @Override public void onSuccess(String name) { picked.add(name); }
      @Override public void onFailure(String message) { picked.add(message); }
    });
    idle();
    // Item 1 is the second account added.
    shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
    assertEquals(Arrays.asList("bob@example.test"), picked);
  }

  @Test
  public void markerOnAMapRaisesItsTapAndDragEvents() {
    Map map = new Map(screen);
    Marker marker = new Marker(map);
    marker.SetLocation(52.5, 13.4);
    MapView view = (MapView) map.getView();
    // Layout, zoom, centre and one draw give the marker a screen position. The tap at (200, 190)
    // in the 400×400 view then falls on the pin at the centre.
    view.layout(0, 0, 400, 400);
    view.getController().setZoom(10.0);
    view.getController().setCenter(new GeoPoint(52.5, 13.4));
    view.draw(new Canvas(Bitmap.createBitmap(400, 400, Bitmap.Config.ARGB_8888)));
    MotionEvent tap = MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 200, 190, 0);
    org.osmdroid.views.overlay.Marker pin = (org.osmdroid.views.overlay.Marker) view.getOverlays().get(0);
    assertTrue(pin.onSingleTapConfirmed(tap, view));
    // The same event serves as tap and long press, raising Click and then StartDrag.
    assertTrue(pin.onLongPress(tap, view));
    assertEquals(Arrays.asList("Marker.Click[]", "Marker.StartDrag[]"), screen.events);
    GeoJSONUtil.setProperty(marker, "visible", false);
    assertFalse(view.getOverlays().contains(pin));
  }

  @Test
  public void lineOnAMapRedrawsItsStrokeAndCircleTakesFillOpacity() {
    Map map = new Map(screen);
    LineString line = new LineString(map);
    line.StrokeColor(0xFFFF0000);
    line.StrokeWidth(4);
    // The line is the map's only feature, so its polyline is overlay 0.
    Polyline polyline = (Polyline) ((MapView) map.getView()).getOverlays().get(0);
    Paint paint = polyline.getOutlinePaint();
    assertEquals(0xFFFF0000, paint.getColor());
    assertEquals(4, paint.getStrokeWidth(), 0);
    GeoJSONUtil.setProperty(line, "visible", "false");
    assertFalse(((MapView) map.getView()).getOverlays().contains(polyline));
    Circle circle = new Circle(map);
    // The string "0.25" is parsed into the opacity value.
    GeoJSONUtil.setProperty(circle, "fill-opacity", "0.25");
    assertEquals(0.25, circle.FillOpacity(), 0);
  }

  @Test
  public void fullScreenVideoLogsATouchAndLeavesItToTheVideo() {
    VideoView video = new FullScreenVideoUtil(screen).videoView;
    video.setClickable(true);
    // The touch is logged and then left to the video view, which becomes pressed.
    video.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 5, 5, 0));
    assertTrue(video.isPressed());
    assertEquals("Video Touched!!", ShadowLog.getLogsForTag("FullScreenVideoUtil..onTouch").get(0).msg);
  }

  /**
   * Values are read as coordinate pairs, so an odd count fails at the missing second value.
   */
  private static YailList pairs(double... values) {
    List<Object> pairs = new ArrayList<>();
    for (int i = 0; i < values.length; i += 2) {
      pairs.add(Arrays.asList(values[i], values[i + 1]));
    }
    return YailList.makeList(pairs);
  }
}
