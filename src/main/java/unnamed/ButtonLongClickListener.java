package unnamed;

import android.view.View;

import com.google.appinventor.components.runtime.MaterialButton;

public class ButtonLongClickListener implements View.OnLongClickListener {
    public final MaterialButton button;

    public ButtonLongClickListener(MaterialButton button) {
        this.button = button;
    }

    @Override
    public boolean onLongClick(View view) {
        button.LongClick();
        // Returning true consumes the long press, so no ordinary Click follows it.
        return true;
    }
}
