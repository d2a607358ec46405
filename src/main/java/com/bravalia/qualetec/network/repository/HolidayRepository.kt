/*
 * Keeps holidays in the local database and tells callers the outcome through ResponseListner
 * callbacks, while only the holiday list is fetched over the network. Each write wraps a DAO call
 * in an RxJava Single that runs on the io scheduler and logs its result on the main thread.
 * Create, update and delete report success to the listener at once, before the database work has
 * finished and whatever its outcome. When a stored holiday has isReminder set to true, a
 * notification is scheduled through WorkManagerSetNotification. getRepository must be called
 * before getAllHoliday, because it creates mNetworkManager.
 */
package com.bravalia.qualetec.network.repository

import android.app.Application
import com.CalendarApplication
import com.bravalia.qualetec.Utilis.LogUtil
import com.bravalia.qualetec.dailyshare.data.model.response.BaseResponse
import com.bravalia.qualetec.dailyshare.network.NetworkModule
import com.bravalia.qualetec.dailyshare.network.rest.NetworkManager
import com.bravalia.qualetec.dailyshare.network.rest.ResponseListner
import com.bravalia.qualetec.database.entities.EntityHoliday
import com.bravalia.qualetec.network.model.holiday.Holiday
import com.bravalia.qualetec.network.response.holiday.CreateHolidayRequest
import com.bravalia.qualetec.network.response.holiday.CreateHolidayResponse
import com.bravalia.qualetec.network.response.holiday.GetHolidayResponse
import com.bravalia.qualetec.network.workmanager.NotificationData
import com.bravalia.qualetec.network.workmanager.WorkManagerSetNotification
import app.util.DateConverter
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.util.UUID

/**
 * Shared instance; getRepository fills it on first use and returns it afterwards.
 */
var holidayDataManager: HolidayRepository? = null

class HolidayRepository {
    var TAG: String? = "HolidayRepository"

    /**
     * Deletes every row matching id on the io thread. The Single always emits true once deleteById
     * returns, so a debug log of true does not show that a row existed.
     */
    private fun deleteEntity(id: String): Disposable {
        val single: Single<Boolean> = Single.create { emitter ->
            CalendarApplication.getDatabase().getHolidayDao()!!.deleteById(id)
            emitter.onSuccess(true)
        }
        return single
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {
                    LogUtil.debug(TAG, "holiday delete  $it")
                },
                { error ->
                    LogUtil.error(TAG, error.message)
                }
            )
    }


    /**
     * Emits the id that the DAO insert returns. A notification is scheduled only after the insert
     * succeeds, so a failed insert leaves no reminder behind.
     */
    private fun insertRecordToDB(holiday: EntityHoliday): Disposable {
        val single: Single<Long> = Single.create { emitter ->
            emitter.onSuccess(CalendarApplication.getDatabase().getHolidayDao()!!.insert(holiday))
        }
        return single
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { newId ->
                    LogUtil.debug(TAG, "holiday inserted id $newId")
                    if (holiday.isReminder == true) {
                        WorkManagerSetNotification.startManager(
                            CalendarApplication.getAppInstance(), NotificationData.ModelMapper.from(holiday)
                        )
                    }
                },
                { error ->
                    LogUtil.error(TAG, error.message)
                }
            )
    }

    /**
     * Emits the count that the DAO update returns, which is typically the number of rows matched
     * by the entity's key.
     */
    private fun updateToDB(holiday: EntityHoliday): Disposable {
        val single: Single<Int> = Single.create { emitter ->
            emitter.onSuccess(CalendarApplication.getDatabase().getHolidayDao()!!.update(holiday))
        }
        return single
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {
                    LogUtil.debug(TAG, "holiday update  $it")
                    // As in insertRecordToDB, an update schedules a notification only when
                    // isReminder is exactly true; null or false skips it.
                    if (holiday.isReminder == true) {
                        WorkManagerSetNotification.startManager(
                            CalendarApplication.getAppInstance(), NotificationData.ModelMapper.from(holiday)
                        )
                    }
                },
                { error ->
                    LogUtil.error(TAG, error.message)
                }
            )
    }

    /**
     * The holiday must not be null, since the !! throws before anything is written.
     */
    fun convertToEntity(holiday: Holiday?) {
        insertRecordToDB(
            EntityHoliday.HolidayConverter.fromHoliday(holiday!!)
        )
    }

    companion object {
        /**
         * Lazily creates both the network manager and the repository, so each later call returns
         * the same instance.
         */
        fun getRepository(): HolidayRepository? {
            if (mNetworkManager == null) mNetworkManager =
                NetworkManager(NetworkModule.providesNetworkService())
            if (holidayDataManager == null) holidayDataManager = HolidayRepository()
            return holidayDataManager
        }
    }

    fun getAllHoliday(
        responseListener: ResponseListner<GetHolidayResponse>
    ) {
        // Through the safe call, this does nothing and never calls the listener if getRepository
        // has not run yet.
        mNetworkManager?.getHoliday(responseListener)
    }

    fun createHoliday(
        responseListenerCreate: ResponseListner<CreateHolidayResponse>,
        request: CreateHolidayRequest
    ) {
        // Both date and holidayDate take request.holidayDate. A fresh random UUID becomes the id,
        // and userId stays null.
        val holiday = Holiday()
        holiday.date = request.holidayDate
        holiday.holidayDate = request.holidayDate
        holiday.isReminder = request.isReminder
        holiday.description = request.description
        holiday._id = UUID.randomUUID().toString()
        holiday.reminderTime = request.reminderTime
        holiday.title = request.title
        holiday.reminderDate = request.reminderDate
        holiday.userId = null
        convertToEntity(holiday)
        // The response is sent while the insert may still be running, so onSuccess does not
        // confirm that the row was saved.
        val response = CreateHolidayResponse()
        response.data = holiday
        responseListenerCreate.onSuccess(response)
    }

    fun updateHoliday(
        rowId: Int,
        id: String,
        responseListenerCreate: ResponseListner<CreateHolidayResponse>,
        request: CreateHolidayRequest
    ) {
        val holiday = Holiday()
        holiday.date = request.holidayDate
        holiday.holidayDate = request.holidayDate
        holiday.isReminder = request.isReminder
        holiday.description = request.description
        // The caller's id is kept instead of generating a new one.
        holiday._id = id
        holiday.reminderTime = request.reminderTime
        holiday.title = request.title
        holiday.reminderDate = request.reminderDate
        holiday.userId = null
        // Matched by rowId; the holiday keeps its id, as notes and events do on update.
        updateEntity(holiday, rowId)
        val response = CreateHolidayResponse()
        response.data = holiday
        responseListenerCreate.onSuccess(response)
        // After the update is queued, a reminder is also scheduled directly. It is built from a
        // separate EntityHoliday whose dates are converted from the Holiday's fields with
        // DateConverter.parseDate.
        if (holiday.isReminder == true) {
            val holidayData = EntityHoliday()
            holidayData.date = holiday.date
            holidayData.isReminder = holiday.isReminder
            holidayData.holidayDate = DateConverter.parseDate(holiday.holidayDate)
            holidayData.description = holiday.description
            holidayData.id = holiday._id
            holidayData.reminderTime = DateConverter.parseDate(holiday.reminderTime)
            holidayData.title = holiday.title
            holidayData.reminderDate = DateConverter.parseDate(holiday.reminderDate)
            WorkManagerSetNotification.startManager(
                CalendarApplication.getAppInstance(), NotificationData.ModelMapper.from(holidayData)
            )
        }
    }

    fun deleteHoliday(
        id: String,
        responseListenerCreate: ResponseListner<BaseResponse>
    ) {
        // The delete runs asynchronously, and the listener gets an empty BaseResponse right away.
        deleteEntity(id)
        responseListenerCreate.onSuccess(BaseResponse())
    }

    /**
     * Converts the holiday and sets rowId on the entity so the DAO update targets that row. A null
     * holiday throws at the !!.
     */
    fun updateEntity(holiday: Holiday?, rowId: Int) {
        val holidayEntity= EntityHoliday.HolidayConverter.fromHoliday(holiday!!)
        holidayEntity.rowId=rowId
        updateToDB(
           holidayEntity
        )
    }
}
