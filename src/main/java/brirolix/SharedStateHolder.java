/*
 * Keeps one process-wide SharedState in a static field beside a fixed lock object; the accessors
 * read and write it without taking that lock.
 */
package brirolix;

public final class SharedStateHolder {
    private static SharedState sharedValue;
    private static final Object lock = new Object();

    public static final Object getLock() {
        return lock;
    }

    public static final SharedState getSharedValue() {
        return sharedValue;
    }

    public static final void setSharedValue(SharedState sharedState) {
        sharedValue = sharedState;
    }
}
