/*
 * Room database for the MusicModel table, kept apart from the god data in its own Music.db file.
 * getDatabase lazily creates a single shared instance, and musicDao exposes the queries used by
 * the repository.
 */
package com.lanmevo.mantra.data

import android.content.Context
import androidx.room.Room
import androidx.room.RoomDatabase
import com.lanmevo.mantra.data.entity.MusicModel
import app.dao.MusicDao

@androidx.room.Database(entities = [MusicModel::class], version = 1)
abstract class MusicDatabase : RoomDatabase() {


    abstract fun musicDao(): MusicDao


    companion object {

        @Volatile
        private var instance: MusicDatabase? = null

        fun getDatabase(context: Context): MusicDatabase {
            val tempInstance = instance
            if (tempInstance != null) {
                return tempInstance
            }

            // Re-check under the lock so only one instance is ever built
            return synchronized(this) {
                instance ?: buildDatabase(context).also {
                    instance = it
                }
            }
        }

        private fun buildDatabase(context: Context): MusicDatabase {

            // Uses the application context. A version bump with no migration makes Room recreate
            // the tables and lose the stored music rows.
            return Room.databaseBuilder(
                context.applicationContext,
                MusicDatabase::class.java,
                "Music.db"
            )
                .fallbackToDestructiveMigration()
                .build()
        }

    }

}
