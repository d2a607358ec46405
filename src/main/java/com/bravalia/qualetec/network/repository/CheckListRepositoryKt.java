/*
 * Process-wide static slots for one CheckListRepository and one NetworkManager. Each getter
 * returns null until its matching setter has run, and every later set replaces the value for all
 * callers, since both fields are static.
 */
package com.bravalia.qualetec.network.repository;

import com.bravalia.qualetec.dailyshare.network.rest.NetworkManager;

public final class CheckListRepositoryKt {
    private static CheckListRepository checkListDataManager = null;
    private static NetworkManager mNetworkManager = null;

    public static final CheckListRepository getCheckListDataManager() {
        return checkListDataManager;
    }

    public static final NetworkManager getMNetworkManager() {
        return mNetworkManager;
    }

    public static final void setCheckListDataManager(CheckListRepository checkListRepository) {
        checkListDataManager = checkListRepository;
    }

    public static final void setMNetworkManager(NetworkManager networkManager) {
        mNetworkManager = networkManager;
    }
}
