package unnamed;

import android.content.Context;

import com.applovin.impl.mediation.debugger.ui.items.ListAdapter;
import com.applovin.impl.mediation.debugger.ui.items.SectionItemViewModel;
import com.applovin.impl.mediation.debugger.ui.items.c;
import com.applovin.impl.mediation.debugger.ui.live.NetworkSelectActivity;

import java.util.List;

/**
 * The two sections of the network list: the live networks, then the secondary ones.
 */
public class NetworkSelectAdapter extends ListAdapter {
  public final NetworkSelectActivity activity;

  public NetworkSelectAdapter(NetworkSelectActivity activity, Context context) {
    super(context);
    this.activity = activity;
  }

  /**
   * Fixed at two. Every section other than 0 maps to the secondary list.
   */
  @Override
  public int getSectionCount() {
    return 2;
  }

  @Override
  public c getSectionHeader(int section) {
    return new SectionItemViewModel(section == 0 ? "LIVE NETWORKS" : "SECONDARY NETWORKS");
  }

  /**
   * Counted from the same list that getSectionItems returns, so count and items agree.
   */
  @Override
  public int getSectionItemCount(int section) {
    return getSectionItems(section).size();
  }

  /**
   * Reads the activity's lists on each call, so changes show at the next query.
   */
  @Override
  public List<? extends c> getSectionItems(int section) {
    return section == 0 ? activity.liveNetworkItems : activity.secondaryNetworkItems;
  }
}
