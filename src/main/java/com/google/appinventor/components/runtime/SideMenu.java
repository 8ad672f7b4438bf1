package com.google.appinventor.components.runtime;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.view.Gravity;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;

import androidx.drawerlayout.widget.DrawerLayout;

import com.google.appinventor.components.runtime.util.MediaUtil;

import unnamed.NavigationItemListener;
import unnamed.DrawerStateListener;

/**
 * Drives the form's shared drawerLayout and navigationView rather than a view of its own. Each
 * colour setter rebuilds the full state list from both the normal and the checked colour, so the
 * pair must stay in step.
 */
public class SideMenu extends AndroidNonvisibleComponent {
    public final Menu menu;
    public final ComponentContainer container;
    /**
     * These defaults are only stored. Nothing applies them to the navigation view until one of the
     * colour setters runs.
     */
    public int backgroundColor = Color.WHITE;
    public int itemIconColor = Color.GRAY;
    public int checkedItemIconColor = Color.BLUE;
    public int itemTextColor = Color.GRAY;
    public int checkedItemTextColor = Color.BLUE;

    public SideMenu(ComponentContainer container) {
        super(container.$form());

        this.container = container;

        // necessary step
        container.$form().enableDrawerLayout();

        this.menu = container.$form().navigationView.getMenu();


        // necessary step
        container.$form().navigationView.setNavigationItemSelectedListener(new NavigationItemListener(this));

        // necessary step to listen to drawer state (whether closed or opened)
        container.$form().drawerLayout.addDrawerListener(new DrawerStateListener(this));

        // clearing menu from predefined
        menu.clear();
    }

    /**
     * Opens the side menu drawer
     */
    public void Open() {
        // The drawer edge is LEFT here, in Close, in IsOpen and in CustomMenu. Change them
        // together.
        container.$form().drawerLayout.openDrawer(Gravity.LEFT);
    }

    /**
     * Closes the side menu drawer
     */
    public void Close() {
        container.$form().drawerLayout.closeDrawer(Gravity.LEFT);
    }

    /**
     * Adds a new item to the menu items list with a unique id
     *
     * @param text String the title of the item that should appear to user
     * @param uid  int unique identifier for the item in the menu
     */
    public void AddItem(String text, int uid) {
        try {
            // The order value menu.size() + 1 puts the new item after the existing ones: with 3
            // items it gets order 4. The uid is the id that RemoveItem and SelectItem look up.
            // Failures are only logged.
            menu.add(Menu.NONE, uid, menu.size() + 1, text).setCheckable(true);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Adds a new item to the menu items list with a unique id and an icon
     *
     * @param text     String the title of the item that should appear to user
     * @param uid      int unique identifier for the item in the menu
     * @param imgAsset String The icon of the new menu item
     */
    public void AddItemWithIcon(String text, String imgAsset, int uid) {
        try {
            // The item is added before the icon asset is loaded, so a failed load leaves the item
            // in the menu without an icon.
            menu.add(Menu.NONE, uid, menu.size() + 1, text).setCheckable(true)
                    .setIcon(MediaUtil.getBitmapDrawable(container.$form(), imgAsset));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Removes any existing menu item given it is unique identifier
     *
     * @param uid int unique identifier of the item to be removed
     */
    public void RemoveItem(int uid) {

        menu.removeItem(uid);
    }

    /**
     * Removes all existing menu items in the list
     */
    public void ClearItems() {
        menu.clear();
    }

    /**
     * Allows you to add custom views components to the side menu
     *
     * @param customViewComponent AndroidViewComponent an already initialized visible component, for example, ListView
     */
    public void CustomMenu(AndroidViewComponent customViewComponent) {
        // Expects the component to already sit in a parent ViewGroup. It is detached first because
        // a view can have only one parent.
        View view = customViewComponent.getView();
        ViewGroup viewGroup = (ViewGroup) view.getParent();
        viewGroup.removeView(view);

        // The custom view replaces navigationView as the left drawer. Menu items, header and
        // colours set on navigationView are no longer shown after this.
        container.$form().drawerLayout.removeView(container.$form().navigationView);

        // Full height and LEFT gravity make the added view act as the drawer.
        DrawerLayout.LayoutParams params = new DrawerLayout.LayoutParams(
                DrawerLayout.LayoutParams.WRAP_CONTENT,
                DrawerLayout.LayoutParams.MATCH_PARENT,
                Gravity.LEFT
        );

        container.$form().drawerLayout.addView(view, params);
    }

    /**
     * Allows you to add a custom view component as a header for your drawer
     *
     * @param customViewComponent AndroidViewComponent an already initialized visible component, for example, ListView
     */
    public void AddHeader(AndroidViewComponent customViewComponent) {
        View view = customViewComponent.getView();
        ViewGroup viewGroup = (ViewGroup) view.getParent();
        // Detached first because a view can have only one parent. The component must already have
        // one.
        viewGroup.removeView(view);

        container.$form().navigationView.addHeaderView(view);
    }

    /**
     * Fired when side menu item is selected
     *
     * @param uid int unique identifier of the fired item
     */
    public void ItemSelected(int uid, String title) {
        EventDispatcher.dispatchEvent(this, "ItemSelected", uid, title);
    }

    /**
     * Fired when side menu drawer is opened
     */
    public void DrawerOpened() {

        EventDispatcher.dispatchEvent(this, "DrawerOpened");
    }

    /**
     * Fired when side menu drawer is closed
     */
    public void DrawerClosed() {

        EventDispatcher.dispatchEvent(this, "DrawerClosed");
    }

    /**
     * Returns the verticalOffset elevation of side menu drawer set
     *
     * @return float Verticle offset elevation
     */
    public float Elevation() {

        return container.$form().drawerLayout.getDrawerElevation();
    }

    /**
     * Specifies the verticalOffset elevation of side menu drawer
     *
     * @param elevation float Verticle offset elevation
     */
    public void Elevation(float elevation) {

        container.$form().drawerLayout.setDrawerElevation(elevation);
    }

    /**
     * Sets the color of the backdrop shown while the side menu drawer is open
     *
     * @param color int ScrimColor
     */
    public void ScrimColor(int color) {
        container.$form().drawerLayout.setScrimColor(color);
    }

    /**
     * Sets the color of the top status bar area of the side menu drawer
     *
     * @param color int Color
     */
    public void StatusBarBackgroundColor(int color) {
        container.$form().drawerLayout.setStatusBarBackgroundColor(color);
    }

    /**
     * Returns the background color of side menu drawer set
     *
     * @return int Background Color
     */
    public int BackgroundColor() {
        return backgroundColor;
    }

    /**
     * Sets the background color of side menu drawer
     *
     * @param color int color
     */
    public void BackgroundColor(int color) {
        backgroundColor = color;
        container.$form().navigationView.setBackgroundColor(color);
    }

    /**
     * Returns the default item icon color of the items in side menu drawer
     *
     * @return int Color
     */
    public int ItemIconColor() {
        return itemIconColor;
    }

    /**
     * Sets the default item icon color of the items in side menu drawer
     *
     * @param color int Color
     */
    public void ItemIconColor(int color) {
        // save color
        itemIconColor = color;
        // create color state list for item icon color
        int[][] states = new int[][]{
                new int[]{-android.R.attr.state_enabled}, // disabled
                new int[]{android.R.attr.state_checked}, // checked
                new int[]{-android.R.attr.state_checked}, // unchecked
                new int[]{android.R.attr.state_pressed}  // pressed
        };
        // One colour per state spec above, in the same order. Only the checked entry uses
        // checkedItemIconColor.
        int[] colors = new int[]{
                color,
                checkedItemIconColor,
                color,
                color,
        };
        ColorStateList iconColors = new ColorStateList(states, colors);
        // apply color list
        container.$form().navigationView.setItemIconTintList(iconColors);
    }

    /**
     * Returns the item icon color of the active items in side menu drawer
     *
     * @return int Color
     */
    public int CheckedItemIconColor() {
        return checkedItemIconColor;
    }

    /**
     * Sets the item icon color of the active items in side menu drawer
     *
     * @param color int Color
     */
    public void CheckedItemIconColor(int color) {
        // save color
        checkedItemIconColor = color;
        // create color state list for item icon color
        int[][] states = new int[][]{
                new int[]{-android.R.attr.state_enabled}, // disabled
                new int[]{android.R.attr.state_checked}, // checked
                new int[]{-android.R.attr.state_checked}, // unchecked
                new int[]{android.R.attr.state_pressed}  // pressed
        };
        // Same state order as ItemIconColor. Only the checked slot takes the new colour.
        int[] colors = new int[]{
                itemIconColor,
                color,
                itemIconColor,
                itemIconColor,
        };
        ColorStateList iconColors = new ColorStateList(states, colors);
        // apply color list
        container.$form().navigationView.setItemIconTintList(iconColors);
    }

    /**
     * Returns the text color of the inactive items in side menu drawer
     *
     * @return int Text Color
     */
    public int ItemTextColor() {
        return itemTextColor;
    }

    /**
     * Sets the item text color of the items in side menu drawer
     *
     * @param color int Color
     */
    public void ItemTextColor(int color) {
        // save text color
        itemTextColor = color;
        // setup color states
        int[][] states = new int[][]{
                new int[]{-android.R.attr.state_enabled}, // disabled
                new int[]{android.R.attr.state_checked}, // checked
                new int[]{-android.R.attr.state_checked}, // unchecked
                new int[]{android.R.attr.state_pressed}  // pressed
        };
        // Same state order as the icon lists. Only the checked slot uses checkedItemTextColor.
        int[] colors = new int[]{
                color,
                checkedItemTextColor,
                color,
                color,
        };
        ColorStateList textColors = new ColorStateList(states, colors);
        // apply text colors
        container.$form().navigationView.setItemTextColor(textColors);
    }

    /**
     * Returns the text color of the active items in side menu drawer
     *
     * @return int Color
     */
    public int CheckedItemTextColor() {
        return checkedItemTextColor;
    }

    /**
     * Sets the item text color of the active items in side menu drawer
     *
     * @param color int Color
     */
    public void CheckedItemTextColor(int color) {
        // save text color
        checkedItemTextColor = color;
        // setup color states
        int[][] states = new int[][]{
                new int[]{-android.R.attr.state_enabled}, // disabled
                new int[]{android.R.attr.state_checked}, // checked
                new int[]{-android.R.attr.state_checked}, // unchecked
                new int[]{android.R.attr.state_pressed}  // pressed
        };
        // Same state order. Only the checked slot takes the new colour.
        int[] colors = new int[]{
                itemTextColor,
                color,
                itemTextColor,
                itemTextColor,
        };
        ColorStateList textColors = new ColorStateList(states, colors);
        // apply text colors
        container.$form().navigationView.setItemTextColor(textColors);
    }

    /**
     * Specifies the lock mode of the side menu drawer. Unknown values are ignored.
     *
     * @param lockMode String The lock mode for the side menu drawer
     * @value Unlocked
     * @value Closed
     * @value Open
     * @value Default
     */
    public void LockMode(String lockMode) {

        // Matching ignores case. "Default" maps to LOCK_MODE_UNDEFINED.
        if (lockMode.equalsIgnoreCase("Default")) {
            container.$form().drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNDEFINED);
        } else if (lockMode.equalsIgnoreCase("Closed")) {
            container.$form().drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
        } else if (lockMode.equalsIgnoreCase("Open")) {
            container.$form().drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_OPEN);
        } else if (lockMode.equalsIgnoreCase("Unlocked")) {
            container.$form().drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED);
        }
    }

    /**
     * Select menu item
     *
     * @param id int the menu item uid
     */
    public void SelectItem(int id) {
        // Marks the item whose uid matches. Items from AddItem are checkable, so the checked
        // colours apply to it.
        container.$form().navigationView.setCheckedItem(id);
    }

    /**
     * Checks if the side menu is open
     *
     * @return boolean true if menu drawer is open
     */
    public boolean IsOpen() {
        return container.$form().drawerLayout.isDrawerOpen(Gravity.LEFT);
    }

}
