package de.pelneren.ursai2sidebar;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ListView;

import com.google.appinventor.components.runtime.AndroidNonvisibleComponent;
import com.google.appinventor.components.runtime.ComponentContainer;
import com.google.appinventor.components.runtime.EventDispatcher;
import com.google.appinventor.components.runtime.util.YailList;

/**
 * A side bar over the screen's left edge that lists items given as "text::subText::color::checkState".
 * A swipe to the right on the screen's edge opens it, a swipe to the left closes it.
 */
public class SideBar extends AndroidNonvisibleComponent {
    public final ItemDefinitionList definitions = new ItemDefinitionList();
    public final ListView listView;
    public ListViewAdapter adapter;

    public SideBar(ComponentContainer container) {
        super(container.$form());
        // Sizes are in dp: at density 2, the 250 dp bar is 500 px wide and the 20 dp swipe strip
        // is 40 px.
        float density = form.deviceDensity();
        listView = new ListView(form);
        listView.setBackgroundColor(definitions.backgroundColor);
        // The bar starts hidden, so IsOpen is false until Open.
        listView.setVisibility(View.GONE);
        // Added over the screen's content, so the bar covers the left edge instead of pushing the
        // content aside.
        form.addContentView(listView, new FrameLayout.LayoutParams(Math.round(250 * density),
            FrameLayout.LayoutParams.MATCH_PARENT));
        SwipeDetector.attachTo(form, Math.round(20 * density), this);
    }

    /** Sets the items, each "text::subText::color::checkState". */
    public void Items(YailList items) {
        definitions.parseItems(items.toStringArray());
        // A new adapter is made for each item list.
        adapter = new ListViewAdapter(form, definitions, this);
        listView.setAdapter(adapter);
    }

    /** The swipe strip lies over the open bar, so a left swipe across it closes it. */
    public void Open() {
        listView.setVisibility(View.VISIBLE);
        // The width is already in pixels, taken from the constructor's layout params.
        SwipeDetector.attachTo(form, listView.getLayoutParams().width, this);
    }

    public void Close() {
        listView.setVisibility(View.GONE);
        // Must match the constructor's 20 dp strip, so a closed bar swipes open the same way as at
        // start.
        SwipeDetector.attachTo(form, Math.round(20 * form.deviceDensity()), this);
    }

    public boolean IsOpen() {
        // Visibility is the only open state kept.
        return listView.getVisibility() == View.VISIBLE;
    }

    public void ItemClicked(int index, String text) {
        EventDispatcher.dispatchEvent(this, "ItemClicked", index, text);
    }

    public void ItemChecked(int index, boolean checked) {
        EventDispatcher.dispatchEvent(this, "ItemChecked", index, checked);
    }
}
