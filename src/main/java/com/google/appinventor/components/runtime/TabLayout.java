/*
 * Wraps a Material Components tab bar as a visible component whose public methods use 1-based tab
 * positions. The constructor creates the widget, lets CreateTabs apply the color, mode, width and
 * visibility fields and attach a TabSelectedListener, then registers with the container. Each
 * color setter stores the value in a field and pushes it to the widget at once. Tabs are added,
 * removed and selected through the widget, shifting each position by one between the block's
 * numbering and the library's.
 */
package com.google.appinventor.components.runtime;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.Toast;

import com.google.android.material.tabs.TabLayout.Tab;
import com.google.appinventor.components.annotations.DesignerComponent;
import com.google.appinventor.components.annotations.SimpleEvent;
import com.google.appinventor.components.annotations.SimpleFunction;
import com.google.appinventor.components.annotations.SimpleObject;
import com.google.appinventor.components.annotations.SimpleProperty;
import com.google.appinventor.components.common.ComponentCategory;
import com.google.appinventor.components.runtime.util.MediaUtil;

import unnamed.TabSelectedListener;

@DesignerComponent(version = 0,
        description = "",
        category = ComponentCategory.USERINTERFACE,
        nonVisible = false,
        iconName = "")
@SimpleObject
public class TabLayout extends AndroidViewComponent implements Component {

    public Context context;
    public ComponentContainer container;
    public com.google.android.material.tabs.TabLayout tabs;
    /**
     * Defaults that CreateTabs applies once. Later only Scrollable, LabelVisible and the color
     * setters change fields; tabWidth and visible have no setter here.
     */
    public int tabMode = com.google.android.material.tabs.TabLayout.MODE_FIXED;
    public int tabWidth = FrameLayout.LayoutParams.MATCH_PARENT;
    public int indicatorColor = Color.parseColor("#651FFF");
    public int backgroundColor = Color.TRANSPARENT;
    public int activeTextColor = Color.parseColor("#651FFF");
    public int textColor = Color.parseColor("#757575");
    /**
     * Holds the icon that the last AddTab call loaded, or null when its URI was empty or loading
     * failed.
     */
    public Drawable icon;
    public boolean visible = true;
    public int labelVisibility = com.google.android.material.tabs.TabLayout.TAB_LABEL_VISIBILITY_LABELED;

    public TabLayout(ComponentContainer container) {
        super(container.$form());
        context = container.$context();
        this.container = container;
        this.tabs = new com.google.android.material.tabs.TabLayout(this.context);
        CreateTabs();
        this.container.$add(this);
    }

    /**
     * Shows the message as a short toast; the catch blocks in this class use it instead of
     * rethrowing.
     */
    public void error(String message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public View getView() {
        return this.tabs;
    }

    @SimpleProperty(description = "")
    public int TextColor() {
        return this.textColor;
    }

    @SimpleProperty(description = "")
    public void TextColor(int color) {
        this.textColor = color;
        // Android takes the normal and selected text colors together, so both fields are passed
        // whenever either one changes.
        tabs.setTabTextColors(this.textColor, this.activeTextColor);
    }

    @SimpleProperty(description = "")
    public int ActiveTextColor() {
        return this.activeTextColor;
    }

    @SimpleProperty(description = "")
    public void ActiveTextColor(int color) {
        this.activeTextColor = color;
        tabs.setTabTextColors(this.textColor, this.activeTextColor);
    }

    @SimpleProperty(description = "")
    public int IndicatorColor() {
        return this.indicatorColor;
    }

    @SimpleProperty(description = "")
    public void IndicatorColor(int color) {
        this.indicatorColor = color;
        tabs.setSelectedTabIndicatorColor(this.indicatorColor);
    }

    @SimpleProperty(description = "")
    public int BackgroundColor() {
        return this.backgroundColor;
    }

    @SimpleProperty(description = "")
    public void BackgroundColor(int color) {
        this.backgroundColor = color;
        this.tabs.setBackgroundColor(this.backgroundColor);
    }

    @SimpleFunction(description = "")
    public void TabGravity(String gravity) {
        // Matches case-insensitively; any other string, for example "Middle", falls back to
        // GRAVITY_START.
        int tabGravity = com.google.android.material.tabs.TabLayout.GRAVITY_START;
        if (gravity.equalsIgnoreCase("Start")) {
            tabGravity = com.google.android.material.tabs.TabLayout.GRAVITY_START;
        } else if (gravity.equalsIgnoreCase("Center")) {
            tabGravity = com.google.android.material.tabs.TabLayout.GRAVITY_CENTER;
        } else if (gravity.equalsIgnoreCase("Fill")) {
            tabGravity = com.google.android.material.tabs.TabLayout.GRAVITY_FILL;
        }
        tabs.setTabGravity(tabGravity);
    }

    @SimpleFunction(description = "")
    public void SetupWithViewPager(final ViewPager viewPager,boolean indicator) {
        // The component's view is cast to an AndroidX ViewPager; the tabs then follow that pager
        // and take their titles from its adapter, and the boolean goes to the library as its
        // auto-refresh flag.
        tabs.setupWithViewPager((androidx.viewpager.widget.ViewPager) viewPager.getView(),indicator);
    }

    @SimpleFunction(description = "")
    public void AddTabAtIndex(String title, String iconUri , final int index) {
        // Positions are 1-based: index 1 becomes library position 0. A bad position or a failing
        // icon load is caught and shown as a toast, and in both cases no tab is added.
        try {
        Tab tab = tabs.newTab();
        tab.setText(title);

            if (iconUri != "" && iconUri.length() > 0) {
                tab.setIcon(MediaUtil.getBitmapDrawable(container.$form(), iconUri));
            }
        tabs.addTab(tab, index - 1);
        }catch (Exception e){
            error(e.getMessage());
            e.printStackTrace();
        }
    }
    @SimpleFunction(description = "")
    public void AddTabAtIndexWithoutIcon(String title, final int index) {
        // Unlike AddTabAtIndex, nothing here catches an out-of-range position; the title also
        // becomes the tab's content description.
        Tab tab = tabs.newTab();
        tab.setContentDescription(title);
        tab.setText(title);
        tabs.addTab(tab, index - 1);
    }

    @SimpleFunction(description = "")
    public void AddTabWithoutIcon(String title) {
        Tab tab = tabs.newTab();
        tab.setContentDescription(title);
        tab.setText(title);
        tabs.addTab(tab);
    }
    @SimpleFunction(description = "")
    public void RemoveTabAt(final int index) {
        // 1-based, so RemoveTabAt(1) removes the first tab.
        tabs.removeTabAt(index - 1);
    }

    @SimpleFunction(description = "")
    public void AddTab(String title, String iconUri) {
        Tab tab = tabs.newTab();
        tab.setContentDescription(title);
        tab.setText(title);
        // Cleared first so a tab never inherits an earlier AddTab's icon when this URI is empty or
        // fails to load.
        icon = null;
        try {
            if (iconUri != "" && iconUri.length() > 0) {
                icon = MediaUtil.getBitmapDrawable(container.$form(), iconUri);
            }
        } catch (Exception e) {
            error(e.getMessage());
            e.printStackTrace();
        }
        tab.setIcon(icon);
        // Only this method applies the labelVisibility chosen through LabelVisible; the other add
        // methods leave the library default.
        tab.setTabLabelVisibility(labelVisibility);
        tabs.addTab(tab);
        // Removing the icon's color filter and the widget's tint list keeps the icon in its own
        // colors.
        if (tab.getIcon() != null) {
            tab.getIcon().setColorFilter(null);
        }
        tabs.setTabIconTint(null);
    }
    @SimpleFunction(description = "")
    public void RemoveAll() {
        tabs.removeAllTabs();
    }
    @SimpleFunction
    public void CurrentTab(final int index) {
        try {
            // For a position outside 1 to the tab count, getTabAt returns null, and the
            // NullPointerException from select is shown as a toast.
            tabs.getTabAt(index - 1).select();
        } catch (NullPointerException e) {
            error(e.getMessage());
        }
    }

    @SimpleProperty(description = "")
    public int CurrentTab() {
        // Converts to 1-based; with no tab selected the library reports -1, so this returns 0.
        return tabs.getSelectedTabPosition() + 1;
    }


    /**
     * Run once from the constructor; a second call would attach a second selection listener.
     */
    public void CreateTabs() {
        try {
            tabs.setBackgroundColor(this.backgroundColor);
            tabs.setSelectedTabIndicatorColor(this.indicatorColor);
            tabs.setTabTextColors(this.textColor, this.activeTextColor);


            // Width comes from tabWidth, MATCH_PARENT by default, and height fills the parent.
            tabs.setLayoutParams(new FrameLayout.LayoutParams(tabWidth, FrameLayout.LayoutParams.MATCH_PARENT));

            tabs.setTabMode(this.tabMode);
            // GONE rather than INVISIBLE, so a hidden bar takes no space.
            tabs.setVisibility((this.visible) ? View.VISIBLE : View.GONE);

            // Set TabSelected Event Listener
            tabs.addOnTabSelectedListener(new TabSelectedListener(this));

        } catch (Exception e) {
            error(e.getMessage());
        }
    }

    @SimpleProperty(description = "")
    public int GetCount() {
        return tabs.getTabCount();
    }


    @SimpleFunction(description = "")
    public void Scrollable(boolean scrollable) {
        // Scrollable mode lets tabs keep their natural width and scroll sideways; fixed mode fits
        // every tab into the bar's width.
        this.tabMode = (scrollable) ? com.google.android.material.tabs.TabLayout.MODE_SCROLLABLE : com.google.android.material.tabs.TabLayout.MODE_FIXED;
        this.tabs.setTabMode(this.tabMode);
    }


    @SimpleProperty(description = "")
    public void LabelVisible(boolean visible) {
        // Only updates the field, so it affects tabs that AddTab creates afterwards, not tabs
        // already shown.
        labelVisibility = (visible) ? com.google.android.material.tabs.TabLayout.TAB_LABEL_VISIBILITY_LABELED : com.google.android.material.tabs.TabLayout.TAB_LABEL_VISIBILITY_UNLABELED;
    }


    @SimpleEvent(description = "")
    public void OnTabSelected(String title, int index) {
        // Raises the event with the title and index exactly as the caller supplies them.
        EventDispatcher.dispatchEvent(this, "OnTabSelected", title, index);
    }

}
