/*
 * Gives the process one shared PromotionDatabase, built on the first getInstance call, with DAO
 * accessors for promotions and their fetch times.
 */
package com.promotion_lib.database;

import android.content.Context;

import androidx.room.Room;
import androidx.room.RoomDatabase;

/**
 * Room database caching the app promotions (PromotionTable) and when they were fetched (promotion_timestamp).
 */
public abstract class PromotionDatabase extends RoomDatabase {

    private static volatile PromotionDatabase instance;

    public abstract app.promotion.PromotionDao promotionDao();

    public abstract app.promotion.TimestampDao promotionTimestampDao();

    public static PromotionDatabase getInstance(Context context) {
        if (instance == null) {
            synchronized (PromotionDatabase.class) {
                if (instance == null) {
                    // Holding the application context avoids keeping an activity alive. A version
                    // change without a migration drops both tables and recreates them empty,
                    // losing the cached promotions.
                    instance = Room.databaseBuilder(context.getApplicationContext(), PromotionDatabase.class, "promotion.db")
                            .fallbackToDestructiveMigration()
                            .build();
                }
            }
        }
        return instance;
    }
}
