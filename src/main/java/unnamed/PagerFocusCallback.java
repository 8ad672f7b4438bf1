/*
 * On every page change, clears focus from the ViewPager2 and, if focus is still inside it
 * afterwards, moves focus forward from the pager's first child.
 */
package unnamed;

import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

public class PagerFocusCallback extends ViewPager2.OnPageChangeCallback {
    public final ViewPager2 pager;

    public PagerFocusCallback(ViewPager2 pager) {
        this.pager = pager;
    }

    @Override
    public void onPageSelected(int position){
        this.pager.clearFocus();
        // Clearing focus did not succeed, so move it elsewhere
        if(this.pager.hasFocus()){
            this.pager.getChildAt(0).requestFocus(View.FOCUS_FORWARD);
        }
    }

}
