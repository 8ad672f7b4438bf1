package unnamed;

import com.applovin.impl.mediation.nativeAds.placer.ViewPositionCallback;
import com.applovin.mediation.nativeAds.adPlacer.MaxRecyclerAdapter;

public class FillablePositionListener implements ViewPositionCallback {
    public final MaxRecyclerAdapter adapter;

    public FillablePositionListener(MaxRecyclerAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onAdPositionChanged(int firstPosition, int lastPosition) {
        MaxRecyclerAdapter adapter = this.adapter;
        // The range end reaches adapter.a_8 items past the last position, clamped to the last item
        // index. For example, last=10, a_8=5 and 12 items gives min(15, 11)=11. With no items the
        // end is -1.
        adapter.a_10.updateFillablePositions(firstPosition, Math.min(lastPosition + adapter.a_8, adapter.getItemCount() - 1));
    }
}
