/*
 * Runnable that starts an app-open ad load on the adapter held by the wrapper, passing the
 * response parameters, the activity and the wrapper's a_9 as the load listener.
 */
package unnamed;

import android.app.Activity;

import com.applovin.mediation.adapter.MaxAppOpenAdapter;
import com.applovin.mediation.adapter.parameters.MaxAdapterResponseParameters;

public class AppOpenAdLoader implements Runnable {
    public final com.applovin.impl.mediation.g adapterWrapper;
    public final MaxAdapterResponseParameters responseParameters;
    public final Activity activity;

    public AppOpenAdLoader(com.applovin.impl.mediation.g adapterWrapper, MaxAdapterResponseParameters maxAdapterResponseParameters, Activity activity) {
        this.adapterWrapper = adapterWrapper;
        this.responseParameters = maxAdapterResponseParameters;
        this.activity = activity;
    }

    @Override
    public void run() {
        // The cast on the next line throws ClassCastException if the wrapped adapter does not
        // implement MaxAppOpenAdapter, so schedule this only for app-open-capable adapters.
        com.applovin.impl.mediation.g wrapper = this.adapterWrapper;
        ((MaxAppOpenAdapter) wrapper.a_12).loadAppOpenAd(this.responseParameters, this.activity, wrapper.a_9);
    }
}
