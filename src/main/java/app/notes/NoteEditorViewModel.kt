/*
 * Keeps the note editor's form fields as LiveData and turns them into server calls through
 * NotesRepository. populateFields loads an existing note into the fields and into the caller's
 * Calendars. saveNote then creates or updates a note from the current field values, and deleteNote
 * removes one by its server id. Each request sets showError true while it runs and false when its
 * callback arrives, puts a text in message, and fires finishEvent on success.
 */
package app.notes

import android.app.Application
import androidx.lifecycle.MutableLiveData
import app.home.HomeViewModel
import com.bravalia.qualetec.Utilis.Analytics
import com.bravalia.qualetec.Utilis.Utils
import com.bravalia.qualetec.dailyshare.data.model.response.BaseResponse
import com.bravalia.qualetec.dailyshare.network.rest.ResponseListner
import com.bravalia.qualetec.database.entities.EntityNotes
import com.bravalia.qualetec.network.repository.NotesRepository
import com.bravalia.qualetec.network.response.notes.CreateNotesRequest
import com.bravalia.qualetec.network.response.notes.CreateNotesResponse
import java.util.Calendar

class NoteEditorViewModel(application: Application) : HomeViewModel(application) {
    /**
     * Starts false in init, which keeps the !! in saveNote from throwing unless a caller stores
     * null.
     */
    val reminderEnabled: MutableLiveData<Boolean> = MutableLiveData()
    val title: MutableLiveData<String> = MutableLiveData()
    val description: MutableLiveData<String> = MutableLiveData()
    val notesDate: MutableLiveData<String> = MutableLiveData()
    val reminderDate: MutableLiveData<String> = MutableLiveData()
    val reminderTime: MutableLiveData<String> = MutableLiveData()

    /**
     * Void events carry no data; posting null only wakes observers.
     */
    val reminderDateEvent: MutableLiveData<Void> = MutableLiveData()
    val reminderTimeEvent: MutableLiveData<Void> = MutableLiveData()

    val titleError: MutableLiveData<String> = MutableLiveData()
    val descriptionError: MutableLiveData<String> = MutableLiveData()
    val dateError: MutableLiveData<String> = MutableLiveData()
    val timeError: MutableLiveData<String> = MutableLiveData()

    val finishEvent: MutableLiveData<Void> = MutableLiveData()

    init {
        reminderEnabled.value = false
    }

    /**
     * fullDate is sent as reminderTime only when the reminder is on. A null notesModel creates a
     * note, and one with a server id updates it. A note without an id sends nothing.
     */
    fun saveNote(fullDate: String, notesModel: EntityNotes?) {
        val request = CreateNotesRequest()
        request.notesDate = notesDate.value
        request.title = title.value
        request.description = description.value
        request.isReminder = reminderEnabled.value
        if (reminderEnabled.value!!) {
            request.reminderDate = reminderDate.value
            request.reminderTime = fullDate
        }
        if (notesModel == null) {
            showError.value = true
            NotesRepository.repository?.createNotes(
                object : ResponseListner<CreateNotesResponse>() {
                    override fun onSuccess(response: CreateNotesResponse?) {
                        // Success needs both a response and its data. Otherwise the response's
                        // error becomes the message, or null when there is no response.
                        if (response != null && response.data != null) {
                            Analytics.getInstance().setUserProperty("notescreated", "true")
                            message.value = response.message
                            finishEvent.value = null
                        } else {
                            message.value = response?.error
                        }
                        showError.value = false
                    }

                    override fun onFailure(e: Throwable?) {
                        showError.value = false
                        message.value = e?.localizedMessage
                    }
                }, request
            )
        } else {
            if (notesModel.id != null) {
                showError.value = true
                // An update addresses the note by both its rowId and its server id, and sends the
                // same request object that a create would use.
                NotesRepository.repository
                    ?.updateNotes(
                        notesModel.rowId, notesModel.id!!, object :
                            ResponseListner<CreateNotesResponse>() {
                            override fun onSuccess(response: CreateNotesResponse?) {
                                if (response != null && response.data != null) {
                                    message.value = response.message
                                    finishEvent.value = null
                                } else {
                                    message.value = response?.error
                                }
                                showError.value = false
                            }

                            override fun onFailure(e: Throwable?) {
                                showError.value = false
                                message.value = e?.localizedMessage
                            }
                        }, request
                    )
            }
        }
    }

    /**
     * Nothing happens for a null note or a note without a server id. Unlike saving, any non-null
     * response counts as success here.
     */
    fun deleteNote(notesModel: EntityNotes?) {
        notesModel ?: return
        if (notesModel.id != null) {
            showError.value = true
            NotesRepository.repository
                ?.deleteNotes(notesModel.id!!, object : ResponseListner<BaseResponse>() {
                    override fun onSuccess(response: BaseResponse?) {
                        if (response != null) {
                            message.value = response.message
                            finishEvent.value = null
                        } else {
                            message.value = null
                        }
                        showError.value = false
                    }

                    override fun onFailure(e: Throwable?) {
                        showError.value = false
                        message.value = e?.localizedMessage
                    }
                })
        }
    }

    /**
     * Writes into both Calendar arguments in place, so the caller's pickers start at the note's
     * dates. Each Calendar keeps its current time when the matching note date is null. A null note
     * changes nothing.
     */
    fun populateFields(
        notesModel: EntityNotes?,
        reminderDate: Calendar,
        createDate: Calendar
    ) {
        if (notesModel != null) {
            createDate.timeInMillis = notesModel.notesDate?.time ?: createDate.timeInMillis
            // Throws if a passed note has a null title or description; a null isReminder is off.
            title.value = notesModel.title!!
            description.value = notesModel.description!!
            notesDate.value =
                if (notesModel.notesDate != null) Utils.getStringeByDate(
                    notesModel.notesDate,
                    "dd-MM-yyyy"
                )
                else null
            // Only an explicit true turns the reminder on; null and false both leave it off.
            reminderEnabled.value = notesModel.isReminder == true
            if (notesModel.isReminder == true) {
                // Both reminder strings come from reminderTime: a reminder at 9:05 yields "09:05"
                // for the time, and its day in dd-MM-yyyy form for the date. this.reminderDate is
                // the LiveData field, not the Calendar parameter of the same name used below.
                this.reminderDate.value =
                    if (notesModel.reminderTime != null) Utils.getStringeByDate(
                        notesModel.reminderTime, "dd-MM-yyyy"
                    )
                    else null
                reminderTime.value =
                    if (notesModel.reminderTime != null) Utils.getStringeByDate(
                        notesModel.reminderTime, "HH:mm"
                    )
                    else null

                reminderDate.timeInMillis =
                    notesModel.reminderTime?.time ?: reminderDate.timeInMillis
            }
        }
    }

    /**
     * postValue delivers the event later on the main thread, while reminderEnabled changes at
     * once. Observers therefore see the reminder turned on before the picker event arrives, and
     * several posts made before delivery collapse into one.
     */
    fun enableReminderDate() {
        reminderDateEvent.postValue(null)
        reminderEnabled.value = true
    }

    /**
     * Works in the same order as enableReminderDate, for the time picker.
     */
    fun enableReminderTime() {
        reminderTimeEvent.postValue(null)
        reminderEnabled.value = true
    }
}
