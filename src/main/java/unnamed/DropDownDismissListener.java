package unnamed;

import android.widget.AutoCompleteTextView;

import com.google.appinventor.components.runtime.AutoCompleteTextBox;
import com.google.appinventor.components.runtime.MaterialAutoCompleteTextBox;

/**
 * Reports the closing of a suggestion list as DropDownDismissed on whichever box this listener was
 * built for.
 */
public class DropDownDismissListener implements AutoCompleteTextView.OnDismissListener {
    // One of the two is set: the box whose suggestion list this listens to.
    public final AutoCompleteTextBox box;
    public final MaterialAutoCompleteTextBox materialBox;

    public DropDownDismissListener(AutoCompleteTextBox box) {
        this.box = box;
        this.materialBox = null;
    }

    public DropDownDismissListener(MaterialAutoCompleteTextBox materialBox) {
        this.box = null;
        this.materialBox = materialBox;
    }

    @Override
    public void onDismiss() {
        // The Material constructor leaves box null, which sends the call to materialBox instead.
        if (box != null) {
            box.DropDownDismissed();
        } else {
            materialBox.DropDownDismissed();
        }
    }
}
