package com.google.appinventor.components.runtime;

import android.util.Log;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Adapter over the component list.
 */
public class RecyclerListView$RecyclerAdapter extends RecyclerView.Adapter<RecyclerListView$RecyclerAdapter$ViewHolder> {
    public final RecyclerListView view;

    public RecyclerListView$RecyclerAdapter(RecyclerListView listView) {
        super();
        view = listView;
    }

    @Override
    public int getItemCount() {
        return view.components.size();
    }

    @Override
    public RecyclerListView$RecyclerAdapter$ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Log.i("test", "bind view holder view type = " + viewType);
        android.widget.LinearLayout linearLayout = new android.widget.LinearLayout(view.context);
        view.OnCreateViewHolder();
        return new RecyclerListView$RecyclerAdapter$ViewHolder(this, linearLayout);
    }

    @Override
    public int getItemViewType(int position) {
        // Each position has its own view type, so holders are never reused between positions.
        return position;
    }

    @Override
    public void onBindViewHolder(RecyclerListView$RecyclerAdapter$ViewHolder viewHolder, int position) {
        Log.i("test", "bind view holder POsition = " + position);
        // The view is removed from its earlier parent first, as a view can belong to only one
        // parent at a time.
        ViewGroup parent = (ViewGroup) ((AndroidViewComponent) RecyclerListView.getComponent(view, position)).getView().getParent();
        if (parent != null)
            parent.removeView(RecyclerListView.getComponent(view, position).getView());
        // A holder rebound after a removal still holds the view it showed before.
        viewHolder.layout.removeAllViews();
        viewHolder.layout.addView(RecyclerListView.getComponent(view, position).getView());
        view.BindViewHolder(position);
    }
}
