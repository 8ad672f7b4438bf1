package com.google.appinventor.components.runtime;

import android.app.TimePickerDialog;
import android.os.Handler;
import android.os.Looper;
import android.text.format.DateFormat;
import android.view.View;
import android.widget.Button;

import com.google.appinventor.components.runtime.util.Dates;

import java.util.Calendar;

import unnamed.TimePickerDialogListener;

/**
 * A button that opens a time picker dialog; AfterTimeSet tells that the user picked a time.
 */
public class TimePicker extends AndroidViewComponent {
  private final Button button;
  /** The hour and minute picked, the instant they make today and the handler of the events. */
  public int n;
  public int o;
  public Calendar a_11;
  public final Handler a_12 = new Handler(Looper.getMainLooper());

  public TimePicker(ComponentContainer container) {
    super(container);
    Calendar now = Calendar.getInstance();
    // Until a time is picked, Hour, Minute and Instant give the time of creation.
    n = now.get(Calendar.HOUR_OF_DAY);
    o = now.get(Calendar.MINUTE);
    // Seconds and milliseconds are zeroed, so Instant is today at the minute shown.
    a_11 = Dates.TimeInstant(n, o);
    button = new Button(container.$context());
    button.setText("Time");
    button.setOnClickListener(v -> LaunchPicker());
    container.$add(this);
  }

  @Override
  public View getView() {
    return button;
  }

  public int Hour() {
    return n;
  }

  public int Minute() {
    return o;
  }

  public Calendar Instant() {
    return a_11;
  }

  /** Opens the dialog at the time last picked. */
  public void LaunchPicker() {
    // The dialog opens at n:o, the last pick or the creation time, and uses 24-hour form only when
    // the device does.
    new TimePickerDialog(container.$context(), new TimePickerDialogListener(this), n, o,
        DateFormat.is24HourFormat(container.$context())).show();
  }

  public void AfterTimeSet() {
    EventDispatcher.dispatchEvent(this, "AfterTimeSet");
  }
}
