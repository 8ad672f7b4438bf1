package unnamed;

import com.google.android.material.tabs.TabLayout.OnTabSelectedListener;
import com.google.android.material.tabs.TabLayout.Tab;
import com.google.appinventor.components.runtime.TabLayout;

/**
 * Reports a selected tab of a TabLayout with its title and 1-based index.
 */
public class TabSelectedListener implements OnTabSelectedListener {
    public final TabLayout tabLayout;

    public TabSelectedListener(TabLayout tabLayout) {
        this.tabLayout = tabLayout;
    }

    @Override
    public void onTabSelected(Tab tab) {
        // A tab without text gives ""; getPosition is 0-based, so the first tab is 1.
        tabLayout.OnTabSelected(tab.getText() == null ? "" : tab.getText().toString(),
            tab.getPosition() + 1);
    }

    /**
     * Unselect and reselect raise nothing.
     */
    @Override
    public void onTabUnselected(Tab tab) {
    }

    @Override
    public void onTabReselected(Tab tab) {
    }
}
