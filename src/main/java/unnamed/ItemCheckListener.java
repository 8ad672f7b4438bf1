package unnamed;

import android.widget.CompoundButton;

import de.pelneren.ursai2sidebar.ListViewAdapter;

/**
 * Keeps a side bar item's check state and reports its change.
 */
public class ItemCheckListener implements CompoundButton.OnCheckedChangeListener {
    public final ListViewAdapter adapter;
    public final int position;

    public ItemCheckListener(ListViewAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onCheckedChanged(CompoundButton button, boolean checked) {
        // The stored state is updated before the event, so handlers that read it see the new
        // value.
        adapter.definitions.setItemChecked(position, checked);
        // Events number items from 1, while position is 0-based.
        adapter.sideBar.ItemChecked(position + 1, checked);
    }
}
