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
        RecyclerView.Adapter adapter = ((RecyclerView) host).getAdapter();
        // Starts at 1 when the menu has header views, otherwise 0.
        int rowCount = this.presenter.getHeaderCount() == 0 ? 0 : 1;

        // Adds one for every adapter item of view type 0.
        for(int index = 0; index < adapter.getItemCount(); ++index) {
            if (adapter.getItemViewType(index) == 0) {
                ++rowCount;
            }
        }

        // The total is passed as the row count with zero columns. For example, a header view
        // plus three type-0 items gives 4.
        info.setCollectionInfo(CollectionInfoCompat.obtain(rowCount, 0, false));
    }
}
