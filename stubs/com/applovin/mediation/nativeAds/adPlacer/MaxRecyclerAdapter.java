// Stand-in for the AppLovin MAX recycler adapter: it shows a list's own items with native ads at
// the ad placer's positions, and has the placer fill the positions near the rows on screen.
package com.applovin.mediation.nativeAds.adPlacer;

import android.app.Activity;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.applovin.impl.mediation.nativeAds.placer.ViewVisibilityTracker;
import com.applovin.mediation.nativeAds.MaxNativeAdView;

import unnamed.FillablePositionListener;

public class MaxRecyclerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>
    implements MaxAdPlacer.Listener {
  /** The view type of an ad row; the other types are the list adapter's own. */
  private static final int AD_VIEW_TYPE = Integer.MIN_VALUE;

  public final MaxAdPlacer a_10;
  /** How many items past the visible ones may get ads ahead of time. */
  public int a_8;
  private final RecyclerView.Adapter adapter;
  private ViewVisibilityTracker tracker;

  public MaxRecyclerAdapter(MaxAdPlacerSettings settings, RecyclerView.Adapter adapter,
      Activity activity) {
    a_10 = new MaxAdPlacer(settings, activity);
    a_10.setListener(this);
    this.adapter = adapter;
    adapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
      @Override
      public void onChanged() {
        notifyDataSetChanged();
      }

      @Override
      public void onItemRangeInserted(int start, int count) {
        for (int i = 0; i < count; i++) {
          a_10.state.insertSlot(a_10.state.getAdPositionForItem(start + i));
        }
        notifyDataSetChanged();
      }

      @Override
      public void onItemRangeRemoved(int start, int count) {
        for (int i = 0; i < count; i++) {
          a_10.state.removeSlot(a_10.state.getAdPositionAfter(start));
        }
        notifyDataSetChanged();
      }
    });
  }

  public void loadAds() {
    a_10.loadAds();
  }

  @Override
  public int getItemCount() {
    int count = adapter.getItemCount();
    return count == 0 ? 0 : a_10.state.getAdPositionAfter(count - 1) + 1;
  }

  @Override
  public int getItemViewType(int position) {
    return a_10.state.isAdPosition(position) ? AD_VIEW_TYPE
        : adapter.getItemViewType(a_10.state.getItemPositionForAd(position));
  }

  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    if (viewType == AD_VIEW_TYPE) {
      return new RecyclerView.ViewHolder(new MaxNativeAdView(parent.getContext())) { };
    }
    return adapter.onCreateViewHolder(parent, viewType);
  }

  @Override
  public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    tracker.addView(holder.itemView, position);
    if (holder.getItemViewType() != AD_VIEW_TYPE) {
      adapter.onBindViewHolder(holder, a_10.state.getItemPositionForAd(position));
    } else if (!a_10.renderAd(position, (MaxNativeAdView) holder.itemView)) {
      // An ad position with no ad yet stays an empty row.
      ((MaxNativeAdView) holder.itemView).removeAllViews();
    }
  }

  @Override
  public void onViewRecycled(RecyclerView.ViewHolder holder) {
    tracker.removeView(holder.itemView);
  }

  @Override
  public void onAttachedToRecyclerView(RecyclerView recyclerView) {
    tracker = new ViewVisibilityTracker(recyclerView);
    tracker.setCallback(new FillablePositionListener(this));
  }

  @Override
  public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
    tracker.release();
  }

  @Override
  public void onAdLoaded(int position) {
    notifyItemChanged(position);
  }
}
