/*
 * Runs the screen that creates a new checklist or edits the one passed in the intent extra "data",
 * holding its title, description, creation date, optional reminder and a growing list of items.
 * The view model holds the form values and their error messages, while this activity owns two
 * Calendar objects and the item list and passes them to the view model on load and save. Date and
 * time pickers write into those calendars and push formatted strings back to the view model.
 * Saving and deleting both need a network connection; otherwise a toast-style message is posted
 * through the view model.
 */
package com.bravalia.qualetec.ui.checklist

import android.app.DatePickerDialog
import android.app.TimePickerDialog
import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.DatePicker
import android.widget.TimePicker
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import app.action.ClickHandler
import app.databinding.SettingsFormBinding2
import checklist.CheckListEditViewModel
import com.bravalia.qualetec.Utilis.Analytics
import com.bravalia.qualetec.Utilis.LocaleHelper
import com.bravalia.qualetec.Utilis.Utils
import com.bravalia.qualetec.database.entities.CheckListWithItems
import com.bravalia.qualetec.home.HelpDialog
import com.bravalia.qualetec.network.model.checklist.CheckListItemObservable
import com.bravalia.hindicalenders.R
import java.util.ArrayList
import java.util.Calendar
import java.util.Locale

/**
 * Receives both date pickers' results through one onDateSet, the time picker's through onTimeSet,
 * and bound button clicks through onClick.
 */
class CreateCheckListActivity : AppCompatActivity(), DatePickerDialog.OnDateSetListener, TimePickerDialog.OnTimeSetListener, ClickHandler {


    private lateinit var binding: SettingsFormBinding2
    private lateinit var adapter: CheckListItemAdapter
    /**
     * The same list instance is handed to the adapter, to loadCheckList and to saveCheckList, so
     * rows added here are what gets saved.
     */
    private val checkListItems = ArrayList<CheckListItemObservable>()
    /**
     * Each picker dialog is built on first use and then reused, with its date or time reset from
     * the calendar before every show.
     */
    private var datePickerDialog: DatePickerDialog? = null
    private var timePickerDialog: TimePickerDialog? = null
    private var createDatePickerDialog: DatePickerDialog? = null
    /**
     * Holds both the reminder's date and its time of day; the date picker sets its day fields and
     * the time picker sets its hour and minute.
     */
    private lateinit var reminderDate: Calendar
    private lateinit var createDate: Calendar
    private lateinit var viewModel: CheckListEditViewModel
    /**
     * Null when creating a new checklist, which also hides the delete menu item.
     */
    private var checkList: CheckListWithItems? = null
    // Which date the shared onDateSet callback applies to
    private var pendingPickerTarget = -1
    /**
     * Values stored in pendingPickerTarget; -1 means no date picker is waiting.
     */
    private val REMINDER_TARGET = 1
    private val CREATE_TARGET = 2

    override fun attachBaseContext(base: Context?) {
        super.attachBaseContext(LocaleHelper.onAttach(base))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding's view model variable receives the activity itself, and its presenter
        // receives the real view model.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_create_check_list)
        binding.setViewModel(this)
        setSupportActionBar(binding.footerBinding.toolbar)
        val actionBar = supportActionBar
        actionBar!!.setDisplayHomeAsUpEnabled(true)
        setTitle(R.string.checkList)
        if (intent != null)
            // A missing extra leaves checkList null, so the screen starts as a new checklist.
            checkList = intent.getSerializableExtra("data") as CheckListWithItems?
        viewModel = ViewModelProvider(this).get(CheckListEditViewModel::class.java)
        binding.setPresenter(viewModel)
        binding.setLifecycleOwner(this)
        binding.executePendingBindings()

        reminderDate = Calendar.getInstance()
        createDate = Calendar.getInstance()
        // Shows today's date first; loadCheckList gets the same Calendar objects, so any change it
        // makes to them is where the pickers will open.
        viewModel.checklistDate.setValue(Utils.getStringByCalendar(createDate, "dd-MM-yyyy"))

        viewModel.loadCheckList(checkList, checkListItems, reminderDate, createDate)

        // observeViewModel must run before addNewItem because it is where the lateinit adapter
        // gets assigned; reversing them would throw on the first notifyItemInserted.
        observeViewModel()
        addNewItem()
    }

    /**
     * Appends a blank row and tells the adapter about only that position, e.g. a list that reaches
     * three rows reports an insert at index 2; onCreate calls it so the form opens with one empty
     * row.
     */
    private fun addNewItem() {
        Utils.hideKeyboard(this)
        checkListItems.add(CheckListItemObservable())
        adapter.notifyItemInserted(checkListItems.size - 1)
    }

    private fun observeViewModel() {
        viewModel.addReminderEvent.observe(this, Observer<Void?> {
            // The target is set before the dialog opens so that onDateSet writes into reminderDate
            // and not createDate.
            pendingPickerTarget = REMINDER_TARGET
            showReminderDatePicker()
        })
        viewModel.editReminderEvent.observe(this, Observer<Void?> { showTimePicker() })
        // Clears a shown title error as soon as the title has non-whitespace text.
        viewModel.title.observe(this, Observer<String> { s ->
            if (!s.isBlank()) {
                if (!viewModel.titleError.value.isNullOrBlank())
                    viewModel.titleError.setValue(null)
            }
        })
        viewModel.message.observe(this, Observer<String?> { s ->
            if (!s.isNullOrEmpty()) {
                Toast.makeText(this, s, Toast.LENGTH_SHORT).show()
                // Reset to null after showing so the same text is not toasted again when LiveData
                // redelivers its last value to a new observer.
                viewModel.message.setValue(null)
            }
        })
        viewModel.savedEvent.observe(this, Observer<Void?> { finish() })
        // Turning the reminder off clears its date and time errors, matching saveCheckList, which
        // checks those fields only when the reminder is on.
        viewModel.reminderEnabled.observe(this, Observer<Boolean> { reminderEnabled ->
            if (!reminderEnabled) {
                viewModel.reminderDateError.setValue(null)
                viewModel.reminderTimeError.setValue(null)
            }
        })
        binding.avatarImage.setOnClickListener { addNewItem() }
        // Each watcher below maps one input to one error field of the view model: a non-empty text
        // clears the error and an emptied field puts the message back.
        binding.addressInput.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                // Logged on every character change, not once per entry.
                Analytics.getInstance().logClick(1, "checklist title entered", "create_checklist")
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

            }

            override fun afterTextChanged(s: Editable) {

                if (s.isNotEmpty())
                    viewModel.titleError.setValue(null)
                else
                    viewModel.titleError.setValue(getString(R.string.error_message_empty_title))
            }
        })

        binding.emailInput.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

            }

            // This watcher drives dateError with the empty-description message, the same pair
            // saveCheckList sets when description is empty.
            override fun afterTextChanged(s: Editable) {
                if (s.isNotEmpty()) {
                    viewModel.dateError.setValue(null)
                    Analytics.getInstance().logClick(1, "checklist desc entered", "create_checklist")
                } else
                    viewModel.dateError.setValue(getString(R.string.error_message_empty_descrition))

            }
        })
        binding.nameInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable) {
                if (s.isNotEmpty()) {
                    viewModel.reminderDateError.setValue(null)
                    Analytics.getInstance().logClick(1, "checklist remainder date entered", "create_checklist")
                } else
                    viewModel.reminderDateError.setValue(getString(R.string.error_message_empty_reminder_date))
            }
        })
        binding.phoneInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable) {
                if (s.isNotEmpty()) {
                    viewModel.reminderTimeError.setValue(null)
                    Analytics.getInstance().logClick(1, "checklist remainder time entered", "create_checklist")
                } else
                    viewModel.reminderTimeError.setValue(getString(R.string.error_message_empty_reminder_time))
            }
        })
        adapter = CheckListItemAdapter(this, checkListItems)
        binding.itemList.setAdapter(adapter)
    }

    /**
     * Switches the default locale to English before opening the reminder pickers; the
     * creation-date picker does not do this.
     */
    private fun showReminderDatePicker() {
        setEnglishLocale()
        Utils.hideKeyboard(this)
        if (datePickerDialog == null)
            datePickerDialog = DatePickerDialog(
                this, this,
                reminderDate.get(Calendar.YEAR), reminderDate.get(Calendar.MONTH),
                reminderDate.get(Calendar.DAY_OF_MONTH)
            )
        else
            datePickerDialog!!.updateDate(
                reminderDate.get(Calendar.YEAR), reminderDate.get(Calendar.MONTH),
                reminderDate.get(Calendar.DAY_OF_MONTH)
            )
        datePickerDialog!!.show()

    }

    private fun showCreateDatePicker() {
        Utils.hideKeyboard(this)
        if (createDatePickerDialog == null)
            createDatePickerDialog = DatePickerDialog(
                this, this,
                createDate.get(Calendar.YEAR), createDate.get(Calendar.MONTH),
                createDate.get(Calendar.DAY_OF_MONTH)
            )
        else
            createDatePickerDialog!!.updateDate(
                createDate.get(Calendar.YEAR), createDate.get(Calendar.MONTH),
                createDate.get(Calendar.DAY_OF_MONTH)
            )
        createDatePickerDialog!!.show()
        // Setting the target after show still works because show returns at once and onDateSet
        // only fires later on a user pick.
        pendingPickerTarget = CREATE_TARGET
    }

    private fun showTimePicker() {
        setEnglishLocale()
        Utils.hideKeyboard(this)
        if (timePickerDialog == null)
            timePickerDialog = TimePickerDialog(
                this, this,
                reminderDate.get(Calendar.HOUR_OF_DAY), reminderDate.get(Calendar.MINUTE), false
            )
        else
            timePickerDialog!!.updateTime(
                reminderDate.get(Calendar.HOUR_OF_DAY),
                reminderDate.get(Calendar.MINUTE)
            )
        timePickerDialog!!.show()
    }

    private fun setEnglishLocale() {
        val locale = Locale("en");
        // Locale.setDefault changes the process-wide default, so any later default-locale
        // formatting in the app also uses English.
        Locale.setDefault(locale)
        val config = getBaseContext().getResources().getConfiguration()
        config.setLocale(locale)
        createConfigurationContext(config)
    }


    /**
     * Connectivity is checked before the dialog appears, so offline the user only sees the
     * no-network message and never the confirmation.
     */
    private fun confirmDelete() {
        if (Utils.isOnline(this)) {
            val builder = AlertDialog.Builder(this)
            builder.setMessage(R.string.delete_confirm)
            builder.setPositiveButton(
                R.string.yes
            ) { di, i ->
                viewModel.deleteCheckList(checkList)
                Analytics.getInstance().logClick(0, "fa_checklist_delete_confirm", "create_checklist")
            }
            builder.setNegativeButton(R.string.no) { di, i ->
                Analytics.getInstance().logClick(0, "fa_checklist_delete_cancel", "create_checklist")
                di.dismiss()
            }
            builder.show()
        } else
            viewModel.message.setValue(getString(R.string.no_net_des))


    }

    /**
     * Every field is checked before returning so all missing fields get their error at once, e.g.
     * an empty title and an empty description mark both, not just the first.
     */
    private fun saveCheckList() {
        Utils.hideKeyboard(this)
        var valid = true
        if (TextUtils.isEmpty(viewModel.title.value)) {
            viewModel.titleError.setValue(getString(R.string.error_message_empty_title))
            valid = false
        }
        if (TextUtils.isEmpty(viewModel.description.value)) {
            viewModel.dateError.setValue(getString(R.string.error_message_empty_descrition))
            valid = false
        }
        // Throws if reminderEnabled has no value yet, since the !! requires the view model to have
        // set it.
        if (viewModel.reminderEnabled.value!!) {
            if (TextUtils.isEmpty(viewModel.reminderDate.value)) {
                viewModel.reminderDateError.setValue(getString(R.string.error_message_empty_reminder_date))
                valid = false
            }
            if (TextUtils.isEmpty(viewModel.reminderTime.value)) {
                viewModel.reminderTimeError.setValue(getString(R.string.error_message_empty_reminder_time))
                valid = false
            }
        }

        if (!valid)
            return

        if (Utils.isOnline(this)) {
            // The reminder's moment written in UTC, as the Z in the pattern says and as its readers
            // parse it. The string is built whether or not reminders are enabled, from
            // reminderDate as last edited (initially now).
            val dateTime = Utils.getStringByCalendarUtc(reminderDate, "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'")
            viewModel.saveCheckList(dateTime, checkListItems, checkList)
        } else {
            viewModel.message.setValue(getString(R.string.no_net_des))
        }
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        this.menuInflater.inflate(R.menu.menu_add_holiday, menu)
        val delete = menu?.findItem(R.id.action_delete)
        // The delete action is offered only when an existing checklist was passed in.
        delete?.setVisible(checkList != null)
        return super.onCreateOptionsMenu(menu)
    }

    /**
     * super is not called, so the back key never closes the screen by itself; Utils.showExit
     * decides what happens instead.
     */
    override fun onBackPressed() {
        Utils.showExit(this)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The save, delete and date actions fall through to super's result; only home returns true
        // directly.
        when (item.itemId) {
            R.id.action_save -> {
                saveCheckList()
                Analytics.getInstance().logClick(1, "checklist save top", "create_checklist")
            }
            R.id.action_delete -> {
                Analytics.getInstance().logClick(0, "fa_checklist_delete_click", "create_checklist")
                confirmDelete()
            }
            R.id.action_date -> {
                showCreateDatePicker()
            }
            android.R.id.home -> {
                Utils.hideKeyboard(this)
                // The up arrow goes through the same exit path as the back key.
                onBackPressed()
                return true
            }
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Applies the picked day to whichever calendar pendingPickerTarget names and then resets it to
     * -1, so a callback with no pending target changes nothing; the hour and minute of
     * reminderDate stay as they were.
     */
    override fun onDateSet(view: DatePicker?, year: Int, month: Int, dayOfMonth: Int) {
        if (pendingPickerTarget == REMINDER_TARGET) {
            reminderDate.set(Calendar.YEAR, year)
            reminderDate.set(Calendar.MONTH, month)
            reminderDate.set(Calendar.DAY_OF_MONTH, dayOfMonth)
            // The displayed text is dd-MM-yyyy, e.g. 5 March 2024 appears as 05-03-2024, while
            // reminderDate itself keeps full precision for the UTC string built at save.
            viewModel.reminderDate.setValue(Utils.getStringByCalendar(reminderDate, "dd-MM-yyyy"))
        }
        if (pendingPickerTarget == CREATE_TARGET) {
            createDate.set(Calendar.YEAR, year)
            createDate.set(Calendar.MONTH, month)
            createDate.set(Calendar.DAY_OF_MONTH, dayOfMonth)
            viewModel.checklistDate.setValue(Utils.getStringByCalendar(createDate, "dd-MM-yyyy"))
        }
        pendingPickerTarget = -1
    }

    /**
     * Writes the 24-hour value, so 3:07 PM picked on the 12-hour dial is stored as 15:07; the date
     * part of reminderDate is untouched.
     */
    override fun onTimeSet(view: TimePicker?, hourOfDay: Int, minute: Int) {
        reminderDate.set(Calendar.HOUR_OF_DAY, hourOfDay)
        reminderDate.set(Calendar.MINUTE, minute)
        viewModel.reminderTime.setValue(Utils.getStringByCalendar(reminderDate, "HH:mm"))
    }

    override fun onClick(view: View?) {
        // Throws on a null view; ids other than the three handled are ignored.
        if (view!!.id == R.id.bt_save) {
            saveCheckList()
            Analytics.getInstance().logClick(1, "checklist save bottom", "create_checklist")
        } else if (view.id == R.id.bt_cancle) {
            onBackPressed()
            Analytics.getInstance().logClick(1, "checklist cancle entered", "create_checklist")
        } else if (view.id == R.id.ly_help) {
            openHelp()
        }
    }

    /**
     * The dialog is created without keeping a reference, so nothing here dismisses or reuses it.
     */
    fun openHelp() {
        HelpDialog(this)
    }
}
