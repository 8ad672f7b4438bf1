package unnamed;

import android.view.MenuItem;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.appinventor.components.runtime.BottomNavigation;

/**
 * Reports the item selected in a BottomNavigation with its id and title.
 */
public class NavigationItemSelectedListener
    implements BottomNavigationView.OnNavigationItemSelectedListener {
    public final BottomNavigation navigation;

    public NavigationItemSelectedListener(BottomNavigation navigation) {
        this.navigation = navigation;
    }

    /**
     * Returning true makes this item the selected one. A null title is reported as "null".
     */
    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        navigation.ItemSelected(item.getItemId(), String.valueOf(item.getTitle()));
        return true;
    }
}
