/*
 * Reusable message record holding a what code, two arg and three param integers and an object,
 * kept in a shared free list to avoid new allocations. The static obtain methods pop a recycled
 * instance, or create one when the list is empty, and set every field; recycle zeroes the fields
 * and pushes the instance back. The list head sPool is read and changed only while holding
 * sPoolLock, and the list has no size limit.
 */
package unnamed;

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

    public static PooledMessage obtain(int what, int arg1, int arg2) {
        return obtainInternal(what, arg1, arg2, 0, 0, 0, null);
    }

    public static PooledMessage obtainInternal(int what, int arg1, int arg2, int param1, int param2, int param3, Object obj) {
        synchronized (sPoolLock) {
            PooledMessage message = sPool;
            if (message == null) {
                message = new PooledMessage();
            } else {
                // Clearing next detaches the popped message from the rest of the pool.
                sPool = message.next;
                message.next = null;
            }
            message.what = what;
            message.arg1 = arg1;
            message.arg2 = arg2;
            message.param1 = param1;
            message.param2 = param2;
            message.param3 = param3;
            message.obj = obj;
            return message;
        }
    }

    public static PooledMessage obtainWithObj(int what, int arg1, Object obj) {
        return obtainInternal(what, arg1, 0, 0, 0, 0, obj);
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
            PooledMessage head = sPool;
            if (head != null) {
                this.next = head;
            }
            sPool = this;
        }
    }
}
