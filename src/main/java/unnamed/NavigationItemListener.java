package unnamed;

import android.view.MenuItem;

import com.google.android.material.navigation.NavigationView;
import com.google.appinventor.components.runtime.SideMenu;

/**
 * Reports the item selected in a SideMenu with its id and title; the item is shown as selected.
 */
public class NavigationItemListener implements NavigationView.OnNavigationItemSelectedListener {
    public final SideMenu sideMenu;

    public NavigationItemListener(SideMenu sideMenu) {
        this.sideMenu = sideMenu;
    }

    /**
     * Returning true shows the item as selected. A null title is reported as "null".
     */
    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        sideMenu.ItemSelected(item.getItemId(), String.valueOf(item.getTitle()));
        return true;
    }
}
