/*
 * Stretches the first child layout inside a given component's view so that it fills its parent in
 * both width and height. It runs as a non-visible component bound to the form of the container it
 * is created with.
 */
package jay.gupta.ListViewFullSize;

import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.google.appinventor.components.runtime.AndroidNonvisibleComponent;
import com.google.appinventor.components.runtime.AndroidViewComponent;
import com.google.appinventor.components.runtime.ComponentContainer;
import com.google.appinventor.components.runtime.util.YailList;

public class ListViewFullSize extends AndroidNonvisibleComponent {
    public ListViewFullSize(ComponentContainer componentContainer) {
        super(componentContainer.$form());
    }

    public void MakeFullSizeLayout(AndroidViewComponent androidViewComponent) {
        // The component's view must be a ViewGroup whose child at index 0 is a RelativeLayout, or
        // one of the casts throws ClassCastException.
        RelativeLayout rl = (RelativeLayout) ((ViewGroup) androidViewComponent.getView()).getChildAt(0);
        rl.setLayoutParams(new RelativeLayout.LayoutParams
                (ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    public void MyFunction(YailList yailList) {
        for (String link: yailList.toStringArray()) {

        }

    }
}
