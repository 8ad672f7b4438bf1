/*
 * Two static methods that do nothing; runNoop just calls noop.
 */
package unnamed;

public abstract class EmptyHelper {
    public static void noop() {
    }

    public static void runNoop() {
        noop();
    }
}
