/*
 * Stores calendar events in the local database and keeps a per-day reference table in step with
 * them. Create, update and delete calls fill or change an EntityEvent on the caller's thread, then
 * run the database writes on the io scheduler and log the outcome on the main thread. Every insert
 * or update rebuilds that event's day references in the same background block as the event write.
 * Reading events and uploading files go through a shared network manager. The companion getter
 * must be used first, because it creates that manager and the single repository instance.
 */
package com.bravalia.qualetec.network.repository

import android.app.Application
import android.content.Context
import com.CalendarApplication
import com.bravalia.qualetec.Utilis.DateUtils
import com.bravalia.qualetec.Utilis.LogUtil
import com.bravalia.qualetec.Utilis.Utils
import com.bravalia.qualetec.dailyshare.data.model.response.BaseResponse
import com.bravalia.qualetec.dailyshare.network.NetworkModule
import com.bravalia.qualetec.dailyshare.network.rest.NetworkManager
import com.bravalia.qualetec.dailyshare.network.rest.ResponseListner
import com.bravalia.qualetec.database.entities.EntityEvent
import com.bravalia.qualetec.database.entities.FileItem
import com.bravalia.qualetec.network.response.events.CreateEventResponse
import com.bravalia.qualetec.network.response.events.CreateEventsRequest
import com.bravalia.qualetec.network.response.events.GetEventsResponse
import com.bravalia.qualetec.network.response.events.UploadFileResponse
import com.bravalia.qualetec.network.workmanager.NotificationData
import com.bravalia.qualetec.network.workmanager.WorkManagerSetNotification
import com.bravalia.qualetec.ui.events.MediaFile
import app.calendar.EntityEventRef
import app.util.DateConverter
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.core.SingleOnSubscribe
import io.reactivex.rxjava3.schedulers.Schedulers
import okhttp3.MultipartBody
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.UUID

/**
 * Holds the single repository instance; the companion getter fills it on first use and returns it
 * afterwards.
 */
var eventsDataManager: EventsRepository? = null

class EventsRepository {
    var TAG: String? = "EventsRepository"

    fun createEvent(
        responseListenerCreate: ResponseListner<CreateEventResponse>,
        request: CreateEventsRequest
    ) {
        // Builds a new event from the request: date strings are parsed into Date fields for
        // querying, and the raw strings are kept alongside them.
        val event = EntityEvent()
        event.fromDateDB = convertStringToDate(request.fromDate, "dd-MM-yyyy")
        event.toDateDB = convertStringToDate(request.toDate, "dd-MM-yyyy")
        // Time strings use a full timestamp pattern; the quoted Z is matched as a literal
        // character, not read as a zone offset.
        event.fromTimeDB = convertStringToDate(request.fromTime, "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'")
        event.toTimeDB = convertStringToDate(request.toTime, "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'")
        event.reminderDateDB = convertStringToDate(request.reminderDate, "dd-MM-yyyy")
        event.reminderTimeDB =
            convertStringToDate(request.reminderTime, "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'")
        event.date = request.fromDate
        event.toDate = request.toDate
        event.description = request.description
        event.timeZone = request.timeZone
        event.title = request.title
        event.userId = null
        event.fromDate = request.fromDate
        event.isAllDay = request.isAllDay
        event.isReminder = request.isReminder


        // An attachment list that is null or empty leaves event.file unset; otherwise each media
        // entry becomes a FileItem with its uri text, mapped type name and id if one is present.
        request.fileMedia?.let {
            if (it.size > 0) {
                val fileItems = ArrayList<FileItem>()
                for (fileMediaInfo in it) {
                    val fileItem = FileItem()

                    if (fileMediaInfo.uri != null) fileItem.url = fileMediaInfo.uri.toString()
                    fileItem.fileType = getFileType(fileMediaInfo.type)
                    if (fileMediaInfo.id != null) {
                        fileItem.id = fileMediaInfo.id
                    }
                    fileItems.add(fileItem)
                }
                event.file = fileItems
            }
        }
        event.contactNumber = request.contactNumber
        event.fromTime = request.fromTime
        event.location = request.location
        // A random UUID is the event's key, and the day references written later also use it.
        event.id = UUID.randomUUID().toString()
        event.reminderTime = request.reminderTime
        event.reminderDate = request.reminderDate
        event.toTime = request.toTime

        // The insert only starts here and finishes later on the io thread, so the listener below
        // receives the event before it is in the database.
        insertRecordToDB(event)

        val createEventResponse = CreateEventResponse()
        createEventResponse.data = event
        responseListenerCreate.onSuccess(createEventResponse)
        WorkManagerSetNotification.startManager(
            CalendarApplication.getAppInstance(),
            NotificationData.ModelMapper.from(event)
        )

    }

    /**
     * Returns null rather than throwing when the text does not match the pattern or is null; the
     * !! on null throws, and the catch turns that into null too.
     */
    fun convertStringToDate(sourceDateString: String?, format: String?): Date? {
        val formatter = SimpleDateFormat(format, Locale.ENGLISH)
        try {
            return formatter.parse(sourceDateString!!)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return null
    }

    private fun insertRecordToDB(entity: EntityEvent) =
        Single.create(SingleOnSubscribe<Long> {
            val id = CalendarApplication.getDatabase().getEventDao()!!.insertEvent(entity)

            val list = ArrayList<EntityEvent>()
            list.add(entity)
            updateEventRef(list)
            it.onSuccess(id)
        })
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread()).subscribe({
                LogUtil.debug(TAG, "notes inserted id $it")

                // On the main thread a reminder notification is scheduled only when isReminder is
                // true; a null flag counts as false.
                if (entity.isReminder == true) {
                    WorkManagerSetNotification.startManager(
                        CalendarApplication.getAppInstance(),
                        NotificationData.ModelMapper.from(entity)
                    )
                }
            }, {
                LogUtil.error(TAG, it.message)
            })

    private fun updateDates(entity: EntityEvent): EntityEvent {
        entity.fromDateDB = DateConverter.parseDate(entity.fromDate)
        entity.toDateDB = DateConverter.parseDate(entity.toDate)

        entity.reminderDateDB = DateConverter.parseDate(entity.reminderDate)
        entity.reminderTimeDB = Utils.getDateAPI(entity.reminderTime)

        entity.fromTimeDB = Utils.getDateAPI(entity.fromTime)
        entity.toTimeDB = Utils.getDateAPI(entity.toTime)
        return entity
    }

    private fun updateToDB(entity: EntityEvent) =
        Single.create(SingleOnSubscribe<Int> {
            val list = ArrayList<EntityEvent>()
            list.add(entity)
            entity.id?.let { it1 ->
                CalendarApplication.getDatabase().getEventRefDao()!!.deleteByEventId(it1)
            }
            updateEventRef(list)
            val isUpdate = CalendarApplication.getDatabase().getEventDao()!!.updateEvent(entity)
            it.onSuccess(isUpdate)
        })
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread()).subscribe({
                LogUtil.debug(TAG, "event update  $it")

                // Schedules the notification after every successful update, whatever the reminder
                // flag.
                WorkManagerSetNotification.startManager(
                    CalendarApplication.getAppInstance(),
                    NotificationData.ModelMapper.from(entity)
                )
            }, {
                LogUtil.error(TAG, it.message)
            })

    private fun deleteEntity( id: String) =
        Single.create(SingleOnSubscribe<Boolean> {
            CalendarApplication.getDatabase().getEventDao()!!.deleteById(id)
            CalendarApplication.getDatabase().getEventRefDao()!!.deleteByEventId(id)
            it.onSuccess(true)
        })
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread()).subscribe({
                LogUtil.debug(TAG, "event delete  $it")

            }, {
                LogUtil.error(TAG, it.message)
            })


    fun deleteEvent(
        id: String,
        responseListenerCreate: ResponseListner<BaseResponse>
    ) {
       // Deletion runs in the background, and success is reported at once without waiting for it.
       deleteEntity(id)
        responseListenerCreate.onSuccess(BaseResponse())
    }

    fun getEvents(responseListener: ResponseListner<GetEventsResponse>) {
        // If the shared network manager is null, nothing is requested and the listener is never
        // called.
        mNetworkManager?.getEvents(
            responseListener
        )
    }

    fun getFileType(type: Int): String {
        // Maps the media type code to a file type name: 1 gives jpg, 2 mp3, 3 mp4, and any other
        // code gives file.
        return when (type) {
            1 -> "jpg"
            2 -> "mp3"
            3 -> "mp4"
            else -> "file"
        }
    }

    /**
     * Copies the editable fields onto an existing entity, including the re-parsed Date fields,
     * then saves it; contact number, time zone and attachments are not touched here.
     */
    fun updateEntity(request: CreateEventsRequest, entity: EntityEvent) {
        entity.title = request.title
        entity.description = request.description
        entity.fromDateDB = convertStringToDate(request.fromDate, "dd-MM-yyyy")
        entity.toDateDB = convertStringToDate(request.toDate, "dd-MM-yyyy")
        entity.fromTimeDB = convertStringToDate(request.fromTime, "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'")
        entity.toTimeDB = convertStringToDate(request.toTime, "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'")
        entity.fromDate = request.fromDate
        entity.toDate = request.toDate
        entity.fromTime = request.fromTime
        entity.toTime = request.toTime
        entity.isReminder = request.isReminder
        entity.location = request.location
        entity.isAllDay = request.isAllDay


        // Reminder fields are parsed only when the reminder is on; turning it off clears both the
        // strings and the parsed dates.
        if (entity.isReminder == true) {
            entity.reminderDateDB = Utils.getDateByString(request.reminderDate, "dd-MM-yyyy")
            entity.reminderTimeDB =
                Utils.getDateByString(request.reminderTime, "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'")
            entity.reminderTime = request.reminderTime
            entity.reminderDate = request.reminderDate
        } else {
            entity.reminderDateDB = null
            entity.reminderTimeDB = null
            entity.reminderDate = null
            entity.reminderTime = null
        }

        updateToDB(entity)

    }

    /**
     * Attachments are replaced wholesale: a null or empty media list clears event.file, so earlier
     * files are dropped unless the request sends them again.
     */
    fun updateEvent(
        event: EntityEvent,
        id: String,
        responseListenerCreate: ResponseListner<BaseResponse>,
        request: CreateEventsRequest
    ) {

        request.fileMedia?.let {
            if (it.size > 0) {
                val fileItems = ArrayList<FileItem>()
                for (fileMediaInfo in it) {
                    val fileItem = FileItem()

                    if (fileMediaInfo.uri != null) fileItem.url = fileMediaInfo.uri.toString()
                    fileItem.fileType = getFileType(fileMediaInfo.type)
                    if (fileMediaInfo.id != null) {
                        fileItem.id = fileMediaInfo.id
                    }
                    fileItems.add(fileItem)
                }
                event.file = fileItems
            } else {
                event.file = null
            }
        } ?: run {
            event.file = null
        }

        updateEntity(request, event)
        val createPostResponse = CreateEventResponse()
        createPostResponse.data = event

        // The response is marked successful before the background update finishes.
        createPostResponse.status = true
        responseListenerCreate.onSuccess(createPostResponse)

    }

    // Stores one event reference per calendar day covered by each event
    fun updateEventRef(list: List<EntityEvent>?) {
        // A null or empty list writes nothing; otherwise all references for all events go in one
        // insertAll call on the calling thread.
        if (list != null && !list.isEmpty()) {
            val listEventRef: ArrayList<EntityEventRef> = java.util.ArrayList()

            val cal1 = Calendar.getInstance()
            val cal2 = Calendar.getInstance()
            for (d in list) {

                try {
                    if (d.fromDateDB != null && d.toDateDB != null) {

                        cal1.time = d.fromDateDB!!
                        cal2.time = d.toDateDB!!

                        // Both calendars go through DateUtils.getResetToStartTime before the loop,
                        // so the loop compares whole days, whatever clock times the stored dates
                        // carry.
                        DateUtils.getResetToStartTime(cal1)
                        DateUtils.getResetToStartTime(cal2)

                        // The do-while emits at least one reference even when toDate is before
                        // fromDate. Example: an event from day 10 to day 12 gets three references,
                        // dated days 10, 11 and 12.
                        do {
                            val entityEventRef =
                                EntityEventRef()
                            entityEventRef.displayDate = cal1.time
                            entityEventRef.eventId = d.id
                            listEventRef.add(entityEventRef)

                            cal1.add(Calendar.DAY_OF_YEAR, 1)
                        } while (cal1.timeInMillis <= cal2.timeInMillis)

                    }
                } catch (e: Exception) {
                    // A failure on one event is logged and skipped; the others still get their
                    // references.
                    LogUtil.debug("updateEventRef", e.message)
                }
            }
            CalendarApplication.getDatabase().getEventRefDao()!!.insertAll(listEventRef)
        }
    }

    fun uploadFiles(
        context: Context, files: ArrayList<MediaFile>, responseListener: ResponseListner<UploadFileResponse>
    ) {
        val parts = ArrayList<MultipartBody.Part>()
        // Files for which no multipart part is built are left out, and the upload still runs with
        // the parts that remain, even if none do.
        for (file in files) {
            val part = mNetworkManager?.prepareFileMultiPartBody(
                context, file
            )
            part?.let {
                parts.add(
                    it
                )
            }
        }
        mNetworkManager?.uploadFile(
            responseListener,
            parts
        )
    }

    companion object {
        /**
         * Creates the network manager and the repository only when they are null, so each is built
         * at most once, and then returns the shared repository.
         */
        val repository: EventsRepository?
            get() {
                if (mNetworkManager == null) {
                    mNetworkManager = NetworkManager(NetworkModule.providesNetworkService())
                }
                if (eventsDataManager == null) {
                    eventsDataManager = EventsRepository()
                }
                return eventsDataManager
            }
    }


}
