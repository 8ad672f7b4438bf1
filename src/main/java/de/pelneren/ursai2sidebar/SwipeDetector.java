package de.pelneren.ursai2sidebar;

import android.app.Activity;
import android.graphics.Color;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import unnamed.SwipeTouchListener;

/**************************************************************************************************************
 * class SwipeDetector attaches a transparent RelativeLayout to the activity's content view which gets
 * the touch events of its area
 ***************************************************************************************************************/
public class SwipeDetector {
    public RelativeLayout layout=null;

    public static SwipeDetector attachTo(Activity main, int width, SideBar sideBar){
        SwipeDetector retVal;
        retVal = new SwipeDetector();
        retVal.layout = new RelativeLayout(main);
        // A fully transparent background keeps the content underneath visible.
        retVal.layout.setBackgroundColor(Color.TRANSPARENT);
        retVal.layout.setOnTouchListener(new SwipeTouchListener(sideBar));
        main.addContentView(retVal.layout, new RelativeLayout.LayoutParams(width, ViewGroup.LayoutParams.MATCH_PARENT));
        /* Remove a swipe layout attached earlier, recognized by its tag */
        ViewGroup parent;
        // The parent is only known after addContentView, so this lookup must follow it.
        parent = (ViewGroup) retVal.layout.getParent();
        for (int i = 0; i < parent.getChildCount(); i++) {
            // Only the first tagged view is removed. This runs before the new layout is tagged, so
            // the new layout is never removed here.
            if (parent.getChildAt(i).getTag(-45307336) != null) {
                parent.removeView(parent.getChildAt(i));
                break;
            }
        }
        retVal.layout.setTag(-45307336, "abc");

        /* This layout stays on top of the forms main layout since it is the last added view.
         * It gets all touch events of its area and can translate them to swipe commands.
         */
        return retVal;
    }
}
