package unnamed;

import android.content.Context;
import android.text.SpannedString;

import com.applovin.impl.mediation.debugger.model.d;
import com.applovin.impl.mediation.debugger.ui.items.c;
import com.applovin.impl.mediation.debugger.ui.live.NetworkSelectActivity;

/**
 * A row of the network list: the network's name, marked when it is the one serving ads.
 */
public class NetworkSelectItemViewModel extends c {
  public final NetworkSelectActivity activity;
  public final d network;

  public NetworkSelectItemViewModel(NetworkSelectActivity activity, String name, Context context,
      d network) {
    super(c.b.DETAIL);
    this.activity = activity;
    this.network = network;
    this.d = new SpannedString(name);
  }

  /**
   * Returns "Selected" only when network.c() equals the SDK's liveNetwork, else null. The same
   * values that the click listener stores are compared here.
   */
  @Override
  public CharSequence i_() {
    return network.c().equals(activity.sdk.liveNetwork) ? "Selected" : null;
  }

  /**
   * Always true.
   */
  @Override
  public boolean j_() {
    return true;
  }
}
