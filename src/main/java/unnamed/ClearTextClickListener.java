package unnamed;

import android.view.View;

import com.google.appinventor.components.runtime.MaterialTextboxDummy;

public class ClearTextClickListener implements View.OnClickListener {
    public final MaterialTextboxDummy dummy;

    public ClearTextClickListener(MaterialTextboxDummy dummy) {
        this.dummy = dummy;
    }

    @Override
    public void onClick(View view) {
        // The default end icon clears the box, then reports the click.
        dummy.view.getEditText().setText("");
        // Raised after clearing, so handlers already see an empty box.
        dummy.EndIconClick();
    }
}
