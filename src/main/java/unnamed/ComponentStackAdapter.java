package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.google.appinventor.components.runtime.AndroidViewComponent;

import java.util.ArrayList;
import java.util.List;

/**
 * A StackView's cards: the views of the components in items.
 */
public class ComponentStackAdapter extends BaseAdapter {
    public final List<AndroidViewComponent> items = new ArrayList<>();

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids shift when items are inserted or removed.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // convertView is never reused. Each position returns its component's existing view.
        return items.get(position).getView();
    }
}
