package unnamed;

import android.view.View;

import com.google.appinventor.components.runtime.MaterialTextboxDummy;

public class FocusChangeListener implements View.OnFocusChangeListener {
    public final MaterialTextboxDummy dummy;

    public FocusChangeListener(MaterialTextboxDummy dummy) {
        this.dummy = dummy;
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        // Raised both when focus is gained and when it is lost, and hasFocus tells which.
        dummy.FocusChanged(hasFocus);
    }
}
