/*
 * Forwards an item click in an adapter view to the AutoCompleteTextBox's OnItemSelected, passing
 * the position and row id.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;

import com.google.appinventor.components.runtime.AutoCompleteTextBox;

public class DropDownItemClickListener implements AdapterView.OnItemClickListener {
    public final AutoCompleteTextBox box;

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        // The item is looked up from the adapter at click time, so it reflects the adapter's
        // current contents.
        this.box.OnItemSelected(position, id, adapterView.getItemAtPosition(position));
    }

    public DropDownItemClickListener(AutoCompleteTextBox box) {
        this.box = box;
    }
}
