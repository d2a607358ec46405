/*
 * Holds one shared NetworkManager and one UserRepository in static fields. Each getter returns
 * whatever the matching setter last stored, and null before that, so the setters must run before
 * any caller reads them.
 */
package app.account;

import com.bravalia.qualetec.dailyshare.network.rest.NetworkManager;

public final class ServiceHolder {

    private static NetworkManager networkManager;
    private static UserRepository dao;

    public final static UserRepository getDao() {
        return dao;
    }

    public final static NetworkManager getNetworkManager() {
        return networkManager;
    }

    public final static void setDao(UserRepository newDao) {
        dao = newDao;
    }

    public final static void setNetworkManager(NetworkManager newNetworkManager) {
        networkManager = newNetworkManager;
    }
}
