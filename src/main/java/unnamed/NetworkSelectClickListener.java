package unnamed;

import com.applovin.impl.mediation.debugger.model.d;
import com.applovin.impl.mediation.debugger.ui.items.ItemClickListener;
import com.applovin.impl.mediation.debugger.ui.items.a;
import com.applovin.impl.mediation.debugger.ui.items.c;
import com.applovin.impl.mediation.debugger.ui.live.NetworkSelectActivity;
import com.applovin.impl.sdk.n;

/**
 * Makes the tapped network the one that serves the SDK's ads, then closes the list.
 */
public class NetworkSelectClickListener implements ItemClickListener {
  public final NetworkSelectActivity activity;
  public final n sdk;

  public NetworkSelectClickListener(NetworkSelectActivity activity, n sdk) {
    this.activity = activity;
    this.sdk = sdk;
  }

  /**
   * The list is chosen as in the adapter: position.a() of 0 is live, else secondary. position.b()
   * indexes into it.
   */
  @Override
  public void onItemClick(a position, c viewModel) {
    d network = (position.a() == 0 ? activity.liveNetworks : activity.secondaryNetworks)
        .get(position.b());
    // Set before finish, so the next list shown already marks this network.
    sdk.liveNetwork = network.c();
    activity.finish();
  }
}
