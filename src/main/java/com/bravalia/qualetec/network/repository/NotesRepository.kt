/*
 * Keeps notes in the local database and fetches the note list from the network. Create, update and
 * delete requests become a Notes model, which is converted to EntityNotes and written through the
 * notes DAO. These writes run in RxJava Singles on the IO scheduler and report back on the main
 * thread. After a successful insert or update of a note flagged as a reminder, a notification is
 * scheduled. Listeners get onSuccess right away, before the database work finishes, and database
 * errors are only logged. Instances come from the companion's repository getter, which also
 * creates the network manager that getAllNotes needs.
 */
package com.bravalia.qualetec.network.repository

import android.app.Application
import app.util.DateConverter
import com.CalendarApplication
import com.bravalia.qualetec.Utilis.LogUtil
import com.bravalia.qualetec.dailyshare.data.model.response.BaseResponse
import com.bravalia.qualetec.dailyshare.network.NetworkModule
import com.bravalia.qualetec.dailyshare.network.rest.NetworkManager
import com.bravalia.qualetec.dailyshare.network.rest.ResponseListner
import com.bravalia.qualetec.database.entities.EntityNotes
import com.bravalia.qualetec.network.model.notes.Notes
import com.bravalia.qualetec.network.response.notes.CreateNotesRequest
import com.bravalia.qualetec.network.response.notes.CreateNotesResponse
import com.bravalia.qualetec.network.response.notes.GetNotesResponse
import com.bravalia.qualetec.network.workmanager.NotificationData
import com.bravalia.qualetec.network.workmanager.WorkManagerSetNotification
import io.reactivex.Single
import io.reactivex.SingleOnSubscribe
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.util.UUID

/**
 * Holds the single shared instance, created on the first read of NotesRepository.repository.
 */
var notesDataManager: NotesRepository? = null

class NotesRepository {

    var TAG: String? = "NotesRepository"

    /**
     * Deletes by note id on the IO scheduler and emits true. Any exception thrown inside create,
     * including the !! on a null DAO, goes to the error branch and is only logged.
     */
    private fun deleteEntity(id: String): Disposable {
        return Single.create<Boolean>(SingleOnSubscribe<Boolean> {
            CalendarApplication.getDatabase().getNotesDao()!!.deleteById(id)
            it.onSuccess(true)
        })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    LogUtil.debug(TAG, "notes update  $it")
                }) {
                    LogUtil.error(TAG, it.message)
                }
    }

    private fun insertRecordToDB(note: EntityNotes) : Disposable {
        return Single.create(SingleOnSubscribe<Long> {
            it.onSuccess(CalendarApplication.getDatabase().getNotesDao()!!.insert(note))
        })
                .subscribeOn(Schedulers.io()) // work on ioThread
                .observeOn(AndroidSchedulers.mainThread()) // main thread
                .subscribe({ id ->
                    LogUtil.debug(TAG, "notes inserted id $id")
                    // Runs on the main thread only after the insert succeeded. isReminder is
                    // nullable, so null and false both skip scheduling.
                    if (note.isReminder == true) {
                        WorkManagerSetNotification.startManager(CalendarApplication.getAppInstance(), NotificationData.ModelMapper.from(note))
                    }
                }, { t: Throwable ->
                    LogUtil.error(TAG, t.message)
                })
    }

    /**
     * Works the same way as insertRecordToDB, but the update count from the DAO is only logged. A
     * reminder is scheduled even when the count is 0.
     */
    private fun updateToDB(note: EntityNotes) : Disposable {
        return Single.create(SingleOnSubscribe<Int> {
            it.onSuccess(CalendarApplication.getDatabase().getNotesDao()!!.update(note))
        })
                .subscribeOn(Schedulers.io()) // work on ioThread
                .observeOn(AndroidSchedulers.mainThread()) // main thread
                .subscribe({ id ->
                    LogUtil.debug(TAG, "notes update  $id")
                    if (note.isReminder == true) {
                        WorkManagerSetNotification.startManager(CalendarApplication.getAppInstance(), NotificationData.ModelMapper.from(note))
                    }
                }, { t: Throwable ->
                    LogUtil.error(TAG, t.message)
                })
    }

    /**
     * Besides converting, this starts the insert. A null argument throws on the caller's thread
     * before any Rx work begins.
     */
    fun convertToEntity(notes: Notes?) {
        insertRecordToDB(EntityNotes.NotesConverter.fromNotes(notes!!))
    }

    fun getAllNotes(responseListener: ResponseListner<GetNotesResponse>)
    {
        // mNetworkManager is set by the repository getter. While it is null, the call is skipped
        // and the listener is never invoked.
        mNetworkManager?.getNotes(responseListener)

    }

    fun createNotes(responseListenerCreate: ResponseListner<CreateNotesResponse>, request: CreateNotesRequest){
        var notes = Notes()
        notes.notesDate = request.notesDate
        notes.isReminder = request.isReminder
        notes.title = request.title
        // Ids are generated locally as random UUID strings. date gets the same value as notesDate.
        notes._id = UUID.randomUUID().toString()
        notes.userId = null
        notes.date = request.notesDate
        notes.description = request.description
        notes.reminderDate = request.reminderDate
        notes.reminderTime = request.reminderTime
        // The insert is asynchronous, so the onSuccess below fires before the row exists, and a
        // read made right away may not see it yet.
        convertToEntity(notes)
        var response = CreateNotesResponse()
        response.data = notes
        responseListenerCreate.onSuccess(response)

        if (notes.isReminder == true) {
            val entityNotes = EntityNotes()
            entityNotes.date = notes.notesDate
            entityNotes.isReminder = notes.isReminder
            entityNotes.notesDate = DateConverter.parseDate(notes.notesDate)
            entityNotes.description = notes.description
            entityNotes.id = notes._id
            entityNotes.reminderTime = DateConverter.parseDate(notes.reminderTime)
            entityNotes.title = notes.title
            entityNotes.reminderDate = DateConverter.parseDate(notes.reminderDate)
        }
    }
    fun updateEntity(notes: Notes?, rowId: Int) {
        val entityNotes: EntityNotes = EntityNotes.NotesConverter.fromNotes(notes!!)
        // Notes carries no rowId, so the row id is copied onto the converted entity before the
        // update is issued.
        entityNotes.rowId = rowId
        updateToDB(entityNotes)
    }
    fun deleteNotes(id: String, responseListenerCreate: ResponseListner<BaseResponse>){
        // Success is reported with an empty BaseResponse as soon as the delete is scheduled,
        // whether or not the delete later fails.
        deleteEntity(id)
        var response = BaseResponse()
        responseListenerCreate.onSuccess(response)
    }

    fun updateNotes(rowId: Int, id: String, responseListenerCreate: ResponseListner<CreateNotesResponse>, request: CreateNotesRequest){
        var notes = Notes()
        notes.notesDate = request.notesDate
        notes.isReminder = request.isReminder
        notes.title = request.title
        // Unlike createNotes, this keeps the caller's id, so the updated record stays tied to the
        // same note.
        notes._id = id
        notes.userId = null
        notes.date = request.notesDate
        notes.description = request.description
        notes.reminderDate = request.reminderDate
        notes.reminderTime = request.reminderTime
        updateEntity(notes, rowId)
        var response = CreateNotesResponse()
        response.data = notes
        responseListenerCreate.onSuccess(response)
    }
    companion object {

        val repository: NotesRepository?
            get() {

                // On the first read this builds the network manager and the repository. Later
                // reads return the same notesDataManager without creating anything.
                if (mNetworkManager == null)
                    mNetworkManager = NetworkManager(NetworkModule.providesNetworkService())
                if (notesDataManager==null)
                    notesDataManager = NotesRepository()
                return notesDataManager
            }
    }
}
