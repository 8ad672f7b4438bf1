package com.google.appinventor.components.runtime;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.SystemClock;

import unnamed.ColorSensorPoller;
import unnamed.ValueHolder;

/**
 * The colour sensor of a LEGO NXT robot: reports colour changes, or light levels against a range.
 */
public class NxtColorSensor extends AndroidNonvisibleComponent {
  /**
   * Every poll is scheduled this many milliseconds ahead, through the handler's override below.
   */
  private static final long POLL_INTERVAL = 50;

  public BluetoothConnectionBase bluetooth;
  /** Detect colours (true) or light levels (false). */
  public boolean a = true;
  /** The last colour read. */
  public int a_4;
  /** The range group of the last light level: 2 below, 3 within, 4 above. */
  public int b_4;
  /** Bottom and top of the light range. */
  public int c_3 = 256;
  public int d = 767;
  /** Whether BelowRange, WithinRange and AboveRange are raised. */
  public boolean c_4;
  public boolean d_3;
  public boolean e_3;
  /** Runs the poller at most every POLL_INTERVAL ms. */
  public final Handler a_3 = new Handler(Looper.getMainLooper()) {
    @Override
    public boolean sendMessageAtTime(Message message, long uptimeMillis) {
      // Any message, whatever time it asks for, is scheduled POLL_INTERVAL ms from now, so post()
      // runs the poller 50 ms later rather than at once.
      return super.sendMessageAtTime(message, SystemClock.uptimeMillis() + POLL_INTERVAL);
    }
  };
  public final Runnable a_5 = new ColorSensorPoller(this);
  private int port;

  public NxtColorSensor(ComponentContainer container) {
    super(container.$form());
  }

  public void BluetoothClient(BluetoothConnectionBase bluetooth) {
    this.bluetooth = bluetooth;
    // c() needs a connection, so polling can only start once one is set.
    update();
  }

  public void SensorPort(int port) {
    this.port = port;
  }

  public void DetectColor(boolean detectColor) {
    a = detectColor;
    update();
  }

  /**
   * Changing a range bound leaves polling as it is; only settings that c() reads call update().
   */
  public void BottomOfRange(int bottom) {
    c_3 = bottom;
  }

  public void TopOfRange(int top) {
    d = top;
  }

  public void BelowRangeEventEnabled(boolean enabled) {
    c_4 = enabled;
    update();
  }

  public void WithinRangeEventEnabled(boolean enabled) {
    d_3 = enabled;
    update();
  }

  public void AboveRangeEventEnabled(boolean enabled) {
    e_3 = enabled;
    update();
  }

  /** Reads the colour; functionName names the caller. */
  public ValueHolder a(String functionName) {
    Integer value = bluetooth.readSensor(port);
    // The first argument records whether the read returned a value at all.
    return new ValueHolder(value != null, value);
  }

  /** Reads the light level; functionName names the caller. */
  public ValueHolder b(String functionName) {
    return a(functionName);
  }

  /** Whether the sensor must be polled: colours are detected or a range event is enabled. */
  public boolean c() {
    // With no connection nothing is polled, even when colours or range events are wanted.
    return bluetooth != null && (a || c_4 || d_3 || e_3);
  }

  /** Starts polling when it is needed. */
  private void update() {
    // Any queued poll is dropped first, so repeated setter calls leave at most one poll pending.
    a_3.removeCallbacks(a_5);
    if (c()) {
      a_3.post(a_5);
    }
  }

  public void ColorChanged(int color) {
    EventDispatcher.dispatchEvent(this, "ColorChanged", color);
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
