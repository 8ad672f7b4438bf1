package unnamed;

/**
 * Message object reused through a shared singly linked pool guarded by sPoolLock.
 */
public class PooledMessage {
    public int arg1;
    public int arg2;
    public Object obj;
    public PooledMessage next;
    public int param1;
    public int param2;
    public int param3;
    public static final Object sPoolLock = new Object();
    public static PooledMessage sPool;
    public int what;

    public static PooledMessage obtain(int i, int i2, int i3) {
        return obtainInternal(i, i2, i3, 0, 0, 0, null);
    }

    /**
     * Takes the head of the pool or allocates a new one when the pool is empty, then overwrites
     * every field so no earlier value survives.
     */
    public static PooledMessage obtainInternal(int i, int i2, int i3, int i4, int i5, int i6, Object obj) {
        synchronized (sPoolLock) {
            PooledMessage pooledMessage2 = sPool;
            if (pooledMessage2 == null) {
                pooledMessage2 = new PooledMessage();
            } else {
                sPool = pooledMessage2.next;
                // Detaches the taken node so it no longer points into the pool.
                pooledMessage2.next = null;
            }
            pooledMessage2.what = i;
            pooledMessage2.arg1 = i2;
            pooledMessage2.arg2 = i3;
            pooledMessage2.param1 = i4;
            pooledMessage2.param2 = i5;
            pooledMessage2.param3 = i6;
            pooledMessage2.obj = obj;
            return pooledMessage2;
        }
    }

    public static PooledMessage obtainWithObj(int i, int i2, Object obj) {
        return obtainInternal(i, i2, 0, 0, 0, 0, obj);
    }

    // Clears this instance and pushes it back onto the shared pool
    public void recycle() {
        this.next = null;
        this.obj = null;
        this.param3 = 0;
        this.param2 = 0;
        this.param1 = 0;
        this.arg2 = 0;
        this.arg1 = 0;
        this.what = 0;
        synchronized (sPoolLock) {
            PooledMessage pooledMessage = sPool;
            if (pooledMessage != null) {
                this.next = pooledMessage;
            }
            sPool = this;
        }
    }
}
