package unnamed;

import android.view.MotionEvent;
import android.view.View;

import de.pelneren.ursai2sidebar.SideBar;

/**
 * Turns a horizontal swipe on the side bar's edge strip into opening (to the right) or closing (to
 * the left) the side bar.
 */
public class SwipeTouchListener implements View.OnTouchListener {
    public final SideBar sideBar;
    public float startX;

    public SwipeTouchListener(SideBar sideBar) {
        this.sideBar = sideBar;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        float minDistance = 40 * view.getResources().getDisplayMetrics().density;
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                startX = event.getRawX();
                break;
            case MotionEvent.ACTION_UP:
                float distance = event.getRawX() - startX;
                if (distance > minDistance) {
                    sideBar.Open();
                } else if (distance < -minDistance) {
                    sideBar.Close();
                }
                break;
        }
        return true;
    }
}
