/*
 * Static holder for one shared PromotionRepository and a lock object. getManager returns null
 * until setManager stores a repository. None of these methods synchronizes on the lock itself.
 */
package promotion;

public final class PromotionHolder {

    private static final Object lock = new Object();
    private static PromotionRepository manager;

    public static final Object getLock() {
        return lock;
    }

    public static final PromotionRepository getManager() {
        return manager;
    }

    public static final void setManager(PromotionRepository manager) {
        PromotionHolder.manager = manager;
    }
}
