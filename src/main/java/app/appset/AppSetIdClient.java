package app.appset;

import n6.j_2;

/**
 * API for managing AppSet ID.
 */
public interface AppSetIdClient {
    /**
     * Returns a task that delivers the AppSet ID info.
     */
    j_2<AppSetIdInfo> getAppSetIdInfo();
}
