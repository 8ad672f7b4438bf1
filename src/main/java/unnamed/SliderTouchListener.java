package unnamed;

import android.view.MotionEvent;
import android.view.View;

import com.google.appinventor.components.runtime.MaterialSlider;

public class SliderTouchListener implements View.OnTouchListener {
    public final MaterialSlider slider;

    public SliderTouchListener(MaterialSlider slider) {
        this.slider = slider;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        // Only down and up raise events; moves and cancels pass through silently.
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            slider.TouchDown();
        } else if (event.getActionMasked() == MotionEvent.ACTION_UP) {
            slider.TouchUp();
        }
        // Not consumed: the slider still moves its thumb.
        return false;
    }
}
