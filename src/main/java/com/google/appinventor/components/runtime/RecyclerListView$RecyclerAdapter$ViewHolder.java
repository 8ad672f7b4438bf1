package com.google.appinventor.components.runtime;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Holds the LinearLayout wrapper that a component's view is added into.
 */
public class RecyclerListView$RecyclerAdapter$ViewHolder extends RecyclerView.ViewHolder {
    public android.widget.LinearLayout layout;

    public RecyclerListView$RecyclerAdapter$ViewHolder(RecyclerListView$RecyclerAdapter adapter, android.widget.LinearLayout layout) {
        super(layout);

        this.layout = layout;
    }
}
