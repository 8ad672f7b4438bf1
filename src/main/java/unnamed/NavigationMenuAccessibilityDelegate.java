package unnamed;

import android.view.View;

import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat.CollectionInfoCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.RecyclerViewAccessibilityDelegate;

import com.google.android.material.internal.NavigationMenuPresenter;

public class NavigationMenuAccessibilityDelegate extends RecyclerViewAccessibilityDelegate {
    public final NavigationMenuPresenter presenter;

    public NavigationMenuAccessibilityDelegate(NavigationMenuPresenter presenter, RecyclerView recyclerView) {
        super(recyclerView);
        this.presenter = presenter;
    }

    @Override
    public void onInitializeAccessibilityNodeInfo(View host, AccessibilityNodeInfoCompat info) {
        super.onInitializeAccessibilityNodeInfo(host, info);
        NavigationMenuState menuState = this.presenter.a_3;
        // Starts at 1 when menuView has children, otherwise 0.
        int columnIndex = menuState.menuHolder.menuView.getChildCount() == 0 ? 0 : 1;

        // Adds one for every adapter item of view type 0.
        for(int index = 0; index < menuState.menuHolder.menuAdapter.getItemCount(); ++index) {
            if (menuState.menuHolder.menuAdapter.getItemViewType(index) == 0) {
                ++columnIndex;
            }
        }

        // The total is passed as the row count with zero columns. For example, a child in menuView
        // plus three type-0 items gives 4.
        info.setCollectionInfo(CollectionInfoCompat.obtain(columnIndex, 0, false));
    }
}
