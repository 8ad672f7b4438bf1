/*
 * Logs each touch on the full-screen video view and returns false, so the touch is not consumed
 * and goes on to other handlers.
 */
package unnamed;

import android.util.Log;
import android.view.MotionEvent;
import android.view.View;

import com.google.appinventor.components.runtime.util.FullScreenVideoUtil;

public class FullScreenTouchListener implements View.OnTouchListener {
    public FullScreenTouchListener(FullScreenVideoUtil util) {}

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        Log.i("FullScreenVideoUtil..onTouch", "Video Touched!!");
        return false;
    }
}
