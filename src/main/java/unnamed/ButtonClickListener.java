package unnamed;

import android.view.View;

import com.google.appinventor.components.runtime.MaterialButton;

public class ButtonClickListener implements View.OnClickListener {
    public final MaterialButton button;

    public ButtonClickListener(MaterialButton button) {
        this.button = button;
    }

    @Override
    public void onClick(View view) {
        // Every click reaches Click. The view argument is ignored.
        button.Click();
    }
}
