package unnamed;

import android.os.SystemClock;

import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.MaxNetworkResponseInfo;

/**
 * Records each network's answer in a waterfall; a loaded ad goes to the listener, a failure moves
 * on to the next network, and the last failure goes to the listener.
 */
public class MediatedAdLoadListener {
  public final AdLoadTask task;
  public final MaxAdListener listener;

  public MediatedAdLoadListener(AdLoadTask task, MaxAdListener listener) {
    this.task = task;
    this.listener = listener;
  }

  public void onAdLoaded(com.applovin.impl.mediation.a.a ad) {
    // Elapsed time comes from the monotonic clock, so wall-clock changes do not skew the recorded
    // time.
    AdLoadTask.recordNetworkResponse(task, ad, MaxNetworkResponseInfo.AdLoadState.AD_LOADED,
        SystemClock.elapsedRealtime() - task.startTime, null);
    listener.onAdLoaded(ad);
  }

  public void onAdLoadFailed(com.applovin.impl.mediation.a.a ad, MaxError error) {
    AdLoadTask.recordNetworkResponse(task, ad, MaxNetworkResponseInfo.AdLoadState.FAILED_TO_LOAD,
        SystemClock.elapsedRealtime() - task.startTime, error);
    // A failure moves on to the next ad. Only the last one reaches the listener: with 3 ads, a
    // failure at index 2 is reported.
    if (task.index + 1 < task.ads.size()) {
      new AdLoadTask(task.request, task.index + 1, task.ads).run();
    } else {
      listener.onAdLoadFailed(task.request.a_6, error);
    }
  }
}
