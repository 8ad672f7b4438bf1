package unnamed;

import android.text.method.PasswordTransformationMethod;
import android.widget.Checkable;
import android.widget.TextView;

/**
 * A password field and the toggle that shows whether its text is visible.
 */
public class CheckableHolder {
  public final Checkable toggle;
  public final TextView field;

  public CheckableHolder(Checkable toggle, TextView field) {
    this.toggle = toggle;
    this.field = field;
  }

  /** Whether the field hides its text behind password dots. */
  public static boolean isChecked(CheckableHolder holder) {
    // Reads the field, not the toggle, so an out-of-sync toggle cannot change the answer. Any
    // other transformation gives false.
    return holder.field.getTransformationMethod() instanceof PasswordTransformationMethod;
  }
}
