package unnamed;

import android.text.Editable;
import android.text.TextWatcher;

import com.google.appinventor.components.runtime.MaterialTextboxDummy;

public class TextChangeListener implements TextWatcher {
    public final MaterialTextboxDummy dummy;

    public TextChangeListener(MaterialTextboxDummy dummy) {
        this.dummy = dummy;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Fires on every edit, text set in code included; s is the whole new text, not only the
        // change.
        dummy.TextChanged(s.toString());
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}
