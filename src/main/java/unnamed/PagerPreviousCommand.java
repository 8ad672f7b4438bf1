/*
 * Accessibility command that moves a ViewPager2 back one page by asking the navigator for the item
 * before the current one.
 */
package unnamed;

import android.view.View;

import androidx.core.view.accessibility.AccessibilityViewCommand;
import androidx.viewpager2.widget.ViewPager2;

public class PagerPreviousCommand implements AccessibilityViewCommand {
    public final PagerNavigator pagerNavigator;

    public PagerPreviousCommand(PagerNavigator pagerNavigator) {
        this.pagerNavigator = pagerNavigator;
    }

    @Override // androidx.core.view.accessibility.AccessibilityViewCommand
    public boolean perform(View view, AccessibilityViewCommand.CommandArguments commandArguments) {
        // The view is cast to ViewPager2. On the first page this asks for index -1, and the
        // command returns true in every case.
        this.pagerNavigator.navigateTo(((ViewPager2) view).getCurrentItem() - 1);
        return true;
    }
}
