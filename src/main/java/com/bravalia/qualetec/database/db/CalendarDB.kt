package com.bravalia.qualetec.database.db

import android.app.Application
import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import com.bravalia.qualetec.Utilis.LogUtil
import com.bravalia.qualetec.Utilis.PreferenceUtills
import com.bravalia.qualetec.network.workmanager.WorkMangerCommonUtils
import app.checklist.data.CheckListDao
import app.checklist.data.CheckListItemDao
import app.checklist.data.DateRangeCountDao
import app.checklist.data.EventDao
import app.checklist.data.EventRefDao
import app.checklist.data.FastingDao
import app.checklist.data.GoogleEventDao
import app.checklist.data.HolidayDao
import app.checklist.data.NotesDao
import app.checklist.data.ReminderDao
import e1.g_2
import io.reactivex.disposables.b_2
import sd.r_2
import sd.t_2

/**
 * Room checks these entities against the on-device schema for this version, so any entity change
 * needs a version bump.
 */
@Database(
    entities = [GoogleEvent::class, HolidayClass::class, Notes::class, CheckListTitle::class, CheckListItem::class,
        EventRef::class, EventClass::class, DateRangeCount::class, FastingDateMonth::class, Reminder::class],
    version = 212,
    exportSchema = false
)
/**
 * The converter applies to every entity and DAO in this database.
 */
@TypeConverters(TimestampConverter::class)
abstract class CalendarDB : RoomDatabase() {

    companion object {
        /**
         * Volatile so a thread reading outside the lock sees the instance only once it is fully
         * built.
         */
        @Volatile
        private var INSTANCE: CalendarDB? = null
        private val LOCK = Any()
        private const val databaseName = "CalendarDB"


        private fun buildDatabase(appContext: Context): CalendarDB {
            // The application context keeps the singleton from holding on to an Activity.
            return Room.databaseBuilder(
                appContext.applicationContext,
                CalendarDB::class.java, databaseName
            )
                .addCallback(DestructiveMigrationCallback(appContext))
                .e()
                .c()
                .build()
        }

        /**
         * The second check inside the lock stops two threads that both saw null from building two
         * databases.
         */
        fun getDatabase(context: Context): CalendarDB {
            return INSTANCE
                ?: synchronized(LOCK) {
                    INSTANCE
                        ?: buildDatabase(context).also {
                            INSTANCE = it
                        }
                }
        }
    }

    abstract fun getCheckListDao(): CheckListDao?
    abstract fun getCheckListItemDao(): CheckListItemDao?
    abstract fun getEventDao(): EventDao?

    abstract fun getEventRefDao(): EventRefDao?

    abstract fun getFastingDao(): FastingDao?
    abstract fun getGoogleEventDao(): GoogleEventDao?
    abstract fun getHolidayDao(): HolidayDao?
    abstract fun getDateRangeCountDao(): DateRangeCountDao?
    abstract fun getNotesDao(): NotesDao?
    abstract fun getReminderDao(): ReminderDao?


    class DestructiveMigrationCallback(private val context: Context) : Callback() {


        // Runs after Room has dropped and recreated the tables. Stored sync data is cleared before
        // a new sync is started, since the data it described is gone.
        override fun onDestructiveMigration(db: g_2) {
            super.onDestructiveMigration(db)
            PreferenceUtills.getInstance(context).clearSyncData()

            // In an Android app the application context is the Application, so this cast holds.
            WorkMangerCommonUtils.startSyncData(context.applicationContext as Application)


        }
    }

    fun startSync(context: Context) {
        r_2.b<Boolean> { emitter ->
            val application = context.applicationContext as Application
            WorkMangerCommonUtils.startSyncData(application)
            // true is emitted only after startSyncData has returned.
            emitter.onSuccess(true)
        }
            .f(le.a_2.a())
            .c(ud.a_2.a())
            .a(ClearDbObserver())
    }


    class ClearDbObserver : t_2<Any> {
        override fun onSubscribe(d: b_2) {
        }

        override fun onSuccess(t: Any) {
            // The cast holds because startSync only emits a Boolean.
            logClearResult(t as Boolean)
        }

        fun logClearResult(t: Boolean) {
            LogUtil.debug("clearDBall", t.toString())
        }

        override fun onError(e: Throwable) {
            LogUtil.debug("clearDBall ", e.localizedMessage)
        }

    }
}
