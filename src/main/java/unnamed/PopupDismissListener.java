package unnamed;

import android.widget.PopupWindow;

import androidx.appcompat.view.menu.MenuPopupHelper;

/**
 * Forwards a popup window's dismissal to the menu helper so the helper can react when the popup
 * closes.
 */
public class PopupDismissListener implements PopupWindow.OnDismissListener {
    public final MenuPopupHelper menuHelper;

    public PopupDismissListener(MenuPopupHelper menuPopupHelper) {
        this.menuHelper = menuPopupHelper;
    }

    @Override
    public void onDismiss() {
        menuHelper.onDismiss();
    }
}
