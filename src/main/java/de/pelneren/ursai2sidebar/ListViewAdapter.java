/*
 * Builds one ItemView per item definition up front and serves those same instances as the list's
 * rows. Each view gets a click listener bound to its position, and only checkbox items keep a
 * check listener; both listeners also receive this adapter.
 */
package de.pelneren.ursai2sidebar;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.ArrayList;
import java.util.List;

import unnamed.ItemCheckListener;
import unnamed.ItemClickListener;
import unnamed.ItemView;

/************************************************************************************
 * Class ListViewAdapter is an adapter for showing the ListViews in the sidebar
 ************************************************************************************/
public class ListViewAdapter extends BaseAdapter {

    public List<ItemView> views = new ArrayList<ItemView>();
    public ItemDefinitionList definitions;

    public SideBar sideBar;

    public ListViewAdapter(Context context, ItemDefinitionList defs, SideBar bar){
        definitions = defs;
        sideBar = bar;
        for(int i=0; i< definitions.size(); i++){
            ItemView view = new ItemView(context, definitions.get(i));
            view.setOnClickListener(new ItemClickListener(this, i));
            ItemCheckListener listener = new ItemCheckListener(this, i);
            // only items with a checkbox get the check listener
            if (view.definition.hasCheckBox) {
                view.checkListener = listener;
            }
            views.add(view);
        }
    }

    @Override
    public int getCount() {
        return definitions.size();
    }

    @Override
    public Object getItem(int position) {
        return definitions.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids stay stable only while the items keep their
        // order.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // convertView is ignored and the prebuilt view is returned. views is filled only in the
        // constructor, so it matches definitions only while that list is unchanged.
        return views.get(position);
    }


}
