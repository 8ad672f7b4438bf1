package unnamed;

import android.view.View;

import com.google.appinventor.components.runtime.MaterialTextbox;

/**
 * Raises EndIconClick for a tap on the text box's end icon.
 */
public class TextboxEndIconClickListener implements View.OnClickListener {
    public final MaterialTextbox textbox;

    public TextboxEndIconClickListener(MaterialTextbox textbox) {
        this.textbox = textbox;
    }

    @Override
    public void onClick(View view) {
        textbox.EndIconClick();
    }
}
