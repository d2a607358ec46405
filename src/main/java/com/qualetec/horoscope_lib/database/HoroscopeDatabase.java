/*
 * Gives one shared Room database named "horoscope_database" that exposes four DAO accessors.
 * Callers reach it through getInstance, which builds the database on the first call and returns
 * the cached instance afterwards.
 */
package com.qualetec.horoscope_lib.database;

import android.content.Context;
import android.util.Log;

import androidx.room.RoomDatabase;
import androidx.room.Room;

import app.db.DailyTimestampDao2;
import app.db.YearlyTimestampDao;
import app.db.HoroscopeDao;
import app.db.HoroscopeDataDao;

/**
 * Description:
 * it will create a local database in the device to store the horoscope data.
 */
public abstract class HoroscopeDatabase extends RoomDatabase {
    /**
     * Cached database, null until the first getInstance call assigns it.
     */
    private static HoroscopeDatabase instance;
    private static final Object lock = new Object();

    public abstract HoroscopeDao horoscopeDao();
    public abstract HoroscopeDataDao horoscopeDataDao();
    public abstract DailyTimestampDao2 dailyTimestampDao();
    public abstract YearlyTimestampDao yearlyTimestampDao();

    public static HoroscopeDatabase getInstance(Context context){
        if(instance == null){
            synchronized (lock){
                Log.d("Horoscope_database", "Creating new database instance");
                // Passing the application context keeps the database from holding an Activity.
                // fallbackToDestructiveMigration lets Room drop and recreate the tables when the
                // stored schema version has no migration path.
                instance = Room.databaseBuilder(
                        context.getApplicationContext(),
                        HoroscopeDatabase.class,
                        "horoscope_database")
                        .fallbackToDestructiveMigration()
                        .build();
            }
        }
        Log.d("Horoscope_database", "Getting the database instance");
        return instance;
    }
}
