/*
 * Presents a Material BottomNavigationView as a visible component whose menu items are added,
 * updated and removed by integer id, with icons loaded from media assets. Each colour setter
 * stores its value in a field and then rebuilds colour state lists. refreshColors derives the icon
 * tint and the label colours from itemColor and selectedItemColor and sets the background.
 * updateItemColors rebuilds only the label colours, from the two text colour fields, so whichever
 * of the two ran last decides the label colours. A listener constructed with this component is
 * attached for item selection, and ItemSelected dispatches the event.
 */
package com.google.appinventor.components.runtime;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.appinventor.components.common.LabelVisibility;
import com.google.appinventor.components.runtime.util.MediaUtil;

import unnamed.NavigationItemSelectedListener;

public class BottomNavigation extends AndroidViewComponent {

    public final BottomNavigationView view;
    /**
     * Stays 0 until LabelVisibility is called, since the constructor never sets a label mode.
     */
    public int labelVisibility;
    public final Form form;
    public final ComponentContainer container;
    public Context context;
    
    public int itemColor = Color.parseColor("#D9D9D9");
    public int selectedItemColor = Color.parseColor("#0C40EB");
    public int backgroundColor = Color.WHITE;
    public int rippleColor = Color.TRANSPARENT;
    /**
     * The constructor's ItemTextColor call overwrites this with black before any label colours are
     * built from it, so a new component shows black unselected labels, not dark gray.
     */
    public int itemTextColor = Color.DKGRAY;
    public int selectedItemTextColor = Color.WHITE;
    /**
     * Only records the last value given to ItemIconSize; the constructor leaves the view's icon
     * size alone, so the getter returns 0 until the setter runs.
     */
    public int itemIconSize = 0;

    public BottomNavigation(ComponentContainer container) {
        super(container.$form());
        this.container = container;
        this.context = this.container.$context();
        this.form = container.$form();
        
        view = new BottomNavigationView(context);

        // The component is added to the container first, because Width and Height pass through
        // container.setChildWidth and setChildHeight.
        container.$add(this);
        Width(LENGTH_PREFERRED);
        Height(LENGTH_FILL_PARENT);

        ItemColor(itemColor);
        SelectedItemColor(selectedItemColor);
        BackgroundColor(backgroundColor);
        // Runs after refreshColors, so the selected/unselected text colours replace the
        // checked/unchecked text list it set. Any later ItemColor, SelectedItemColor or
        // BackgroundColor call sets them back to the item colours.
        ItemTextColor(Color.BLACK);

        // Set click listener to deliver results
        view.setOnNavigationItemSelectedListener(new NavigationItemSelectedListener(this));
    }

    @Override
    public View getView() {
        return view;
    }

    public int ItemColor() {
        return itemColor;
    }
    
    public int ItemIconSize() {
        return itemIconSize;
    }

    public void ItemIconSize(int itemIconSize) {
        this.itemIconSize=itemIconSize;
        view.setItemIconSize(itemIconSize);
    }

    public void ItemColor(int color) {
        itemColor = color;
        refreshColors();
    }

    public int SelectedItemColor() {
        return selectedItemColor;
    }

    public void SelectedItemColor(int color) {
        selectedItemColor = color;
        refreshColors();
    }

    public int BackgroundColor() {
        return backgroundColor;
    }

    public void BackgroundColor(int color) {
        backgroundColor = color;
        refreshColors();
    }

    public int RippleColor() {
        return rippleColor;
    }

    public void RippleColor(int color) {
        rippleColor = color;
        view.setItemRippleColor(ColorStateList.valueOf(color));
    }

    public int ItemTextColor() {
        return itemTextColor;
    }

    public void ItemTextColor(int color) {
        itemTextColor = color;
        updateItemColors();
    }    

    public int SelectedItemTextColor() {
        return selectedItemTextColor;
    }

    public void SelectedItemTextColor(int color) {
        selectedItemTextColor = color;
        updateItemColors();
    }
    
    public int LabelVisibility() {
        return labelVisibility;
    }

    public void LabelVisibility(int value) {
        LabelVisibility.fromUnderlyingValue(value);
        view.setLabelVisibilityMode(value);
        labelVisibility =value;
    }

    public void Add(String title, String imagePath, int itemId) {
        try {
            // The item is added before its icon loads, so if loading throws, the titled item stays
            // in the menu without an icon and the error is only printed.
            MenuItem item = view.getMenu().add(Menu.NONE, itemId, Menu.NONE, title);
            item.setIcon(MediaUtil.getBitmapDrawable(form, imagePath));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void Remove(int itemId) {
        view.getMenu().removeItem(itemId);
    }

    public void Clear() {
        view.getMenu().clear();
    }

    public void UpdateItem(String title,String icon, int itemId) {
        try {
            // findItem returns null for an id not in the menu, so setTitle throws and the catch
            // prints it; if only the icon fails, the new title has already been applied.
            MenuItem item = view.getMenu().findItem(itemId);
            item.setTitle(title);
            item.setIcon(MediaUtil.getBitmapDrawable(form, icon));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    public int CurrentItem() {
        return view.getSelectedItemId();
    }

    public void CurrentItem(int itemId) {
        view.setSelectedItemId(itemId);
    }

    public void SelectItem(int itemId) {
        view.setSelectedItemId(itemId);
    }

    public void ItemSelected(int itemId, String title) {
        EventDispatcher.dispatchEvent(this, "ItemSelected", itemId, title);
    }

    public int MaxItemCount() {
        return view.getMaxItemCount(); // Read-only
    }

   
    // Standard View Overrides
    @Override
    public int Width() {
        // Returns the laid-out pixel width of the view, which is 0 before layout, not the value
        // given to the setter such as LENGTH_PREFERRED.
        return getView().getWidth();
    }

    @Override
    public void Width(int width) {
        container.setChildWidth(this, width);
    }
    
    @Override
    public void WidthPercent(int percent) {
        // Percent sizing is ignored
    }

    @Override
    public int Height() {
        // Likewise the laid-out height, not the LENGTH_FILL_PARENT set in the constructor.
        return getView().getHeight();
    }

    @Override
    public void Height(int height) {
        container.setChildHeight(this, height);
    }
    
    @Override
    public void HeightPercent(int percent) {
        // Percent sizing is ignored
    }

    public final void refreshColors() {
        // The first state, -state_checked, matches unselected items and the second matches the
        // selected one; with the defaults, unselected icons are tinted #D9D9D9 and the selected
        // icon #0C40EB.
        ColorStateList csl = new ColorStateList(
            new int[][]{
                new int[]{-android.R.attr.state_checked},
                new int[]{android.R.attr.state_checked}
            },
            new int[]{ itemColor, selectedItemColor }
        );

        // Built from the same two colours as the icon tint, so labels match the icons until
        // updateItemColors runs.
        ColorStateList textCsl = new ColorStateList(
            new int[][]{
                new int[]{-android.R.attr.state_checked},
                new int[]{android.R.attr.state_checked}
            },
            new int[]{ itemColor, selectedItemColor }
        );

        view.setItemIconTintList(csl);
        view.setItemTextColor(textCsl);
        view.setBackgroundColor(backgroundColor);
    }

    /**
     * Builds text colours keyed on the checked state. Calling it replaces the label colours that
     * refreshColors set.
     */
    public void updateItemColors() {
        // After the constructor this gives black for unselected labels and white, the default of
        // selectedItemTextColor, for the selected one.
        int[][] states = new int[][] {
            new int[] { -android.R.attr.state_checked },  // not selected
            new int[] { android.R.attr.state_checked }    // selected
        };

        int[] colors = new int[] {
            itemTextColor,          // Color when not selected
            selectedItemTextColor   // Color when selected
        };

        ColorStateList colorStateList = new ColorStateList(states, colors);
        view.setItemTextColor(colorStateList);
    }
}
