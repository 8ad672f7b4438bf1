/*
 * Calls DownloadPending on the storage held by its DownloadHost when run, so the call can be
 * deferred to a handler or thread.
 */
package unnamed;

public final class PendingDownloadTask implements Runnable {
    public final DownloadHost owner;

    @Override
    public final void run() {
        this.owner.storage.DownloadPending();
    }

    public PendingDownloadTask(DownloadHost owner) {
        this.owner = owner;
    }
}
