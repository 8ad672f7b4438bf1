package unnamed;

import com.applovin.impl.mediation.MaxErrorImpl;

/**
 * Fails an adapter's load that is still going when its timeout is up.
 */
public class MediationTimeoutTask extends com.applovin.impl.sdk.f.a {
  public final com.applovin.impl.mediation.g adapterWrapper;

  /**
   * The second argument is not used.
   */
  public MediationTimeoutTask(com.applovin.impl.mediation.g adapterWrapper, Object unused) {
    super("TaskTimeoutMediatedAd", adapterWrapper.a_13);
    this.adapterWrapper = adapterWrapper;
  }

  @Override
  public void run() {
    // Nothing happens when b.get() is true. Otherwise, the load_ad error is sent and then d runs.
    if (!adapterWrapper.b.get()) {
      adapterWrapper.a_9.b("load_ad", new MaxErrorImpl(-5102, "Adapter timed out"));
      adapterWrapper.d("load_ad");
    }
  }
}
