package unnamed;

import android.text.Editable;
import android.text.TextWatcher;

import com.google.appinventor.components.runtime.AutoCompleteTextBox;

public class AutoCompleteTextBoxTextWatcher implements TextWatcher {
    public final AutoCompleteTextBox box;

    public AutoCompleteTextBoxTextWatcher(AutoCompleteTextBox box) {
        this.box = box;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        // Arguments keep TextWatcher order: here count then after, but in TextChanged before then
        // count.
        box.BeforeTextChanged(s.toString(), start, count, after);
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        box.TextChanged(s.toString(), start, before, count);
    }

    @Override
    public void afterTextChanged(Editable s) {
        // The Editable is not forwarded. AfterTextChanged gets no arguments.
        box.AfterTextChanged();
    }
}
