/*
 * Runs an adapter's load action, then arms a mediation timeout for it unless the wrapper's b flag
 * is set. If the load action throws, the error is logged, wrapped in a MaxErrorImpl with code -1
 * and reported on the wrapper under "load_ad", and control still falls through to the timeout
 * step.
 */
package unnamed;

import com.applovin.impl.mediation.MaxErrorImpl;
import com.applovin.impl.sdk.f.o$a;
import com.applovin.impl.sdk.w;

public class AdLoadStarter implements Runnable {
    public final com.applovin.impl.mediation.g adapterWrapper;
    public final Runnable loader;
    public final com.applovin.impl.mediation.a.a spec;

    @Override
    public void run() {
        try {
            this.loader.run();
        } catch (Throwable th) {
            String format = StringBuilderUtil.newBuilder("Failed to start loading ad for ").append(this.adapterWrapper.a_11)
                    .append(" due to: ").append(th).toString();
            w.i("MediationAdapterWrapper", format);
            MaxErrorImpl error = new MaxErrorImpl(-1, format);
            this.adapterWrapper.a_9.b("load_ad", error);
            this.adapterWrapper.d("load_ad");
            this.adapterWrapper.a_13.E().a(this.adapterWrapper.a_15.P(), "load_ad", this.adapterWrapper.a_3);
        }
        // The timeout is armed only while b.get() returns false, whether or not the load threw.
        if (!this.adapterWrapper.b.get()) {
            long timeoutMillis = this.adapterWrapper.a_15.ab();
            // A value of 10000 queues MediationTimeoutTask 10000 ms later and returns before the
            // log below, while 0 or less schedules nothing.
            if (timeoutMillis > 0) {
                if (w.a()) {
                    this.adapterWrapper.a_14.b("MediationAdapterWrapper",
                            StringBuilderUtil.newBuilderWithLong("Setting timeout ", timeoutMillis, "ms. for ").append(this.spec).toString());
                }
                this.adapterWrapper.a_13.U().a(new MediationTimeoutTask(this.adapterWrapper, null), o$a.MEDIATION_TIMEOUT, timeoutMillis);
                return;
            }
            if (w.a()) {
                this.adapterWrapper.a_14.b("MediationAdapterWrapper",
                        StringBuilderUtil.newBuilder("Negative timeout set for ").append(this.spec)
                                .append(", not scheduling a timeout").toString());
            }
        }
    }

    public AdLoadStarter(com.applovin.impl.mediation.g adapterWrapper, Runnable loader, com.applovin.impl.mediation.a.a spec) {
        this.adapterWrapper = adapterWrapper;
        this.loader = loader;
        this.spec = spec;
    }
}
