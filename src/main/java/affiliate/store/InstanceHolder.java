package affiliate.store;

/**
 * Static holder for an AffiliateRepository and the lock guarding its creation. Nothing here
 * creates the instance; getInstance returns null until setInstance is called.
 */
public final class InstanceHolder {

    private static AffiliateRepository instance;

    private static final Object LOCK = new Object();

    /**
     * @return the lock
     */
    public static final Object getLock() {
        return LOCK;
    }

    /**
     * @return the instance
     */
    public static final AffiliateRepository getInstance() {
        return instance;
    }

    /**
     *
     * @param instance the instance to set
     */
    public static final void setInstance(final AffiliateRepository instance) {
        InstanceHolder.instance = instance;
    }
}
