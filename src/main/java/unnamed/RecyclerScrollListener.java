package unnamed;

import androidx.recyclerview.widget.RecyclerView;

import com.google.appinventor.components.runtime.RecyclerListView;

/**
 * Reports a RecyclerListView's scrolling and scroll state changes.
 */
public class RecyclerScrollListener extends RecyclerView.OnScrollListener {
    public final RecyclerListView listView;

    public RecyclerScrollListener(RecyclerListView listView) {
        this.listView = listView;
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        // newState is passed on unchanged, as one of RecyclerView's SCROLL_STATE_ constants.
        listView.ScrollStateChanged(newState);
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        // dx and dy are pixels moved since the last call; both are 0 after a layout change.
        listView.Scrolled(dx, dy);
    }
}
