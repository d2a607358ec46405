/*
 * getInstance builds the single database lazily with double-checked locking on the volatile field,
 * so concurrent first calls still create one instance; using the application context keeps it from
 * holding an activity.
 */
package com.bravalia.qualetec.emoji;

import android.content.Context;

import androidx.room.Room;
import androidx.room.RoomDatabase;

/**
 * Room database holding the emoji marks set on calendar days (table emoji).
 */
public abstract class EmojiDatabase extends RoomDatabase {

    private static volatile EmojiDatabase instance;

    public abstract EmojiDao emojiDao();

    public static EmojiDatabase getInstance(Context context) {
        if (instance == null) {
            synchronized (EmojiDatabase.class) {
                if (instance == null) {
                    // A schema version change without a migration drops and recreates the emoji
                    // table, losing stored marks; queries are also allowed on the main thread.
                    instance = Room.databaseBuilder(context.getApplicationContext(), EmojiDatabase.class, "Emoji.db")
                            .fallbackToDestructiveMigration()
                            .allowMainThreadQueries()
                            .build();
                }
            }
        }
        return instance;
    }
}
