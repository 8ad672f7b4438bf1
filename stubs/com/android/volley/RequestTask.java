// Stand-in for Volley's request task: a step of a request, run by a worker.
package com.android.volley;

public abstract class RequestTask<T> implements Runnable {
  /** The request this task works on. */
  public final Request<T> a;

  public RequestTask(Request<T> request) {
    this.a = request;
  }
}
