package unnamed;

import android.view.View;
import android.widget.AdapterView;

import com.google.appinventor.components.runtime.ImageListView;

/**
 * Reports a long-pressed ImageListView row as ItemLongClick with the row's 1-based index and data.
 */
public class ItemLongClickListener implements AdapterView.OnItemLongClickListener {
    public final ImageListView listView;

    public ItemLongClickListener(ImageListView listView) {
        this.listView = listView;
    }

    @Override
    public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
        ImageListView.ImageListItem item = listView.itemViews.get(view);
        listView.ItemLongClick(position + 1, item.getTitle(), item.getSubtitle(), item.getImage());
        // Returning true consumes the long press, so no item click follows it.
        return true;
    }
}
