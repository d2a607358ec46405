/*
 * Holds the create and edit form for a calendar event as LiveData fields that views observe and
 * write to, and turns them into a CreateEventsRequest sent through EventsRepository.
 * populateFromEvent fills the fields either from a stored EntityEvent or with the current date and
 * time. saveEvent then reads them back: it creates when no stored event is passed and updates
 * otherwise. Choosing a reminder date or time picker target also turns reminderEnabled on. Each
 * network callback clears the inherited showProgress, sets message, and emits closeEvent on
 * success.
 */
package com.bravalia.qualetec.viewmodel.events

import android.app.Application
import android.net.Uri
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import app.home.HomeViewModel
import com.bravalia.qualetec.Utilis.Analytics
import com.bravalia.qualetec.Utilis.LogUtil
import com.bravalia.qualetec.Utilis.Utils
import com.bravalia.qualetec.dailyshare.data.model.response.BaseResponse
import com.bravalia.qualetec.dailyshare.network.rest.ResponseListner
import com.bravalia.qualetec.database.entities.EntityEvent
import com.bravalia.qualetec.database.entities.FileItem
import com.bravalia.qualetec.network.repository.EventsRepository
import com.bravalia.qualetec.network.response.events.CreateEventResponse
import com.bravalia.qualetec.network.response.events.CreateEventsRequest
import com.bravalia.qualetec.ui.events.MediaFile
import java.util.Calendar

class CreateEventViewModel(application: Application) : HomeViewModel(application) {
    /**
     * Starts false so saveEvent reads reminders as off before any reminder or repeat choice is
     * made.
     */
    private val reminderEnabled = MutableLiveData<Boolean?>().apply { value = false }
    /**
     * Starts false, so a new event is sent as not all-day until the view changes it;
     * populateFromEvent may later set it to a stored value, including null.
     */
    private val allDay = MutableLiveData<Boolean?>().apply { value = false }
    private val title = MutableLiveData<String?>()
    private val description = MutableLiveData<String?>()
    private val reminderDate = MutableLiveData<String?>()
    private val fromDate = MutableLiveData<String?>()
    private val toDate = MutableLiveData<String?>()
    private val reminderTime = MutableLiveData<String?>()
    private val fromTime = MutableLiveData<String?>()
    private val toTime = MutableLiveData<String?>()
    private val location = MutableLiveData<String?>()
    private val timeError = MutableLiveData<String?>()
    private val datePickerTarget = MutableLiveData<Int?>()
    private val timePickerTarget = MutableLiveData<Int?>()
    private val attachmentClick = MutableLiveData<Void?>()
    private val saveRequested = MutableLiveData<Void?>()
    private val updateRequested = MutableLiveData<Void?>()
    private val deleteRequested = MutableLiveData<Void?>()
    private val cancelRequested = MutableLiveData<Void?>()
    private val titleError = MutableLiveData<String?>()
    private val descriptionError = MutableLiveData<String?>()
    private val reminderDateError = MutableLiveData<String?>()
    private val reminderTimeError = MutableLiveData<String?>()
    private val fromDateError = MutableLiveData<String?>()
    private val toTimeError = MutableLiveData<String?>()
    private val toDateError = MutableLiveData<String?>()
    private val fileMessage = MutableLiveData<String?>()
    private val locationError = MutableLiveData<String?>()
    private val fileTitle = MutableLiveData<String?>()
    private val reminderDateText = MutableLiveData<String?>()
    /**
     * Emitted with null after a successful create, update or delete; observers react to the
     * emission itself, since the value is always null.
     */
    private val closeEvent = MutableLiveData<Void?>()

    /**
     * The click is logged for analytics, then attachmentClick is posted rather than set, so it can
     * be called off the main thread and observers get it on a later main-thread pass.
     */
    fun onAttachmentClicked() {
        Analytics.getInstance().logClick(1, "event attachment clicked", "create_event_activity")
        attachmentClick.postValue(null)
    }

    /**
     * datePickerTarget is posted, so it lands on a later main-thread pass, while reminderEnabled is
     * set at once; observers may see the flag change before the type.
     */
    fun setDatePickerTarget(type: Int) {
        datePickerTarget.postValue(type)
        if (type == typeReminderDate) reminderEnabled.setValue(true)
    }

    /**
     * Only the reminder-time code turns reminders on; picking any other target never turns them
     * off, so once enabled the flag stays true until populateFromEvent or a view resets it.
     */
    fun setTimePickerTarget(type: Int) {
        timePickerTarget.postValue(type)
        if (type == typeReminderTime) {
            reminderEnabled.setValue(true)
        }
    }

    /**
     * Adds an observer, scoped to owner's lifecycle, that runs clearBlankField on every non-null
     * change to value; null emissions are ignored. Each call adds another observer, so call it
     * once per value and error pair per owner.
     */
    fun setupErrorHandler(
        owner: LifecycleOwner,
        value: MutableLiveData<String?>,
        error: MutableLiveData<String?>
    ) {
        value.observe(
            owner,
            Observer { seq: String? ->
                seq?.let {
                    clearBlankField(
                        it,
                        error
                    )
                }
            })
    }

    // Clears a shown error once its source field has been emptied
    private fun clearBlankField(seq: String, liveData: MutableLiveData<String?>) {
        // For example, if the user erases a title to "" while titleError holds a message, the
        // error becomes null; a non-empty value, or an error that is already null or blank, leaves
        // it unchanged.
        if (seq.length == 0 && !liveData.getValue()
                .isNullOrBlank()
        ) {
            liveData.setValue(null)
        }
    }

    /**
     * These getters expose the private picker codes so views can pass the matching code to
     * setDatePickerTarget or setTimePickerTarget and compare posted targets against it.
     */
    fun getTypeReminderDate(): Int {
        return typeReminderDate
    }

    fun getTypeFromDate(): Int {
        return typeFromDate
    }

    fun getTypeToDate(): Int {
        return typeToDate
    }

    fun getTypeReminderTime(): Int {
        return typeReminderTime
    }

    fun getTypeFromTime(): Int {
        return typeFromTime
    }

    fun getTypeToTime(): Int {
        return typeToTime
    }


    /**
     * The getters hand out the MutableLiveData itself, so a view can write straight into the state
     * that saveEvent later reads.
     */
    fun getDatePickerTarget(): MutableLiveData<Int?> {
        return datePickerTarget
    }

    fun getTimePickerTarget(): MutableLiveData<Int?> {
        return timePickerTarget
    }

    fun getReminderEnabled(): MutableLiveData<Boolean?> {
        return reminderEnabled
    }

    fun getAllDay(): MutableLiveData<Boolean?> {
        return allDay
    }

    fun getTitle(): MutableLiveData<String?> {
        return title
    }

    fun getDescription(): MutableLiveData<String?> {
        return description
    }

    fun getReminderDate(): MutableLiveData<String?> {
        return reminderDate
    }

    fun getFromDate(): MutableLiveData<String?> {
        return fromDate
    }

    fun getToDate(): MutableLiveData<String?> {
        return toDate
    }

    fun getReminderTime(): MutableLiveData<String?> {
        return reminderTime
    }

    fun getFromTime(): MutableLiveData<String?> {
        return fromTime
    }

    fun getToTime(): MutableLiveData<String?> {
        return toTime
    }

    fun getLocation(): MutableLiveData<String?> {
        return location
    }


    fun getTitleError(): MutableLiveData<String?> {
        return titleError
    }

    fun getDescriptionError(): MutableLiveData<String?> {
        return descriptionError
    }

    fun getReminderDateError(): MutableLiveData<String?> {
        return reminderDateError
    }

    fun getReminderTimeError(): MutableLiveData<String?> {
        return reminderTimeError
    }

    fun getFromDateError(): MutableLiveData<String?> {
        return fromDateError
    }

    fun getToTimeError(): MutableLiveData<String?> {
        return toTimeError
    }

    fun getLocationError(): MutableLiveData<String?> {
        return locationError
    }

    fun getToDateError(): MutableLiveData<String?> {
        return toDateError
    }

    fun getAttachmentClick(): MutableLiveData<Void?> {
        return attachmentClick
    }

    fun getCloseEvent(): MutableLiveData<Void?> {
        return closeEvent
    }

    /**
     * The three times come in as arguments, while the title, dates, location and flags are read
     * from the LiveData fields. So the caller's strings, not the fromTime, toTime and reminderTime
     * fields, decide what is sent. fileItems is attached to the request in both the create and the
     * update path.
     */
    fun saveEvent(
        reminderTime: String,
        fromTime: String,
        toTime: String,
        fileItems: ArrayList<MediaFile>?,
        eventDb: EntityEvent?
    ) {
        val event = CreateEventsRequest()
        event.title = getTitle().value
        event.description = getDescription().value
        event.isReminder = getReminderEnabled().getValue()
        event.fromDate = getFromDate().value
        event.toDate = getToDate().value
        event.fromTime = fromTime
        event.toTime = toTime
        event.isAllDay = getAllDay().getValue()
        event.location = getLocation().value
        // A null reminderEnabled, which populateFromEvent passes straight in from a stored
        // event, is treated as off.
        if (getReminderEnabled().getValue() == true) {
            event.reminderDate = getReminderDate().value
            event.reminderTime = reminderTime
        }
        // Progress is switched on here and again inside createEvent and updateEvent; only the
        // network callbacks switch it off.
        showProgress.value = true
        event.fileMedia = fileItems
        if (eventDb == null) {
            createEvent(event)
        } else {
            // The update path passes through updateEventWithFiles to updateEvent; the files
            // already travel inside event.fileMedia.
            updateEventWithFiles(fileItems, event, eventDb)
        }
    }

    private fun updateEventWithFiles(
        fileItems: ArrayList<MediaFile>?,
        event: CreateEventsRequest,
        eventDb: EntityEvent
    ) {
        updateEvent(event, eventDb)
    }

    private fun createEvent(event: CreateEventsRequest) {
        showProgress.value = true
        EventsRepository.repository?.createEvent(
            object : ResponseListner<CreateEventResponse>() {
                override fun onSuccess(eventResponse: CreateEventResponse?) {
                    // Success needs both a response and non-null data. A response without data
                    // shows its error text and keeps the screen open, and a null response sets
                    // message to null.
                    if (eventResponse != null && eventResponse.getData() != null) {
                        message.value = eventResponse.getMessage()
                        getCloseEvent().setValue(null)
                    } else {
                        message.value = if (eventResponse != null) eventResponse.getError() else null
                    }
                    showProgress.value = false
                }

                override fun onFailure(throwable: Throwable?) {
                    showProgress.value = false
                    message.value = throwable?.getLocalizedMessage()
                }
            },
            event
        )
    }

    fun deleteEvent(eventDb: EntityEvent?) {
        // A missing event or id returns before progress is shown, so no request is made and the
        // spinner is not turned on.
        if (eventDb == null) return
        val id = eventDb.id ?: return
        showProgress.value = true
        EventsRepository.repository?.deleteEvent(
            id,
            object : ResponseListner<BaseResponse>() {
                override fun onSuccess(events: BaseResponse?) {
                    // Any non-null response counts as success here, unlike updateEvent, which also
                    // requires status to be true.
                    if (events != null) {
                        message.value = events.getMessage()
                        getCloseEvent().setValue(null)
                    } else message.value = null
                    showProgress.value = false
                }

                override fun onFailure(throwable: Throwable?) {
                    showProgress.value = false
                    message.value = throwable?.getLocalizedMessage()
                }
            }
        )
    }

    /**
     * The three Calendar arguments are changed in place for the caller, and a null stored time
     * leaves its calendar unchanged. Matching MediaFile entries are appended to files, which is
     * not cleared first. Dates are formatted as dd-MM-yyyy and times as HH:mm.
     */
    fun populateFromEvent(
        eventDb: EntityEvent?,
        files: ArrayList<MediaFile>,
        reminderDate: Calendar,
        fromDate: Calendar,
        toDate: Calendar
    ) {
        if (eventDb != null) {
            fromDate.setTimeInMillis(
                eventDb.fromTimeDB?.getTime() ?: fromDate.getTimeInMillis()
            )
            toDate.setTimeInMillis(
                eventDb.toTimeDB?.getTime() ?: toDate.getTimeInMillis()
            )
            // The reminder strings and calendar are set only when isReminder is true; otherwise
            // they keep whatever values they held before.
            if (eventDb.isReminder == true) {
                this.reminderDate.value =
                    eventDb.reminderTimeDB?.let {
                        Utils.getStringeByDate(
                            it,
                            "dd-MM-yyyy"
                        )
                    }
                reminderTime.value =
                    eventDb.reminderTimeDB?.let {
                        Utils.getStringeByDate(
                            it,
                            "HH:mm"
                        )
                    }
                reminderDate.setTimeInMillis(
                    eventDb.reminderTimeDB?.getTime() ?: reminderDate.getTimeInMillis()
                )
            }
            title.value = eventDb.title
            description.value = eventDb.description
            this.fromDate.value =
                eventDb.fromDateDB?.let {
                    Utils.getStringeByDate(
                        it,
                        "dd-MM-yyyy"
                    )
                }
            this.toDate.value =
                eventDb.toTimeDB?.let {
                    Utils.getStringeByDate(
                        it,
                        "dd-MM-yyyy"
                    )
                }
            fromTime.value =
                eventDb.fromTimeDB?.let {
                    Utils.getStringeByDate(
                        it,
                        "HH:mm"
                    )
                }
            toTime.value =
                eventDb.toTimeDB?.let {
                    Utils.getStringeByDate(
                        it,
                        "HH:mm"
                    )
                }
            location.value = eventDb.location
            allDay.value = eventDb.isAllDay
            reminderEnabled.setValue(eventDb.isReminder)
            if (eventDb.file != null) {
                val eventFiles = eventDb.file!!
                // Null entries in the stored list are skipped. Each remaining entry becomes a
                // MediaFile with its url parsed as a Uri, its id, and the code from
                // getFileTypeCode.
                for (file in eventFiles) {
                    if (file != null) {
                        val fileItem = MediaFile()
                        fileItem.setUri(Uri.parse(file.url))
                        fileItem.setId(file.id)
                        val type = getFileTypeCode(file)
                        LogUtil.error(
                            "FileType2",
                            StringBuilder().append(eventDb.file).append(type).toString()
                        )
                        fileItem.setType(type)
                        files.add(fileItem)
                    }
                }
            }
        } else {
            // With no stored event, only the dates and times are filled, all from the current
            // moment, so the from and to values start out equal.
            val date =
                Utils.getStringByCalendar(
                    Calendar.getInstance(),
                    "dd-MM-yyyy"
                )
            val time =
                Utils.getStringByCalendar(
                    Calendar.getInstance(),
                    "HH:mm"
                )
            this.fromDate.value = date
            this.toDate.value = date
            fromTime.value = time
            toTime.value = time
        }
    }

    /**
     * The request goes out with both the stored entity and its id. Success needs a non-null
     * response whose status is true; otherwise the response's error, or null, becomes the message.
     */
    private fun updateEvent(event: CreateEventsRequest, eventDb: EntityEvent) {
        LogUtil.debug("updateEventRequest", event.toString())
        showProgress.value = true
        // Without a stored id, no update request is sent.
        val eventId = eventDb.id ?: return
        EventsRepository.repository
            ?.updateEvent(eventDb, eventId, object : ResponseListner<BaseResponse>() {
                override fun onSuccess(events: BaseResponse?) {
                    if (events != null && events.status == true) {
                        message.value = events.getMessage()
                        getCloseEvent().setValue(null)
                    } else {
                        message.value = events?.error
                    }
                    showProgress.value = false
                }

                override fun onFailure(throwable: Throwable?) {
                    showProgress.value = false
                    message.value = throwable?.getLocalizedMessage()
                }
            }, event)
    }

    fun getFileTypeCode(
        file: FileItem
    ): Int {
        // The extension is trimmed and then matched case-sensitively. For example, " png " becomes
        // "png" and returns 1, while "PNG", "gif" or a null type all return 0.
        when (file.fileType?.trim()) {
            "jpeg" -> return 1;
            "jpg" -> return 1;
            "png" -> return 1;
            "mp3" -> return 2;
            "mp4" -> return 3;
            else -> return 0;
        }
    }

    fun getFileMessage(): MutableLiveData<String?> {
        return fileMessage
    }

    /**
     * These codes are what setDatePickerTarget and setTimePickerTarget compare against, and views read them
     * through the getters; changing one changes the meaning of values already posted.
     */
    private var typeReminderDate = 1
    private var typeFromDate = 2
    private var typeToDate = 3
    private var typeReminderTime = 4
    private var typeFromTime = 5
    private var typeToTime = 6
}
