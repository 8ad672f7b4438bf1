package unnamed;

import android.view.View;

import com.google.appinventor.components.runtime.MaterialAutoCompleteTextBox;

public class CustomEndIconClickListener implements View.OnClickListener {
    public final MaterialAutoCompleteTextBox box;

    public CustomEndIconClickListener(MaterialAutoCompleteTextBox box) {
        this.box = box;
    }

    @Override
    public void onClick(View view) {
        // Only reports the click. The box's text is left unchanged.
        box.EndIconClick();
    }
}
