package unnamed;

import android.view.View;
import android.widget.AdapterView;

import com.google.appinventor.components.runtime.MaterialAutoCompleteTextBox;

public class SuggestionItemClickListener implements AdapterView.OnItemClickListener {
    public final MaterialAutoCompleteTextBox box;

    public SuggestionItemClickListener(MaterialAutoCompleteTextBox box) {
        this.box = box;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        // position is 0-based as the adapter gives it; the item is the adapter's object there.
        box.OnItemSelected(position, id, adapterView.getItemAtPosition(position));
    }
}
