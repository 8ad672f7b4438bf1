package unnamed;

/**
 * Raises AfterTimeSet on the picker once the time picked has been stored.
 */
public class TimeSetCallbackRunnable implements Runnable {
  public final TimePickerDialogListener listener;

  public TimeSetCallbackRunnable(TimePickerDialogListener listener) {
    this.listener = listener;
  }

  @Override
  public void run() {
    // Each run raises AfterTimeSet once more.
    listener.timePicker.AfterTimeSet();
  }
}
