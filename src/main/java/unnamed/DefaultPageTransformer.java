package unnamed;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.google.appinventor.components.runtime.VerticalViewPager;

/**
 * Slides a VerticalVPager's pages vertically: the horizontal slide is cancelled and the page moves
 * by its height instead.
 */
public class DefaultPageTransformer implements ViewPager.PageTransformer {
    public final VerticalViewPager.VerticalVPager pager;

    public DefaultPageTransformer(VerticalViewPager.VerticalVPager pager, Object unused) {
        this.pager = pager;
    }

    @Override
    public void transformPage(View page, float position) {
        // Pages more than one page away are hidden.
        page.setAlpha(position < -1 || position > 1 ? 0f : 1f);
        // Cancels the pager's own horizontal offset. For example, at position 0.5 a 400 px page
        // shifts −200 px and then moves down half its height.
        page.setTranslationX(page.getWidth() * -position);
        page.setTranslationY(page.getHeight() * position);
    }
}
