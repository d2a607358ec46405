/*
 * Defines the app's Room database over ten entity tables and hands out one shared instance per
 * process. getDatabase builds it lazily under a lock. When the schema version has no migration,
 * the builder wipes and recreates the tables, and the attached callback then clears stored sync
 * state and reschedules sync through WorkMangerCommonUtils. startSync triggers the same sync on an
 * io thread and logs the outcome on the main thread through ClearDbObserver.
 */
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
import androidx.sqlite.db.SupportSQLiteDatabase
import app.calendar.EntityEventRef
import app.calendar.EntityFasting
import app.calendar.GoogleEvent
import app.calendar.HolidayLocal
import app.calendar.PanchangEntity
import app.util.DateConverter
import com.bravalia.qualetec.database.entities.EntityCheckList
import com.bravalia.qualetec.database.entities.EntityCheckListItem
import com.bravalia.qualetec.database.entities.EntityEvent
import com.bravalia.qualetec.database.entities.EntityHoliday
import com.bravalia.qualetec.database.entities.EntityNotes
import io.reactivex.Single
import io.reactivex.SingleObserver
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

/**
 * Changing this entity list or the version without adding a migration makes Room drop and recreate
 * every table, which loses local data and fires DestructiveMigrationCallback.
 */
@Database(
    entities = [GoogleEvent::class, EntityHoliday::class, EntityNotes::class, EntityCheckList::class, EntityCheckListItem::class,
        EntityEventRef::class, EntityEvent::class, HolidayLocal::class, EntityFasting::class, PanchangEntity::class],
    version = 212,
    exportSchema = false
)
@TypeConverters(DateConverter::class)
abstract class CalendarDB : RoomDatabase() {

    companion object {
        /**
         * Volatile makes the instance written inside the lock visible to other threads, so the
         * unlocked first read in getDatabase sees a fully built database.
         */
        @Volatile
        private var INSTANCE: CalendarDB? = null
        private val LOCK = Any()
        private const val databaseName = "CalendarDB"


        /**
         * Room receives the application context, while the callback keeps the context passed in.
         * allowMainThreadQueries lets DAO calls run on the main thread without Room's thread check
         * failing.
         */
        private fun buildDatabase(appContext: Context): CalendarDB {
            return Room.databaseBuilder(
                appContext.applicationContext,
                CalendarDB::class.java, databaseName
            )
                .addCallback(DestructiveMigrationCallback(appContext))
                .fallbackToDestructiveMigration()
                .allowMainThreadQueries()
                .build()
        }

        /**
         * Uses double-checked locking: the fast path returns the existing instance, and the second
         * check inside the lock stops two racing threads from building twice. The context matters
         * only on the very first call.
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


        // Runs after Room has dropped and recreated the tables. Sync state is cleared before sync
        // is restarted, so the new sync does not reuse state from the wiped data.
        override fun onDestructiveMigration(db: SupportSQLiteDatabase) {
            super.onDestructiveMigration(db)
            PreferenceUtills.getInstance(context).clearSyncData()

            WorkMangerCommonUtils.startSyncData(context.applicationContext as Application)


        }
    }

    /**
     * Wraps the sync start in a Single that runs on the io scheduler and delivers its result to
     * ClearDbObserver on the main thread.
     */
    fun startSync(context: Context) {
        Single.create<Boolean> { emitter ->
            val application = context.applicationContext as Application
            WorkMangerCommonUtils.startSyncData(application)
            // Emits true once startSyncData returns; an exception thrown inside create goes to
            // onError instead.
            emitter.onSuccess(true)
        }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(ClearDbObserver())
    }


    /**
     * Typed as SingleObserver<Any>, but onSuccess casts to Boolean, so it only fits Singles that
     * emit Boolean, as startSync does.
     */
    class ClearDbObserver : SingleObserver<Any> {
        override fun onSubscribe(d: Disposable) {
        }

        override fun onSuccess(t: Any) {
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
