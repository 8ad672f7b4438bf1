package unnamed;

import android.view.MotionEvent;
import android.view.View;

import de.pelneren.ursai2sidebar.SideBar;

/**
 * Turns a horizontal swipe on the side bar's swipe strip into opening (to the right) or closing (to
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
        // 40 dp in pixels: 120 at density 3.
        float minDistance = 40 * view.getResources().getDisplayMetrics().density;
        // The strip over the open bar hands its touches to the bar's list; a swipe cancels them there.
        if (sideBar.IsOpen()) {
            // A copy, since the list may change the event and the original is still read below;
            // recycled after.
            MotionEvent forward = MotionEvent.obtain(event);
            if (event.getActionMasked() == MotionEvent.ACTION_UP
                    && Math.abs(event.getRawX() - startX) > minDistance) {
                // A swipe's UP becomes CANCEL so the list doesn't take it as a tap.
                forward.setAction(MotionEvent.ACTION_CANCEL);
            }
            sideBar.listView.dispatchTouchEvent(forward);
            forward.recycle();
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Recorded while open too, so the cancel check above measures this gesture.
                startX = event.getRawX();
                break;
            case MotionEvent.ACTION_UP:
                float distance = event.getRawX() - startX;
                // Moves within minDistance either way change nothing.
                if (distance > minDistance) {
                    sideBar.Open();
                } else if (distance < -minDistance) {
                    sideBar.Close();
                }
                break;
        }
        // Consumes every event, so the strip keeps getting MOVE and UP after DOWN.
        return true;
    }
}
