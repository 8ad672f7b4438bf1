/*
 * Shows added components as the items of a RecyclerView. ids and components are parallel lists, so
 * one index names an id and its component; the adapter's item count is the components size, and
 * binding an item moves that component's view into the holder's LinearLayout. Grid switches
 * between a linear and a grid layout manager, leaving only the active one non-null. Listeners
 * added in the constructor report child attach and detach and scrolling through the event methods.
 * GetComponentByPosition and the First/Last item positions are 1-based, while BindViewHolder and
 * the scroll-to-position methods use the adapter's 0-based positions.
 */
package com.google.appinventor.components.runtime;

import android.content.Context;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Set;

import unnamed.RecyclerChildAttachListener;
import unnamed.RecyclerScrollListener;

public class RecyclerListView extends AndroidViewComponent {
    public final RecyclerView recyclerView;
    /**
     * Kept in step with components by AddComponent and RemoveComponent; duplicate ids are allowed,
     * but indexOf finds only the first.
     */
    public final ArrayList ids = new ArrayList();
    public final ArrayList components = new ArrayList();
    public final RecyclerAdapter adapter;
    public int columns = 2;
    public String orientation = "Vertical";
    public LinearLayoutManager linearLayoutManager;
    public GridLayoutManager gridLayoutManager;
    public final Context context;

    /**
     * Takes a 0-based adapter position.
     */
    public static AndroidViewComponent getComponent(RecyclerListView listView, int position) {
        return (AndroidViewComponent) listView.components.get(position);
    }

    public RecyclerListView(ComponentContainer container) {
        super(container.$form());
        context = container.$context();

        recyclerView = new RecyclerView(context);

        adapter = new RecyclerAdapter(this);
        recyclerView.setAdapter(adapter);

        linearLayoutManager = new LinearLayoutManager(context);
        recyclerView.setLayoutManager(linearLayoutManager);

        container.$add(this);

        recyclerView.addOnChildAttachStateChangeListener(new RecyclerChildAttachListener(this));
        recyclerView.addOnScrollListener(new RecyclerScrollListener(this));
        // With clipping off, items can draw into the list's padding area.
        ClipToPadding(false);
    }

    public static int getIndex(Set set, Object value) {
        int result = 0;
        // The returned index follows the set's iteration order; -1 means the value is absent.
        for (Object entry : set) {
            if (entry.equals(value)) {
                return result;
            }
            result++;
        }
        return -1;
    }

    public void AddComponent(AndroidViewComponent component, String id) {

        ids.add(id);
        components.add(component);
        // Detaches the component's view from its current parent so the adapter can place it in a
        // holder; notifyDataSetChanged then rebinds every item.
        component.removeParentButChild();
        adapter.notifyDataSetChanged();
    }

    public void BindViewHolder(int position) {
        EventDispatcher.dispatchEvent(this, "BindViewHolder", position);
    }

    public boolean CanScrollHorizontally(int direction) {
        return recyclerView.canScrollHorizontally(direction);
    }

    public boolean CanScrollVertically(int direction) {
        return recyclerView.canScrollVertically(direction);
    }

    public void ClipToPadding(boolean shouldClip) {
        recyclerView.setClipToPadding(shouldClip);
    }

    public int Columns() {
        return columns;
    }

    public void Columns(int columnsCount) {
        columns = columnsCount;
        if (gridLayoutManager != null) {
            // Applied at once only while the grid is active; otherwise the count is used at the
            // next Grid(true).
            gridLayoutManager.setSpanCount(columns);
        }
    }

    public void ComponentAttached() {
        EventDispatcher.dispatchEvent(this, "ComponentAttached");
    }

    public void ComponentDetached() {
        EventDispatcher.dispatchEvent(this, "ComponentDetached");
    }

    public int FirstItemPosition() {
        if (linearLayoutManager == null) {
            // Converts to 1-based; with no visible item the manager returns -1, so this gives 0.
            return gridLayoutManager.findFirstVisibleItemPosition() + 1;
        }
        return linearLayoutManager.findFirstVisibleItemPosition() + 1;
    }

    public AndroidViewComponent GetComponentByPosition(int position) {
        // Position 1 maps to index 0; a position outside 1..size throws IndexOutOfBoundsException.
        return (AndroidViewComponent) components.get(position - 1);
    }

    public AndroidViewComponent GetComponentWithId(String id) {
        // An unknown id gives index -1, which makes get throw.
        return (AndroidViewComponent) components.get(ids.indexOf(id));
    }

    public String GetIdWithComponent(AndroidViewComponent component) {
        return (String) ids.get(components.indexOf(component));
    }

    public void Grid(boolean grid) {
        if (grid) {
            gridLayoutManager = new GridLayoutManager(context, columns);
            recyclerView.setLayoutManager(gridLayoutManager);
            // The orientation is read only here; any string other than "Vertical" gives
            // horizontal, and calling Orientation alone does not change the active manager.
            gridLayoutManager.setOrientation(this.orientation.equals("Vertical") ? RecyclerView.VERTICAL : RecyclerView.HORIZONTAL);
            linearLayoutManager = null;
        } else {
            linearLayoutManager = new LinearLayoutManager(context);
            recyclerView.setLayoutManager(linearLayoutManager);
            linearLayoutManager.setOrientation(this.orientation.equals("Vertical") ? RecyclerView.VERTICAL : RecyclerView.HORIZONTAL);
            gridLayoutManager = null;
        }
    }

    public int LastItemPosition() {
        if (linearLayoutManager == null) {
            return gridLayoutManager.findLastVisibleItemPosition() + 1;
        }
        return linearLayoutManager.findLastVisibleItemPosition() + 1;
    }

    public void OnCreateViewHolder() {
        EventDispatcher.dispatchEvent(this, "OnCreateViewHolder");
    }

    public String Orientation() {
        return orientation;
    }

    public void Orientation(String orientation) {
        this.orientation = orientation;
    }

    public void RemoveComponent(String id) {
        // The index is looked up while the id is still in ids; ids.remove(id) then removes the
        // first equal id, the same entry indexOf found.
        components.remove(ids.indexOf(id));
        ids.remove(id);
        adapter.notifyDataSetChanged();
    }

    public void ScrollBy(int xAxis, int yAxis) {
        recyclerView.scrollBy(xAxis, yAxis);
    }

    public void ScrollStateChanged(int newState) {
        EventDispatcher.dispatchEvent(this, "ScrollStateChanged", newState);
    }

    public void ScrollTo(int xAxis, int yAxis) {
        recyclerView.scrollTo(xAxis, yAxis);
    }

    public void ScrollToPosition(int position) {
        // The position is passed straight to RecyclerView, so it is 0-based.
        recyclerView.scrollToPosition(position);
    }

    public void Scrolled(int dx, int dy) {
        EventDispatcher.dispatchEvent(this, "Scrolled", dx, dy);
    }

    public void SmoothScrollBy(int dx, int dy) {
        recyclerView.smoothScrollBy(dx, dy);
    }

    public void SmoothScrollToPosition(int position) {
        recyclerView.smoothScrollToPosition(position);
    }

    @Override
    public View getView() {
        return recyclerView;
    }

    public static class RecyclerAdapter extends RecyclerView.Adapter<RecyclerAdapter.ViewHolder> {
        public final RecyclerListView listView;

        public RecyclerAdapter(RecyclerListView listView) {
            super();
            this.listView = listView;
        }

        @Override
        public int getItemCount() {
            return listView.components.size();
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            Log.i("test", "bind view holder view type = " + viewType);
            // Each holder starts as an empty LinearLayout and receives a component's view in
            // onBindViewHolder.
            android.widget.LinearLayout linearLayout = new android.widget.LinearLayout(listView.context);
            listView.OnCreateViewHolder();
            return new ViewHolder(this, linearLayout);
        }

        @Override
        public int getItemViewType(int position) {
            // Using the position as the view type gives each position its own view type, so
            // RecyclerView reuses a holder only for an item of that same type.
            return position;
        }

        @Override
        public void onBindViewHolder(ViewHolder viewHolder, int position) {
            Log.i("test", "bind view holder POsition = " + position);
            // A component's view may still sit in another holder; it is detached first because a
            // view can have only one parent.
            ViewGroup parent = (ViewGroup) RecyclerListView.getComponent(listView, position).getView().getParent();
            if (parent != null)
                parent.removeView(RecyclerListView.getComponent(listView, position).getView());
            // A holder rebound after a removal still holds the view it showed before.
            viewHolder.layout.removeAllViews();
            viewHolder.layout.addView(RecyclerListView.getComponent(listView, position).getView());
            // Raises BindViewHolder with the 0-based adapter position.
            listView.BindViewHolder(position);
        }

        public static class ViewHolder extends RecyclerView.ViewHolder {
            public android.widget.LinearLayout layout;

            public ViewHolder(RecyclerAdapter adapter, android.widget.LinearLayout layout) {
                super(layout);

                this.layout = layout;
            }
        }
    }
}
