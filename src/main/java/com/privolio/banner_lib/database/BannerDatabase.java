/*
 * Gives the process one shared BannerDatabase, built on the first getInstance call, with DAO
 * accessors for the banner rows and their fetch times.
 */
package com.privolio.banner_lib.database;

import android.content.Context;

import androidx.room.Room;
import androidx.room.RoomDatabase;

/**
 * Room database caching the home banners (banner_table) and when they were fetched (banner_timestamp_table).
 */
public abstract class BannerDatabase extends RoomDatabase {

    private static volatile BannerDatabase instance;

    public abstract banner.repository.BannerDao bannerDao();

    public abstract banner.repository.BannerTimestampDao bannerTimestampDao();

    public static BannerDatabase getInstance(Context context) {
        if (instance == null) {
            synchronized (BannerDatabase.class) {
                if (instance == null) {
                    // The application context keeps the singleton from holding an activity. On a
                    // version change with no migration, the cached banners are dropped and the
                    // tables rebuilt empty.
                    instance = Room.databaseBuilder(context.getApplicationContext(), BannerDatabase.class, "banner.db")
                            .fallbackToDestructiveMigration()
                            .build();
                }
            }
        }
        return instance;
    }
}
