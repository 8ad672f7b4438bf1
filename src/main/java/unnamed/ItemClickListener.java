package unnamed;

import android.view.View;
import android.widget.AdapterView;

import com.google.appinventor.components.runtime.ImageListView;

import de.pelneren.ursai2sidebar.ItemDefinition;
import de.pelneren.ursai2sidebar.ListViewAdapter;

/**
 * Reports a tapped row: an ImageListView row (as ItemClick with the row's 1-based index and data),
 * or an item of a side bar's list.
 */
public class ItemClickListener implements AdapterView.OnItemClickListener, View.OnClickListener {
    public final ImageListView listView;
    public final ListViewAdapter adapter;
    public final int position;

    /**
     * Used for ImageListView rows. Here position is unused and is set to -1.
     */
    public ItemClickListener(ImageListView listView) {
        this.listView = listView;
        this.adapter = null;
        this.position = -1;
    }

    /**
     * Used for one side bar item, whose row position is fixed when the listener is made.
     */
    public ItemClickListener(ListViewAdapter adapter, int position) {
        this.listView = null;
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // itemViews maps each row view to its item. The 0-based position becomes 1-based for the
        // event.
        ImageListView.ImageListItem item = listView.itemViews.get(view);
        listView.ItemClick(position + 1, item.getTitle(), item.getSubtitle(), item.getImage());
    }

    @Override
    public void onClick(View view) {
        ItemDefinition definition = adapter.definitions.get(position);
        // Item 0 is reported as 1.
        adapter.sideBar.ItemClicked(position + 1, definition.text);
    }
}
