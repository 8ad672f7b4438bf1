package unnamed;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.google.appinventor.components.runtime.VerticalViewPager;

/**
 * Moves a VerticalVPager's pages with a depth effect: the page above slides up, the page below
 * stays in place, fading and shrinking as it is uncovered.
 */
public class DepthPageTransformer implements ViewPager.PageTransformer {
    public static final float MIN_SCALE = 0.75f;
    public final VerticalViewPager.VerticalVPager pager;

    public DepthPageTransformer(VerticalViewPager.VerticalVPager pager, Object unused) {
        this.pager = pager;
    }

    @Override
    public void transformPage(View page, float position) {
        page.setTranslationX(page.getWidth() * -position);
        // Hidden pages keep their earlier scale and Y translation.
        if (position < -1 || position > 1) {
            page.setAlpha(0f);
        } else if (position <= 0) {
            page.setAlpha(1f);
            page.setTranslationY(page.getHeight() * position);
            page.setScaleX(1f);
            page.setScaleY(1f);
        } else {
            // Scale runs from 1 at position 0 down to MIN_SCALE at 1. For example, 0.5 gives 0.75
            // + 0.25 × 0.5 = 0.875.
            float scale = MIN_SCALE + (1 - MIN_SCALE) * (1 - position);
            page.setAlpha(1 - position);
            // Y stays 0, so the page below holds still while the page above slides away.
            page.setTranslationY(0f);
            page.setScaleX(scale);
            page.setScaleY(scale);
        }
    }
}
