/*
 * Flattens sectioned data from subclasses into one list for an Android list view: an optional
 * header item, then a header item followed by its items for each non-empty section, then a
 * trailing empty section item. notifyDataSetChanged rebuilds that list and records the list index
 * of each section's header in sectionOffsets. getView inflates and reuses rows through a holder
 * stored as each view's tag. onClick uses the offsets to turn the clicked list index back into a
 * section and row before calling the listener. The offsets are advanced by getSectionItemCount, so
 * subclasses must return a count equal to the size of getSectionItems.
 */
package com.applovin.impl.mediation.debugger.ui.items;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.applovin.impl.mediation.debugger.ui.items.a;
import com.applovin.impl.mediation.debugger.ui.items.c;
import com.applovin.impl.sdk.utils.CollectionUtils;
import com.applovin.sdk.AppLovinSdkUtils;
import com.applovin.sdk.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public abstract class ListAdapter extends BaseAdapter implements View.OnClickListener {
    public Context context;
    public ItemClickListener itemClickListener;

    public List<c> items = new ArrayList<>();
    /**
     * Section index to the list index of that section's header row; sections with no items get no
     * entry.
     */
    public Map<Integer, Integer> sectionOffsets = CollectionUtils.map();

    public void setItemClickListener(final ItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public ListAdapter(final Context context) {
        this.context = context.getApplicationContext();
    }

    public abstract int getSectionCount();

    public abstract c getSectionHeader(final int section);

    public abstract int getSectionItemCount(final int section);

    public abstract List<? extends c> getSectionItems(final int section);

    /**
     * Subclasses may override to put one item above all sections; null means no such row.
     */
    public c getHeaderItem() { return null; }

    @Override
    public boolean areAllItemsEnabled() {
        // Returning false makes the list view ask isEnabled for each position.
        return false;
    };

    public c getListItem(final int position) {
        return items.get(position);
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(final int position) {
        return getListItem(position);
    }

    @Override
    public long getItemId(final int position) {
        return position;
    }

    @Override
    public int getItemViewType(final int position) {
        // The view type comes from the item's i(); every value it returns must be below
        // getViewTypeCount.
        return getListItem(position).i();
    }

    @Override
    public View getView(final int position, View view, final ViewGroup parent) {
        final c viewModel = getListItem(position);
        final ListItemViewHolder holder;

        // A row is inflated from the item's j() layout only when there is no view to reuse; the
        // holder goes into the tag so that reuse and onClick can find it.
        if ( view == null ) {
            LayoutInflater inflater = LayoutInflater.from(parent.getContext());
            view = inflater.inflate(viewModel.j(), parent, false);

            holder = new ListItemViewHolder();
            holder.titleView = view.findViewById(android.R.id.text1);
            holder.subtitleView = view.findViewById(android.R.id.text2);
            holder.iconView = view.findViewById(R.id.imageView);
            holder.detailIconView = view.findViewById(R.id.detailImageView);

            view.setTag(holder);
            view.setOnClickListener(this);
        } else {
            holder = (ListItemViewHolder) view.getTag();
        }

        // Reset on every bind, because a recycled view may now show a different row.
        holder.setPosition(position);

        holder.bind(viewModel);
        view.setEnabled(viewModel.b());

        return view;
    }

    @Override
    public int getViewTypeCount() {
        return c.h();
    }

    @Override
    public boolean isEnabled(final int position) {
        return getListItem(position).b();
    }

    @Override
    public void onClick(final View view) {
        final ListItemViewHolder holder = (ListItemViewHolder) view.getTag();
        final c viewModel = holder.getViewModel();
        final int listPosition = holder.getPosition();

        a sectionPosition = null;
        // Example: a header item at 0, section 0 with 3 items at offset 1 (rows 1 to 4), and
        // section 1 with 2 items at offset 5. A click at list index 6 fails 6 <= 1 + 3 and passes
        // 6 <= 5 + 2, which gives section 1, row 6 - 5 - 1 = 0.
        for ( int i = 0; i < getSectionCount(); i++) {
            final Integer offset = sectionOffsets.get(i);
            if ( offset != null ) {
                final int count = getSectionItemCount(i);
                if ( listPosition <= offset + count) {
                    sectionPosition = new a(i, listPosition - offset - 1);
                    break;
                }
            }
        }
        // No call is made when no listener is set or the index lies past every section, as with
        // the trailing empty item.
        if ( itemClickListener != null && sectionPosition != null ) {
            itemClickListener.onItemClick(sectionPosition, viewModel);
        }
    }

    public void refreshOnUiThread() {
        // The rebuild is posted to the UI thread because it replaces items, which the list view
        // reads.
        AppLovinSdkUtils.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                notifyDataSetChanged();
            }
        });
    }

    @Override
    public void notifyDataSetChanged() {
        items = new ArrayList<>();
        int listIndex = 0;

        final int sectionCount = getSectionCount();
        // A fresh map, so a section that has become empty loses its old offset.
        sectionOffsets = CollectionUtils.map(sectionCount);
        final c headerItem = getHeaderItem();
        if ( headerItem != null ) {
            items.add(headerItem);
            listIndex++;
        }

        for ( int i = 0; i < sectionCount; i++ ) {
            final int count = getSectionItemCount(i);

            // Empty sections are skipped entirely, with no header row and no offset.
            if ( count != 0 ) {
                final c sectionHeader = getSectionHeader(i);
                items.add(sectionHeader);
                items.addAll(getSectionItems(i));
                sectionOffsets.put(i, listIndex);
                // Steps past the header and its items; offset 1 with 3 items puts the next header
                // at 5.
                listIndex += count + 1;
            }
        }

        // Every rebuilt list ends with this empty item, so getCount is at least 1 even with no
        // sections.
        items.add(new SectionItemViewModel(""));

        // Observers are told only now, so they read the rebuilt count.
        super.notifyDataSetChanged();
    }
}
