/*
 * Stores checklists in the local database and reports results to listeners, with fetching being
 * the only step that goes to the network. Create, update and delete each start a database write
 * that runs on the io scheduler and is observed on the main thread, but the listener is called at
 * once, before that write finishes. Database errors are only logged and never reach the listener.
 * After a successful insert or update of a checklist whose isReminder is true, a notification is
 * scheduled through WorkManagerSetNotification. The two top-level variables are shared state that
 * only getRepository fills in.
 */
package com.bravalia.qualetec.network.repository

import android.app.Application
import com.CalendarApplication
import com.bravalia.qualetec.Utilis.LogUtil
import com.bravalia.qualetec.Utilis.Utils
import com.bravalia.qualetec.dailyshare.data.model.response.BaseResponse
import com.bravalia.qualetec.dailyshare.network.NetworkModule
import com.bravalia.qualetec.dailyshare.network.rest.NetworkManager
import com.bravalia.qualetec.dailyshare.network.rest.ResponseListner
import com.bravalia.qualetec.database.entities.CheckListWithItems
import com.bravalia.qualetec.database.entities.EntityCheckList
import com.bravalia.qualetec.database.entities.EntityCheckListItem
import com.bravalia.qualetec.network.model.checklist.CheckList
import com.bravalia.qualetec.network.response.checklist.CreateCheckListRequest
import com.bravalia.qualetec.network.response.checklist.CreateCheckListResponse
import com.bravalia.qualetec.network.response.checklist.GetCheckListResponse
import com.bravalia.qualetec.network.workmanager.NotificationData
import com.bravalia.qualetec.network.workmanager.WorkManagerSetNotification
import app.util.DateConverter

import io.reactivex.disposables.Disposable

import java.util.Date
import java.util.UUID

import io.reactivex.Single
import io.reactivex.schedulers.Schedulers

import io.reactivex.android.schedulers.AndroidSchedulers

/**
 * Created only inside getRepository, so getCheckList does nothing until getRepository has been
 * called at least once.
 */
var mNetworkManager: NetworkManager? = null
var checkListDataManager: CheckListRepository? = null

class CheckListRepository {

    var TAG: String? = "CheckListRepository"

    companion object {
        /**
         * Fills both top-level variables on the first call and returns the same repository on
         * later calls, so the result is never null even though the type allows it.
         */
        fun getRepository(): CheckListRepository? {
            if (mNetworkManager == null) {
                mNetworkManager = NetworkManager(NetworkModule.providesNetworkService())
            }
            if (checkListDataManager == null) {
                checkListDataManager = CheckListRepository()
            }
            return checkListDataManager
        }
    }

    /**
     * Item rows are written before the checklist row in the same background task. The Single emits
     * the id that the checklist insert returns, and a reminder is scheduled only after that insert
     * succeeds. If it fails, the error is logged and no notification is scheduled. Callers ignore
     * the returned Disposable.
     */
    private fun insertRecordToDB(
        entity: EntityCheckList,
        item: ArrayList<EntityCheckListItem>
    ): Disposable {
        return Single.create<Long> {
            // An empty item list skips the item DAO call.
            if (!item.isEmpty()) CalendarApplication.getDatabase().getCheckListItemDao()!!.insertAll(item)
            it.onSuccess(CalendarApplication.getDatabase().getCheckListDao()!!.insert(entity))
        }.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe({
            LogUtil.debug(TAG, "checklist inserted id $it")
            if (entity.isReminder == true) WorkManagerSetNotification.startManager(
                CalendarApplication.getAppInstance(),
                NotificationData.ModelMapper.from(entity)
            )

        }, {
            LogUtil.error(TAG, it.message)
        })
    }

    /**
     * Emits the row count from the DAO update. When the stored entity has isReminder true, the
     * reminder is scheduled again after the update.
     */
    private fun updateToDB(entity: EntityCheckList): Disposable {
        return Single.create<Int> {
            it.onSuccess(
                CalendarApplication.getDatabase().getCheckListDao()!!
                    .update(entity)
            )
        }.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                LogUtil.debug(TAG, "check list update  $it")
                if (entity.isReminder == true) WorkManagerSetNotification.startManager(
                    CalendarApplication.getAppInstance(),
                    NotificationData.ModelMapper.from(entity)
                )

            }, {
                LogUtil.error(TAG, it.message)
            })
    }


    /**
     * Applies each item's pending operation in list order in one background task. An item whose
     * operation is not 0, 1 or 2 is left unchanged.
     */
    private fun updateItemToDB(list: List<EntityCheckListItem>): Disposable {
        return Single.create<Int> {
            list.forEach { item ->
                // operation: 0 = insert, 1 = update, 2 = delete
                when (item.operation) {
                    0 -> CalendarApplication.getDatabase().getCheckListItemDao()!!.insert(item)
                    1 -> CalendarApplication.getDatabase().getCheckListItemDao()!!.update(item)
                    2 -> CalendarApplication.getDatabase().getCheckListItemDao()!!.delete(item)
                }
            }
            // Emits 1 no matter how many items were changed or whether the list was empty.
            it.onSuccess(1)
        }.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe({
            LogUtil.debug(TAG, "check list item update  $it")
        }, {
            LogUtil.error(TAG, it.message)
        })
    }

    /**
     * Removes the checklist row by id and emits true once deleteById returns. Nothing is written
     * or rescheduled afterwards.
     */
    private fun deleteEntity(id: String): Disposable {
        return Single.create<Boolean> {
            CalendarApplication.getDatabase().getCheckListDao()!!.deleteById(id)
            it.onSuccess(true)
        }.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                LogUtil.debug(TAG, "check list update  $it")

            }, {
                LogUtil.error(TAG, it.message)
            })
    }


    fun convertToEntity(checkList: CheckList?) {
        // A null checkList throws here because of the !! operator.
        val entity = EntityCheckList.CheckListMapper.toEntity(checkList!!)
        val itemList = arrayListOf<EntityCheckListItem>()
        // Each item is mapped together with its parent checklist. Null or empty items give an
        // empty list, so insertRecordToDB skips the item insert.
        checkList.items?.let {
            if (it.isNotEmpty()) {
                for (item in checkList.items!!) {
                    itemList.add(EntityCheckListItem.CheckListItemMapper.toEntity(item, checkList))
                }
            }
        }
        insertRecordToDB(entity, itemList)
    }

    /**
     * The new checklist gets a fresh random id, and both date and reminderDate are copied from
     * request.reminderDate. The response carries the in-memory CheckList, so the listener sees it
     * before the row is stored.
     */
    fun createCheckList(
        responseListenerCreate: ResponseListner<CreateCheckListResponse>,
        request: CreateCheckListRequest
    ) {
        val data = CheckList()

        data.date = request.reminderDate
        data.isReminder = request.isReminder
        data.description = request.description
        data._id = UUID.randomUUID().toString()
        data.checklistDate = request.checklistDate
        data.reminderTime = request.reminderTime
        data.title = request.title
        data.items = request.items
        // Each item gets its own id too, as edits match the stored items by it.
        data.items?.forEach { it._id = UUID.randomUUID().toString() }
        data.reminderDate = request.reminderDate
        data.userId = null

        // Starts the insert in the background and returns right away.
        convertToEntity(data)


        val response = CreateCheckListResponse()
        response.data = data

        responseListenerCreate.onSuccess(response)
    }

    /**
     * Reports success without waiting for deleteEntity, so a failed delete is only logged.
     */
    fun delete(
        id: String,
        responseListenerCreate: ResponseListner<BaseResponse>
    ) {
        deleteEntity(id)
        responseListenerCreate.onSuccess(BaseResponse())
    }

    fun getCheckList(responseListener: ResponseListner<GetCheckListResponse>) {
        mNetworkManager?.getCheckList(responseListener)

    }

    /**
     * Mutates the stored checkList in place. reminderDate is read from request.reminderDate with
     * the "dd-MM-yyyy" pattern, while reminderTime is read from request.reminderTime as a UTC
     * "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'" date, as on create. When isReminder is not true, both fields
     * end up null.
     */
    fun updateEntity(request: CreateCheckListRequest, item: CheckListWithItems) {
        val checkList = item.checkList
        checkList.title = request.title
        checkList.description = request.description
        checkList.checklistDate =
            Utils.getDateByString(request.checklistDate, "dd-MM-yyyy")
        checkList.isReminder = request.isReminder
        var d: Date? = null
        if (checkList.isReminder == true) {
            checkList.reminderDate =
                Utils.getDateByString(request.reminderDate, "dd-MM-yyyy")
            d = Utils.getDateAPI(request.reminderTime)
        } else checkList.reminderDate = null
        checkList.reminderTime = d

        updateToDB(checkList)
        updateItemToDB(item.items)

    }


    /**
     * Two separate objects are involved. The CheckList built from the request, with the given id,
     * is what the listener receives. The database update works on checkListItem instead, through
     * updateEntity. If the request turns on a reminder, a third, standalone EntityCheckList is
     * parsed from the request strings and scheduled directly. updateToDB also schedules the stored
     * entity after its update succeeds.
     */
    fun updateCheckList(
        checkListItem: CheckListWithItems,
        id: String,
        responseListenerCreate: ResponseListner<BaseResponse>,
        request: CreateCheckListRequest
    ) {
        val checkList = CheckList()
        checkList.date = request.reminderDate
        checkList.isReminder = request.isReminder
        checkList.description = request.description
        checkList._id = id
        checkList.checklistDate = request.checklistDate
        checkList.reminderTime = request.reminderTime
        checkList.title = request.title
        checkList.items = request.items
        checkList.reminderDate = request.reminderDate
        checkList.userId = null

        // The stored items come from checkListItem.items with their operation codes, not from
        // request.items, so the caller must set those codes beforehand.
        updateEntity(request, checkListItem)

        val response = CreateCheckListResponse()
        response.data = checkList
        // status is set to true before the background writes have run.
        response.status = true

        responseListenerCreate.onSuccess(response)
        if (checkList.isReminder == true) {
            // This entity is built only to feed NotificationData.ModelMapper.from and is never
            // written to the database.
            val entity = EntityCheckList()
            entity.date = checkList.date
            entity.isReminder = checkList.isReminder
            entity.description = checkList.description
            entity.id = checkList._id
            entity.checklistDate = DateConverter.parseDate(checkList.checklistDate)
            entity.reminderTime = DateConverter.parseDate(checkList.reminderTime)
            entity.title = checkList.title
            entity.reminderDate = DateConverter.parseDate(checkList.reminderDate)

            WorkManagerSetNotification.startManager(
                CalendarApplication.getAppInstance(), NotificationData.ModelMapper.from(entity)
            )

        }
        LogUtil.debug(TAG, request.toString())
    }
}
