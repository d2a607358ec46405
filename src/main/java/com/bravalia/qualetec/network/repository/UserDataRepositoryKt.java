/*
 * Keeps one shared UserDataRepository and one shared NetworkManager in static fields, with plain
 * getters and setters, so any class can reach the same instances.
 */
package com.bravalia.qualetec.network.repository;

import com.bravalia.qualetec.dailyshare.network.rest.NetworkManager;
import org.jetbrains.annotations.Nullable;

public final class UserDataRepositoryKt {
   @Nullable
   private static UserDataRepository dataManager;
   @Nullable
   private static NetworkManager mNetworkManager;

   /**
    * Both fields start null and nothing here assigns them, so a setter must run before a getter's
    * result can be used without a null check.
    */
   @Nullable
   public static final UserDataRepository getDataManager() {
      return dataManager;
   }

   @Nullable
   public static final NetworkManager getMNetworkManager() {
      return mNetworkManager;
   }

   public static final void setDataManager(@Nullable UserDataRepository dataManager) {
      // Replaces the instance for every later caller; passing null clears it.
      UserDataRepositoryKt.dataManager = dataManager;
   }

   public static final void setMNetworkManager(@Nullable NetworkManager mNetworkManager) {
      UserDataRepositoryKt.mNetworkManager = mNetworkManager;
   }
}
