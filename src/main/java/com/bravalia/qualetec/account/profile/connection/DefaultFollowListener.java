/*
 * A single shared, empty implementation of the follow callback, reachable only through INSTANCE.
 */
package com.bravalia.qualetec.account.profile.connection;

public final class DefaultFollowListener implements FollowersAdapter.FollowAdapterCallback {

    public static final DefaultFollowListener INSTANCE = new DefaultFollowListener();

    private DefaultFollowListener() {
    }
}
