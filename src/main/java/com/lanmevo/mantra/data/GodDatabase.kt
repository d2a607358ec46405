/*
 * Room database for the GodModel table, shared as one lazily built process-wide instance.
 * getDatabase returns the cached object or builds God.db, and godDao hands out the query
 * interface.
 */
package com.lanmevo.mantra.data

import android.content.Context
import androidx.room.Room
import androidx.room.RoomDatabase
import com.lanmevo.mantra.data.entity.GodModel
import app.dao.GodDao

@androidx.room.Database(entities = [GodModel::class], version = 1)
abstract class GodDatabase : RoomDatabase() {


    abstract fun godDao(): GodDao


    companion object {

        @Volatile
        private var instance: GodDatabase? = null

        fun getDatabase(context: Context): GodDatabase {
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

        private fun buildDatabase(context: Context): GodDatabase {

            // Built on the application context. When the schema version changes and no migration
            // is given, the tables are dropped and recreated.
            return Room.databaseBuilder(
                context.applicationContext,
                GodDatabase::class.java,
                "God.db"
            )
                .fallbackToDestructiveMigration()
                .build()
        }

    }

}
