package unnamed;

import android.os.Handler;
import android.os.Looper;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.RequestTask;

/**
 * A request that a worker hands back to its queue on the main thread.
 */
public class QueuedRequestTask<T> extends RequestTask<T> {
  public final RequestQueue queue;

  public QueuedRequestTask(RequestQueue queue, Request<T> request) {
    super(request);
    this.queue = queue;
  }

  /**
   * Posts to the main looper instead of running inline, so the work runs later on the main thread
   * whatever thread calls run.
   */
  @Override
  public void run() {
    new Handler(Looper.getMainLooper()).post(new RequestTaskRunner(this));
  }
}
