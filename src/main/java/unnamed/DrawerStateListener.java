package unnamed;

import android.view.View;

import androidx.drawerlayout.widget.DrawerLayout;

import com.google.appinventor.components.runtime.SideMenu;

/**
 * Reports a SideMenu's drawer opened or closed.
 */
public class DrawerStateListener extends DrawerLayout.SimpleDrawerListener {
    public final SideMenu sideMenu;

    public DrawerStateListener(SideMenu sideMenu) {
        this.sideMenu = sideMenu;
    }

    /**
     * Only open and close are reported. Slide and state-change callbacks keep the
     * SimpleDrawerListener defaults.
     */
    @Override
    public void onDrawerOpened(View drawerView) {
        sideMenu.DrawerOpened();
    }

    @Override
    public void onDrawerClosed(View drawerView) {
        sideMenu.DrawerClosed();
    }
}
