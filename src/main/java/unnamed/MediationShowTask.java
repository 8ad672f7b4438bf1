/*
 * Runnable that runs a fixed sequence for one mediated ad. It calls a(true) on the ad and passes
 * the ad to the service's static c. It then gives the ad, container, lifecycle and activity to the
 * adapter's a, and finally passes the ad and listener to the service's static d.
 */
package unnamed;

import android.app.Activity;
import android.view.ViewGroup;

import androidx.lifecycle.Lifecycle;

import com.applovin.impl.mediation.MediationServiceImpl;
import com.applovin.impl.mediation.ads.a$a;

public class MediationShowTask implements Runnable {
    public final MediationServiceImpl service;

    public final com.applovin.impl.mediation.a.c ad;
    public final com.applovin.impl.mediation.g adapter;
    public final ViewGroup container;
    public final Lifecycle lifecycle;
    public final Activity activity;
    public final a$a listener;

    public MediationShowTask(MediationServiceImpl mediationServiceImpl, com.applovin.impl.mediation.a.c ad, com.applovin.impl.mediation.g adapter, ViewGroup viewGroup, Lifecycle lifecycle, Activity activity, a$a listener) {
        this.service = mediationServiceImpl;
        this.ad = ad;
        this.adapter = adapter;
        this.container = viewGroup;
        this.lifecycle = lifecycle;
        this.activity = activity;
        this.listener = listener;
    }

    @Override
    public void run() {
        this.ad.a(true);
        MediationServiceImpl.c(service, this.ad);
        // The order is fixed: c runs before the adapter call and d after it, so whatever d does
        // happens after the adapter has received the ad.
        this.adapter.a(this.ad, this.container, this.lifecycle, this.activity);
        MediationServiceImpl.d(service, this.ad, this.listener);
    }
}
