/*
 * Holds the form state for creating or editing one holiday as LiveData fields. loadHoliday copies
 * a stored EntityHoliday into those fields and moves the caller's two Calendars to its dates.
 * saveHoliday reads the fields back into a CreateHolidayRequest and sends a create or an update
 * through HolidayRepository, and deleteHoliday sends a delete. Each request sets showError to true
 * before sending, and each callback sets it back to false. Results reach observers through message
 * and through savedEvent, which fires only on success.
 */
package app.viewmodel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import app.home.HomeViewModel
import com.bravalia.qualetec.Utilis.Utils
import com.bravalia.qualetec.dailyshare.data.model.response.BaseResponse
import com.bravalia.qualetec.dailyshare.network.rest.ResponseListner
import com.bravalia.qualetec.database.entities.EntityHoliday
import com.bravalia.qualetec.network.repository.HolidayRepository
import com.bravalia.qualetec.network.response.holiday.CreateHolidayRequest
import com.bravalia.qualetec.network.response.holiday.CreateHolidayResponse
import java.util.Calendar

class HolidayEditViewModel(application: Application) : HomeViewModel(application) {
    /**
     * Flag for Reminder status
     */
    val reminderEnabled = MutableLiveData<Boolean>()

    /**
     * Observable fields
     */
    val title = MutableLiveData<String>()
    val description = MutableLiveData<String>()
    /**
     * loadHoliday fills this as dd-MM-yyyy text, and saveHoliday sends the text unchanged as
     * request.holidayDate.
     */
    val holidayDate = MutableLiveData<String>()
    val reminderDate = MutableLiveData<String>()
    /**
     * loadHoliday fills this as HH:mm text, but saveHoliday never sends it; it sends its full
     * argument instead.
     */
    val reminderTime = MutableLiveData<String>()

    /**
     * One off events
     */
    val addReminderEvent = MutableLiveData<Void>()
    val editReminderEvent = MutableLiveData<Void>()

    /**
     * Validations
     */
    val titleError = MutableLiveData<String>()
    val dateError = MutableLiveData<String>()
    val reminderDateError = MutableLiveData<String>()
    val reminderTimeError = MutableLiveData<String>()
    /**
     * Set to null after a successful create, update or delete, so it signals completion with no
     * payload.
     */
    val savedEvent = MutableLiveData<Void>()

    init {
        // Starts off, so a new holiday is saved without a reminder time unless showAddReminder or
        // showEditReminder runs first.
        reminderEnabled.setValue(false)
    }

    /**
     * Save Holiday
     *
     * @param rId
     */
    fun saveHoliday(full: String, rId: EntityHoliday?) {
        // The request is rebuilt on every call from the current field values, so the last edits
        // before the call are the ones sent.
        val request = CreateHolidayRequest()
        request.holidayDate = holidayDate.value
        request.title = title.value
        request.description = description.value
        request.isReminder = reminderEnabled.value
        // reminderDate is copied whether or not the reminder is enabled, while reminderTime below
        // is set only when it is enabled.
        request.reminderDate = reminderDate.value
        // A null reminderEnabled, which loadHoliday passes straight in from a stored holiday, is
        // treated as off.
        if (reminderEnabled.value == true) {
            // The caller's full string goes into reminderTime, not the HH:mm text held in the
            // reminderTime field.
            request.reminderTime = full
        }
        // showError works as a busy flag: each branch sets it only when it sends a request, and
        // each callback clears it, so a holiday with no id sends nothing and leaves it false.
        if (rId == null) {
            showError.setValue(true)
            HolidayRepository.getRepository()?.createHoliday(object : ResponseListner<CreateHolidayResponse>() {
                override fun onSuccess(response: CreateHolidayResponse?) {

                    // Success is judged by a non-null data. A response without data shows its
                    // error text, and savedEvent does not fire.
                    if (response?.data !=null){
                        message.setValue(response.message)
                        savedEvent.setValue(null)
                    }else{
                        message.setValue(response?.error)

                    }
                    showError.setValue(false)

                }

                override fun onFailure(e: Throwable?) {
                    showError.setValue(false)
                    // A transport failure shows the throwable's localized message, which is null
                    // when the throwable or its message is null.
                    message.setValue(e?.localizedMessage)
                }
            } ,request)
        } else {
            rId.id?.let {
                showError.setValue(true)
                // The update is addressed by both rowId and the non-null id, and it carries the
                // same request a create would.
                HolidayRepository.getRepository()?.updateHoliday(rId.rowId, it, object : ResponseListner<CreateHolidayResponse>() {
                    override fun onSuccess(response: CreateHolidayResponse?) {
                        if (response?.data !=null){
                            message.setValue(response.message)
                            savedEvent.setValue(null)
                        }else{
                            message.setValue(response?.error)

                        }
                        showError.setValue(false)

                    }

                    override fun onFailure(e: Throwable?) {
                        showError.setValue(false)
                        message.setValue(e?.localizedMessage)
                    }
                },request)
            }
        }
    }

    /**
     * Returns without a request when the holiday is null or has no id. Unlike saveHoliday, any
     * non-null response counts as success here, and a null response clears message.
     */
    fun deleteHoliday(holiday: EntityHoliday?) {
        if (holiday == null) {
            return
        }
        holiday.id?.let {
            showError.setValue(true)
            HolidayRepository.getRepository()?.deleteHoliday(it, object : ResponseListner<BaseResponse>() {
                override fun onSuccess(response: BaseResponse?) {
                    if (response != null) {
                        message.setValue(response.message)
                        savedEvent.setValue(null)
                    } else {
                        message.setValue(null)
                    }
                    showError.setValue(false)

                }

                override fun onFailure(e: Throwable?) {
                    showError.setValue(false)
                    message.setValue(e?.localizedMessage)

                }
            })
        }
    }

    /**
     * Add Reminder Screen for user to set reminders
     */
    fun showAddReminder() {
        // When called on the main thread, reminderEnabled is set at once while the posted event is
        // delivered later, so the event's observers already see the reminder as on.
        addReminderEvent.postValue(null)
        reminderEnabled.setValue(true)
    }

    /**
     * Edit Reminder Screen for user to set Reminders
     */
    fun showEditReminder() {
        // Differs from showAddReminder only in which one-off event it posts.
        editReminderEvent.postValue(null)
        reminderEnabled.setValue(true)
    }

    /**
     * Load Holiday
     */
    fun loadHoliday(
        holiday: EntityHoliday?,
        reminderDate: Calendar,
        createDate: Calendar
    ) {
        // A null holiday leaves every field and both Calendars as they were; nothing is reset.
        if (holiday != null) {
            // Mutates the caller's Calendar in place and keeps its current time when the holiday
            // has no date.
            createDate.timeInMillis = holiday.holidayDate?.time ?: createDate.timeInMillis
            title.setValue(holiday.title)
            description.setValue(holiday.description)
            holidayDate.setValue(holiday.holidayDate?.let { Utils.getStringeByDate(it, "dd-MM-yyyy") })
            reminderEnabled.setValue(holiday.isReminder)
            // Only when isReminder is true are the reminder texts and the Calendar filled;
            // otherwise they keep their earlier values.
            if (holiday.isReminder == true) {
                // Both texts come from the single stored reminderTime instant, split into a
                // dd-MM-yyyy date and an HH:mm clock time.
                this.reminderDate.setValue(holiday.reminderTime?.let { Utils.getStringeByDate(it, "dd-MM-yyyy") })
                reminderTime.setValue(holiday.reminderTime?.let { Utils.getStringeByDate(it, "HH:mm") })
                // The unqualified reminderDate here is the Calendar parameter, which shadows the
                // LiveData field; that is why the lines above need this.
                reminderDate.timeInMillis = holiday.reminderTime?.time ?: reminderDate.timeInMillis
            }
        }
    }
}
