package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.appinventor.components.runtime.RecyclerListView;

/**
 * Reports a RecyclerListView item view attached to or detached from the window.
 */
public class RecyclerChildAttachListener implements RecyclerView.OnChildAttachStateChangeListener {
    public final RecyclerListView listView;

    public RecyclerChildAttachListener(RecyclerListView listView) {
        this.listView = listView;
    }

    /**
     * The view is not passed on, so the event cannot tell which item attached. It fires again each
     * time a recycled view attaches.
     */
    @Override
    public void onChildViewAttachedToWindow(View view) {
        listView.ComponentAttached();
    }

    @Override
    public void onChildViewDetachedFromWindow(View view) {
        listView.ComponentDetached();
    }
}
