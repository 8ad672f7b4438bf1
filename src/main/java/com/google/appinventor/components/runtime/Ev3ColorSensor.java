package com.google.appinventor.components.runtime;

import android.os.Handler;
import android.os.Looper;

import com.google.appinventor.components.common.ColorSensorMode;

import unnamed.Ev3ColorSensorPoller;

/**
 * The colour sensor of a LEGO EV3 robot: reports colour changes, or light levels crossing a range.
 */
public class Ev3ColorSensor extends AndroidNonvisibleComponent implements OnDestroyListener {
  private static final String[] COLOR_NAMES =
      {"None", "Black", "Blue", "Green", "Yellow", "Red", "White", "Brown"};

  public BluetoothConnectionBase bluetooth;
  public ColorSensorMode a_4 = ColorSensorMode.Reflected;
  /** The last colour and the last light level read; -1 before the first. */
  public int c_3 = -1;
  public int d_3 = -1;
  /** Whether ColorChanged is raised. */
  public boolean d;
  /** Bottom and top of the light range. */
  public int a = 30;
  public int b = 60;
  /** Whether BelowRange, WithinRange and AboveRange are raised. */
  public boolean a_3;
  public boolean b_3;
  public boolean c;
  /** Runs the sensor's polling. */
  public final Handler a_5 = new Handler(Looper.getMainLooper());
  private int port;

  public Ev3ColorSensor(ComponentContainer container) {
    super(container.$form());
    // Polling starts at construction, before BluetoothClient and SensorPort are set. Until a
    // client is set, every read gives -1.
    a_5.post(new Ev3ColorSensorPoller(this));
  }

  public void BluetoothClient(BluetoothConnectionBase bluetooth) {
    this.bluetooth = bluetooth;
  }

  public void SensorPort(int port) {
    this.port = port;
  }

  public void Mode(ColorSensorMode mode) {
    a_4 = mode;
    // Both last readings go back to -1, so no value read in the previous mode is kept as the last
    // one.
    c_3 = -1;
    d_3 = -1;
  }

  public void ColorChangedEventEnabled(boolean enabled) {
    d = enabled;
  }

  public void BottomOfRange(int bottom) {
    a = bottom;
  }

  public void TopOfRange(int top) {
    b = top;
  }

  public void BelowRangeEventEnabled(boolean enabled) {
    a_3 = enabled;
  }

  public void WithinRangeEventEnabled(boolean enabled) {
    b_3 = enabled;
  }

  public void AboveRangeEventEnabled(boolean enabled) {
    c = enabled;
  }

  /** Reads the sensor in its mode, or -1 when nothing can be read; functionName names the caller. */
  public int a(String functionName) {
    // Having no client and getting a null reading both give -1, the same value the fields hold
    // before the first read.
    Integer value = bluetooth == null ? null : bluetooth.readSensor(port);
    return value == null ? -1 : value;
  }

  /** The name of an EV3 colour code. */
  public String c(int color) {
    // Codes outside 0 to 7 give "None", the same as code 0. For example, c(8) is "None".
    return color >= 0 && color < COLOR_NAMES.length ? COLOR_NAMES[color] : "None";
  }

  @Override
  public void onDestroy() {
    // Removing every callback and message stops the polling posted in the constructor, along with
    // anything else queued on a_5.
    a_5.removeCallbacksAndMessages(null);
  }

  public void ColorChanged(int colorCode, String colorName) {
    EventDispatcher.dispatchEvent(this, "ColorChanged", colorCode, colorName);
  }

  public void BelowRange() {
    EventDispatcher.dispatchEvent(this, "BelowRange");
  }

  public void WithinRange() {
    EventDispatcher.dispatchEvent(this, "WithinRange");
  }

  public void AboveRange() {
    EventDispatcher.dispatchEvent(this, "AboveRange");
  }
}
