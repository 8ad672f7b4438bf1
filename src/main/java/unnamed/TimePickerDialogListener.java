/*
 * Handles the time chosen in a TimePickerDialog by storing the hour, minute and a
 * Dates.TimeInstant on the TimePicker, then posting a TimeSetCallbackRunnable through its a_12.
 */
package unnamed;

import android.app.TimePickerDialog;

import com.google.appinventor.components.runtime.TimePicker;
import com.google.appinventor.components.runtime.util.Dates;

public class TimePickerDialogListener implements TimePickerDialog.OnTimeSetListener {
  public final TimePicker timePicker;

  @Override
  public void onTimeSet(android.widget.TimePicker view, int hourOfDay, int minute){
    // Calls that arrive while the picker view is not shown are ignored.
    if (view.isShown()) {
      timePicker.n = hourOfDay;
      timePicker.o = minute;
      timePicker.a_11 = Dates.TimeInstant(hourOfDay, minute);
      timePicker.a_12.post(new TimeSetCallbackRunnable(this));
    }
  }

  public TimePickerDialogListener(TimePicker timePicker) {
    this.timePicker = timePicker;
  }
}
