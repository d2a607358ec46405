/*
 * Holds the form state for creating or editing a checklist and its items as LiveData fields.
 * loadCheckList copies a stored CheckListWithItems into the fields and appends one observable row
 * per item to the caller's list. saveCheckList turns those rows back into request items. For an
 * existing list it also marks each stored item entity with an operation code and adds entities for
 * new rows before calling updateCheckList. Both saves and deleteCheckList set showError to true
 * before sending and back to false in the callback, and report through message and savedEvent.
 */
package checklist

import android.app.Application
import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import app.home.HomeViewModel
import com.bravalia.qualetec.Utilis.Analytics
import com.bravalia.qualetec.Utilis.Utils
import com.bravalia.qualetec.dailyshare.data.model.response.BaseResponse
import com.bravalia.qualetec.dailyshare.network.rest.ResponseListner
import com.bravalia.qualetec.database.entities.CheckListWithItems
import com.bravalia.qualetec.database.entities.EntityCheckListItem
import com.bravalia.qualetec.network.model.checklist.CheckListItem
import com.bravalia.qualetec.network.model.checklist.CheckListItemObservable
import com.bravalia.qualetec.network.repository.CheckListRepository
import com.bravalia.qualetec.network.response.checklist.CreateCheckListRequest
import com.bravalia.qualetec.network.response.checklist.CreateCheckListResponse
import java.util.Calendar
import java.util.UUID

class CheckListEditViewModel(application: Application) : HomeViewModel(application) {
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
     * Held as dd-MM-yyyy text, as loadCheckList sets it, and sent unchanged as
     * request.checklistDate.
     */
    val checklistDate = MutableLiveData<String>()
    val reminderDate = MutableLiveData<String>()
    /**
     * Held as HH:mm text and never sent; saveCheckList sends its fullDate argument instead.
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
        // Starts off, so a new checklist is saved without a reminder time unless a reminder is
        // added.
        reminderEnabled.setValue(false)
    }

    /**
     * A null items creates a new checklist, and a non-null one updates it; arrItems are the rows
     * being edited on screen.
     */
    fun saveCheckList(
        fullDate: String,
        arrItems: ArrayList<CheckListItemObservable>,
        items: CheckListWithItems?
    ) {
        val request = CreateCheckListRequest()
        request.checklistDate = checklistDate.value
        request.title = title.value
        request.description = description.value
        request.isReminder = reminderEnabled.value
        // reminderDate is copied regardless of the flag; only reminderTime depends on it.
        request.reminderDate = reminderDate.value
        // A null reminderEnabled, which a stored checklist can pass in, is treated as off.
        if (reminderEnabled.value == true) {
            request.reminderTime = fullDate
        }
        request.items = ArrayList()
        if (items == null) {
            if (arrItems.isNotEmpty()) {
                for (i in arrItems) {
                    // Rows with a null or blank title are dropped. For example, rows "Milk", "  "
                    // and "Eggs" send two items.
                    if (!i.title.value.isNullOrBlank()) {
                        val item = CheckListItem()
                        item.title = i.title.value
                        item.isChecked = i.checked.value
                        request.items!!.add(item)
                    }
                }
            }
            showError.setValue(true)
            CheckListRepository.getRepository()?.createCheckList(object : ResponseListner<CreateCheckListResponse>() {
                override fun onSuccess(response: CreateCheckListResponse?) {
                    // Success means non-null data; only then is the checklistCreated user property
                    // set and savedEvent fired.
                    if (response?.data != null) {
                        Analytics.getInstance().setUserProperty("checklistCreated", "true")
                        message.setValue(response.message)
                        savedEvent.setValue(null)
                    } else {
                        message.setValue(response?.error)
                    }
                    showError.setValue(false)
                }

                override fun onFailure(e: Throwable?) {
                    showError.setValue(false)
                    message.setValue(e?.localizedMessage)
                }
            }, request)
        } else {
            // Maps each stored item id to its entity. An entity with a null id is not indexed, so
            // no row can match it and it keeps operation 2.
            val oldItem = HashMap<String, EntityCheckListItem>()
            // every stored item starts with operation 2; items still in the list are switched to 1 below
            for (i in items.items) {
                // These entities are changed in place, and the same objects go into withAdded
                // below, so the operation codes reach updateCheckList.
                i.operation = 2
                i.id?.let {
                    oldItem.put(it, i)
                }
            }

            val addedItems = ArrayList<CheckListItem>()
            if (arrItems.isNotEmpty()) {
                for (it in arrItems) {
                    if (!it.title.value.isNullOrBlank()) {
                        val item = CheckListItem()
                        item.title = it.title.value
                        item.isChecked = it.checked.value
                        // Carrying _id and date over lets the row be matched back to its stored
                        // entity and lets new rows keep their date.
                        item._id = it._id
                        item.date = it.date
                        // An item with no _id was added in this session; it goes to addedItems,
                        // which are inserted under the list's id below.
                        if (TextUtils.isEmpty(item._id)) {
                            addedItems.add(item)
                        } else {
                            // Only rows that already have an id go into request.items here; new
                            // rows travel as entities in withAdded instead.
                            request.items!!.add(item)
                            // This request shadows the outer one and is the stored entity, or null
                            // when the _id is not among the stored items. For example, with stored
                            // A, B and C and rows A, an edited C and a new D: A and C become 1
                            // with the row's title and checked state, B stays 2, and D goes to
                            // addedItems.
                            val request = oldItem[item._id]
                            request?.operation = 1
                            request?.title = item.title
                            request?.isChecked = item.isChecked
                        }
                    }
                }
            }
            // If the checklist has no id, no update is sent and showError is not set.
            items.checkList.id?.let {
                showError.setValue(true)
                // Each new row becomes an entity built from date, the list's id, a fresh random
                // UUID, title and checked flag, in that order. It is appended to a copy that still
                // holds the same stored entities.
                val withAdded = items.copy(items = items.items + addedItems.map { added ->
                    EntityCheckListItem(added.date, it, UUID.randomUUID().toString(), added.title, added.isChecked)
                })
                CheckListRepository.getRepository()?.updateCheckList(withAdded, it, object : ResponseListner<BaseResponse>() {
                    override fun onSuccess(response: BaseResponse?) {
                        // The update counts as successful only when status is true, unlike create,
                        // which checks data.
                        if (response?.status == true) {
                            message.setValue(response.message)
                            savedEvent.setValue(null)
                        } else {
                            message.setValue(response?.error)
                        }
                        showError.setValue(false)
                    }

                    override fun onFailure(e: Throwable?) {
                        showError.setValue(false)
                        message.setValue(e?.localizedMessage)
                    }
                }, request)
            }
        }
    }

    /**
     * Nothing is sent when items or its checkList is null, or when the checklist has no id. Any
     * non-null response counts as success, and a null one clears message.
     */
    fun deleteCheckList(items: CheckListWithItems?) {
        if (items?.checkList == null) return
        items.checkList.id?.let {
            showError.setValue(true)
            CheckListRepository.getRepository()?.delete(it, object : ResponseListner<BaseResponse>() {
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

    fun showAddReminder() {
        // When called on the main thread, reminderEnabled is already true by the time the posted
        // event reaches its observers.
        addReminderEvent.postValue(null)
        reminderEnabled.setValue(true)
    }

    fun showEditReminder() {
        editReminderEvent.postValue(null)
        reminderEnabled.setValue(true)
    }

    /**
     * A null items leaves everything unchanged. Rows are appended to arrItems, which is not
     * cleared first.
     */
    fun loadCheckList(
        items: CheckListWithItems?,
        arrItems: ArrayList<CheckListItemObservable>,
        reminderDate: Calendar,
        createDate: Calendar
    ) {
        if (items != null) {
            createDate.timeInMillis = items.checkList.checklistDate?.time ?: createDate.timeInMillis
            val checkList = items.checkList
            title.setValue(checkList.title)
            description.setValue(checkList.description)
            checklistDate.setValue(checkList.checklistDate?.let { Utils.getStringeByDate(it, "dd-MM-yyyy") })
            reminderEnabled.setValue(checkList.isReminder)
            if (checkList.isReminder == true) {
                this.reminderDate.setValue(checkList.reminderTime?.let { Utils.getStringeByDate(it, "dd-MM-yyyy") })
                this.reminderTime.setValue(checkList.reminderTime?.let { Utils.getStringeByDate(it, "HH:mm") })
                // The unqualified reminderDate is the Calendar parameter shadowing the LiveData
                // field, so the caller's Calendar moves to the stored reminder instant.
                reminderDate.timeInMillis = checkList.reminderTime?.time ?: reminderDate.timeInMillis
            }

            items.items.forEach {
                val checkListItem = CheckListItemObservable()
                checkListItem.title.setValue(it.title)
                checkListItem.checked.setValue(it.isChecked)
                // Copying the entity id into _id lets saveCheckList match the row to the entity. A
                // null id leaves _id empty, so the row is saved as a new item.
                checkListItem._id = it.id
                checkListItem.date = it.date
                arrItems.add(checkListItem)
            }
        }
    }
}
