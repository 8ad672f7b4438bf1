/*
 * Wraps one android.widget.PopupWindow created in the constructor. CreatePopup has to run before
 * ShowPopup: it moves a component's view out of its parent into the popup and records that view,
 * whose root view ShowPopup then uses as the anchor. The gravity getters return
 * android.view.Gravity constants, which CombineGravity merges for the show methods.
 */
package com.google.appinventor.components.runtime;

import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

public class PopupWindow extends AndroidNonvisibleComponent {
    public final android.widget.PopupWindow popupWindow;
    /**
     * Null until CreatePopup succeeds; ShowPopup before that throws inside its try and only prints
     * the stack trace.
     */
    public View view = null;
    /**
     * Read only when CreatePopup runs, so changing Elevation later affects the next CreatePopup,
     * not a popup already set up.
     */
    public float elevation = 20;

    public PopupWindow(ComponentContainer container) {
        super(container.$form());

        popupWindow = new android.widget.PopupWindow();
    }

    public void CreatePopup(AndroidViewComponent view, int height, int width, boolean outside) {
        try {
            View viewToShow = view.getView();

            // A view can have only one parent, so it is detached before it becomes the popup's
            // content view.
            ViewGroup parent = (ViewGroup) viewToShow.getParent();
            if (parent != null) {
                parent.removeView(viewToShow);
            }

            this.view = view.getView();
            popupWindow.setContentView(viewToShow);
            popupWindow.setOutsideTouchable(true);
            // The outside argument sets whether the popup takes focus.
            popupWindow.setFocusable(outside);
            popupWindow.setHeight(height);
            popupWindow.setWidth(width);
            // -1 selects the platform's default popup animation; 0 would disable animation.
            popupWindow.setAnimationStyle(-1);
            popupWindow.setElevation(elevation);
            // Every dismissal, whether by Dismiss or by the system, raises the Dismissed event.
            popupWindow.setOnDismissListener(this::Dismissed);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void Dismiss() {
        if (popupWindow == null) {
            return;
        }
        popupWindow.dismiss();
    }

    public void Dismissed() {
        EventDispatcher.dispatchEvent(this, "Dismissed");
    }

    public float Elevation() {
        return elevation;
    }

    public void Elevation(float elevation) {
        this.elevation = elevation;
    }

    public boolean IsShowing() {
        if (popupWindow == null) {
            return false;
        }
        return popupWindow.isShowing();
    }

    public int BottomGravity() {
        return Gravity.BOTTOM;
    }

    public int CenterGravity() {
        return Gravity.CENTER;
    }

    public int CenterHorizontalGravity() {
        return Gravity.CENTER_HORIZONTAL;
    }

    public int CenterVerticalGravity() {
        return Gravity.CENTER_VERTICAL;
    }

    public int CombineGravity(int statement1, int statement2) {
        // Bitwise OR of the flags: TopGravity (48) combined with LeftGravity (3) gives 51.
        return statement1 | statement2;
    }

    public int EndGravity() {
        return Gravity.END;
    }

    public int LeftGravity() {
        return Gravity.LEFT;
    }

    public int NoGravity() {
        return Gravity.NO_GRAVITY;
    }

    public int RightGravity() {
        return Gravity.RIGHT;
    }

    public void ShowOnComponent(AndroidViewComponent component, int x, int y, int gravity) {
        // Shows the popup below the component's view, shifted by x and y and aligned by gravity.
        popupWindow.showAsDropDown(component.getView(), x, y, gravity);
    }

    public void ShowPopup(int positionX, int positionY, int gravity) {
        try {
            // The popup is placed in the window of the view recorded by CreatePopup, at the given
            // offsets relative to gravity.
            popupWindow.showAtLocation(this.view.getRootView(), gravity, positionX, positionY);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public int StartGravity() {
        return Gravity.START;
    }

    public int TopGravity() {
        return Gravity.TOP;
    }
}
