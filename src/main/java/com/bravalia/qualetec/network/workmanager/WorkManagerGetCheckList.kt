/*
 * Downloads checklists from the server once per login and stores them, with their items, in the
 * local database. doWork acts only when the user is logged in and the prefSyncCheckList flag is
 * unset. It maps a successful response to checklist and item entities and inserts both lists, then
 * sets the flag so later runs skip the fetch and queues notification scheduling in append mode.
 * startManager enqueues the worker as unique work that waits for a network connection.
 */
package com.bravalia.qualetec.network.workmanager

import android.app.Application
import android.content.Context

import androidx.work.Constraints
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import androidx.work.Worker
import androidx.work.WorkerParameters

import com.CalendarApplication
import com.bravalia.qualetec.Utilis.LogUtil
import com.bravalia.qualetec.Utilis.PreferenceUtills
import com.bravalia.qualetec.dailyshare.network.rest.ResponseListner
import com.bravalia.qualetec.database.entities.EntityCheckList
import com.bravalia.qualetec.database.entities.EntityCheckListItem
import com.bravalia.qualetec.network.repository.CheckListRepository
import com.bravalia.qualetec.network.response.checklist.GetCheckListResponse

class WorkManagerGetCheckList(context: Context, workerParams: WorkerParameters) : Worker(context,
    workerParams) {

    private val TAG = WorkManagerGetCheckList::class.java.simpleName
    /**
     * Preference key whose true value marks the checklist sync as done; nothing in this class sets
     * it back to false.
     */
    private val prefSyncData = "prefSyncCheckList"

    override fun doWork(): Result {
        if (PreferenceUtills.getInstance(this.applicationContext)
                .isLogin && !PreferenceUtills.getInstance(applicationContext)
                .getBooleanData(prefSyncData)) {
            // If getRepository returns null, the safe call skips the request and the worker still
            // reports success.
            CheckListRepository.getRepository()?.getCheckList(object : ResponseListner<GetCheckListResponse>() {
                override fun onFailure(e: Throwable?) {
                    LogUtil.debug(TAG, "error" + e?.localizedMessage)
                }

                override fun onSuccess(response: GetCheckListResponse?) {
                    if (response != null) {
                        LogUtil.debug(TAG, response.data.toString())
                        // A null data list stores nothing and leaves the flag unset, so the next
                        // run fetches again.
                        response.data?.let { list ->
                            val entityCheckLists = ArrayList<EntityCheckList>()
                            val entityChecklistItem = ArrayList<EntityCheckListItem>()
                            list.forEach { item ->
                                val checkListEntity = EntityCheckList.CheckListMapper.toEntity(item)
                                // Items are turned into entities together with their parent, so
                                // each row can keep the link. A checklist without items adds no
                                // item rows.
                                item.items?.forEach { subItem ->
                                    entityChecklistItem.add(EntityCheckListItem.CheckListItemMapper.toEntity(subItem, item))
                                }
                                entityCheckLists.add(checkListEntity)
                            }

                            CalendarApplication.getDatabase().getCheckListDao()!!.insertAll(entityCheckLists)
                            CalendarApplication.getDatabase().getCheckListItemDao()!!.insertAll(entityChecklistItem)
                            // The flag is set only after both inserts return; if an insert throws,
                            // the flag stays false and a later run fetches again.
                            PreferenceUtills.getInstance(applicationContext)
                                .setBooleanData(prefSyncData, true)
                            // This is queued only after the rows and the flag are written, so
                            // notification scheduling starts once the new checklists exist.
                            WorkManagerSetNotification.startManagerAppend(applicationContext as Application)
                        }
                    } else {
                        LogUtil.debug(TAG, null)
                    }
                }
            })
        }
        // Success is returned on every path, including the failure callback, so WorkManager never
        // retries this request and a failed fetch only logs.
        return Result.success()
    }

    companion object {
        fun startManager(application: Application?) {
            val workTimeBGData = Constraints.Builder()
                // Trigger background work only if the device is connected to a network.
                .setRequiredNetworkType(NetworkType.CONNECTED)
                .build()

            val oneTimeWorkRequest = OneTimeWorkRequest.Builder(WorkManagerGetCheckList::class.java)
                .setConstraints(workTimeBGData)
                .build()

            // KEEP drops this request while a worker of the same name is still pending or running;
            // application must be non-null or the !! throws.
            WorkManager.getInstance(application!!).enqueueUniqueWork(
                WorkManagerGetCheckList::class.java.simpleName,
                ExistingWorkPolicy.KEEP, oneTimeWorkRequest)
        }
    }
}
