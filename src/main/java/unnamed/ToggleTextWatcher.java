/*
 * Flips the toggle held by a CheckableHolder each time the watched text is about to change. Only
 * beforeTextChanged acts; the other two callbacks do nothing.
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;

public class ToggleTextWatcher implements TextWatcher {
    public final CheckableHolder host;

    public ToggleTextWatcher(CheckableHolder host) {
        this.host = host;
    }

    @Override
    public void afterTextChanged(Editable editable) {
    }

    @Override
    public void beforeTextChanged(CharSequence sequence, int start, int count, int after) {
        CheckableHolder holder = this.host;
        // The new state is the opposite of CheckableHolder.isChecked(holder). If that returns
        // true, setChecked(false) is called.
        holder.toggle.setChecked(!CheckableHolder.isChecked(holder));
    }

    @Override
    public void onTextChanged(CharSequence sequence, int start, int count, int before) {
    }
}
