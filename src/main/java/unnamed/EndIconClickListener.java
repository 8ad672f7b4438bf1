package unnamed;

import android.view.View;

import com.google.appinventor.components.runtime.MaterialAutoCompleteTextBox;
import com.google.appinventor.components.runtime.MaterialTextboxDummy;

/**
 * Reports a tap on a Material text box's end icon as EndIconClick on whichever box this listener
 * was built for.
 */
public class EndIconClickListener implements View.OnClickListener {
    // One of the two is set: the box whose end icon this listens to.
    public final MaterialAutoCompleteTextBox box;
    public final MaterialTextboxDummy dummy;

    public EndIconClickListener(MaterialAutoCompleteTextBox box) {
        this.box = box;
        this.dummy = null;
    }

    public EndIconClickListener(MaterialTextboxDummy dummy) {
        this.box = null;
        this.dummy = dummy;
    }

    @Override
    public void onClick(View view) {
        // The dummy constructor leaves box null, which routes the tap to dummy.
        if (box != null) {
            box.EndIconClick();
        } else {
            dummy.EndIconClick();
        }
    }
}
