/*
 * Holds one shared NumerologyDataLoader in a static field next to a fixed lock object. The getter
 * and setter never synchronize, so callers that need coordinated access must hold getLock()
 * themselves.
 */
package com.bravalia.qualetec.numerology;

public final class DataManagerHolder {
    private static NumerologyDataLoader dataManager;
    private static final Object lock = new Object();

    public static final Object getLock() {
        return lock;
    }

    public static final NumerologyDataLoader getDataManager() {
        return dataManager;
    }

    public static final void setDataManager(NumerologyDataLoader numerologyDataLoader) {
        dataManager = numerologyDataLoader;
    }
}
