/*
 * Runs the task's queue method c on field a of the task, after casting the task to RequestTask.
 */
package unnamed;

import com.android.volley.RequestTask;

public class RequestTaskRunner implements Runnable {
    public final QueuedRequestTask task;

    public RequestTaskRunner(QueuedRequestTask task) {
        this.task = task;
    }

    public void run() {
        this.task.queue.c(((RequestTask) this.task).a);
    }
}
