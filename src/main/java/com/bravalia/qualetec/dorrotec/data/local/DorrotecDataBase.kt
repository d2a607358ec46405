/*
 * Defines the Room database that holds profiles and their about, horoscope dosha, pooja suggestion
 * and match-making rows, and hands out one shared instance. getInstance is synchronized and builds
 * the database on the first call from the application context, so a caller passing an Activity
 * does not keep that Activity alive; later calls return the same object. Schema version 1 uses a
 * destructive fallback, so raising the version without a migration wipes all tables.
 */
package com.bravalia.qualetec.dorrotec.data.local

import android.content.Context

import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteDatabase

import com.bravalia.qualetec.dorrotec.data.local.dao.AboutProfileDao
import com.bravalia.qualetec.dorrotec.data.local.dao.HoroscopeDoshaDao
import com.bravalia.qualetec.dorrotec.data.local.dao.MatchMakingDao
import com.bravalia.qualetec.dorrotec.data.local.dao.ProfileDao
import com.bravalia.qualetec.dorrotec.data.local.dao.SuggestionsDao
import com.bravalia.qualetec.dorrotec.data.local.models.AboutProfileLocal
import com.bravalia.qualetec.dorrotec.data.local.models.HoroscopeDoshaLocal
import com.bravalia.qualetec.dorrotec.data.local.models.MatchMakingLocal
import com.bravalia.qualetec.dorrotec.data.local.models.Profile
import com.bravalia.qualetec.dorrotec.data.local.models.PoojaSuggestionsLocal

@Database(entities = [Profile::class, AboutProfileLocal::class, HoroscopeDoshaLocal::class,PoojaSuggestionsLocal::class, MatchMakingLocal::class],
          version = 1,exportSchema = false)
abstract class DorrotecDataBase : RoomDatabase() {
    companion object {
        private var instance: DorrotecDataBase? = null
        @Synchronized
        fun getInstance(ctx: Context): DorrotecDataBase {
            if (instance == null) {
                instance = Room.databaseBuilder(ctx.applicationContext,
                    DorrotecDataBase::class.java, "dorrotec_database")
                    .fallbackToDestructiveMigration()
                    .addCallback(DorrotecDataBase.Companion.roomCallback)
                    .build()
            }
            return instance!!
        }
        /**
         * onCreate only calls super, so a fresh database starts with empty tables.
         */
        private val roomCallback: RoomDatabase.Callback = object : RoomDatabase.Callback() {
            override fun onCreate(db: SupportSQLiteDatabase) {
                super.onCreate(db)
            }
        }
    }

    abstract fun profileDao(): ProfileDao
    abstract fun aboutProfileDao(): AboutProfileDao
    abstract fun horoscopeDoshaDao(): HoroscopeDoshaDao
    abstract fun suggestionsDao(): SuggestionsDao
    abstract fun getMatchMakingDao():MatchMakingDao
}
