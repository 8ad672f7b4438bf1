package com.google.appinventor.components.runtime;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;

import java.util.ArrayList;

/**
 * Adapter over the item list; each row view is built by ImageListView.make.
 */
public class ImageListView$ImageListItemAdapter extends BaseAdapter {

	public Context context;
	public final ImageListView imageListView;

	public ArrayList items = new ArrayList();

	public ImageListView$ImageListItemAdapter(ImageListView imageListView, Context context) {
		super();
		this.imageListView = imageListView;
		this.context = context;
	}

	public int addItem(ImageListView$ImageListItem item) {
		items.add(item);
		// indexOf returns the first equal entry, and the item was just appended, so this is
		// normally the last index.
		return items.indexOf(item);
	}

	@Override
	public int getCount() {
		return items.size();
	}

	@Override
	public ImageListView$ImageListItem getItem(int position) {
		return (ImageListView$ImageListItem) items.get(position);
	}

	@Override
	public long getItemId(int position) {
		// With no equals override this is the position, but it costs a linear scan.
		return items.indexOf(items.get(position));
	}

	@Override
	public View getView(int position, View view, ViewGroup viewGroup) {
		ImageListView$ImageListItem item = (ImageListView$ImageListItem) items.get(position);

		// The recycled view argument is never reused, so every bind builds a new row.
		LinearLayout linearLayout = imageListView.make(context, item.getTitle(), item.getSubtitle(), item.getImage());

		imageListView.itemViews.put(linearLayout, item);

		return linearLayout;
	}

	public void remove(int index) {
		items.remove(index);
	}
}
