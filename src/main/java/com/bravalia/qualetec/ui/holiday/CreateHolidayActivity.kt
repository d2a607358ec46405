/*
 * Screen that creates a holiday, or edits and deletes one passed in the launching intent, through
 * a data-bound form backed by HolidayEditViewModel. The activity listens to view-model LiveData
 * events to open date and time pickers, to show messages as toasts and to close after saving,
 * while text watchers set or clear the form's error LiveData as fields change. Picked dates and
 * times go into two Calendar fields, and their formatted text is pushed back into the view model.
 * Saving checks required fields first, then sends the reminder moment as a UTC timestamp string;
 * saving and deleting both need a network connection.
 */
package com.bravalia.qualetec.ui.holiday

import app.action.ClickHandler
import android.app.DatePickerDialog
import android.app.TimePickerDialog
import android.content.Context
import android.content.DialogInterface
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
import com.bravalia.qualetec.Utilis.Analytics
import com.bravalia.qualetec.Utilis.LocaleHelper
import com.bravalia.qualetec.Utilis.Utils
import com.bravalia.qualetec.Utilis.Utils.getStringByCalendar
import com.bravalia.qualetec.database.entities.EntityHoliday
import com.bravalia.qualetec.home.HelpDialog
import com.bravalia.hindicalenders.R
import app.databinding.ProfileEditBinding
import app.viewmodel.HolidayEditViewModel
import java.util.Calendar
import java.util.Locale

/**
 * The activity is itself the picker listener for every dialog it opens and the click handler bound
 * into the layout. Because both date dialogs report to the same onDateSet, pendingDateTarget
 * decides which calendar a picked date updates.
 */
class CreateHolidayActivity : AppCompatActivity(), DatePickerDialog.OnDateSetListener, TimePickerDialog.OnTimeSetListener, ClickHandler {
    /**
     * Null when no "data" extra was supplied; otherwise it is passed to loadHoliday, saveHoliday
     * and deleteHoliday, and it makes the delete menu item visible.
     */
    private var holiday: EntityHoliday? = null
    /**
     * Each dialog is built on first use and then kept, so later openings only move it to the
     * current calendar value.
     */
    private var holidayDatePickerDialog: DatePickerDialog? = null
    private var timePickerDialog: TimePickerDialog? = null
    private var datePickerDialog: DatePickerDialog? = null
    private lateinit var viewModel: HolidayEditViewModel
    private lateinit var binding: ProfileEditBinding
    /**
     * Holds the reminder's day and time together: onDateSet writes year, month and day, onTimeSet
     * writes hour and minute, and saveHoliday formats the whole moment.
     */
    private lateinit var reminderDate: Calendar
    private lateinit var holidayDate: Calendar
    // Which calendar the open date picker writes to
    private var pendingDateTarget = -1
    /**
     * Codes for pendingDateTarget; -1 means no date picker is waiting for a result.
     */
    private val reminderDateTarget = 1
    private val holidayDateTarget = 2

    companion object {
        /**
         * The companion helpers take the activity as a parameter so the observers and dialog
         * listeners can reach its private state. Here the target is set before the picker opens,
         * so the later onDateSet updates reminderDate.
         */
        private fun onReminderDatePickRequested(activity: CreateHolidayActivity, unused: Void?) {
            activity.pendingDateTarget = activity.reminderDateTarget
            activity.showReminderDatePicker()
        }

        private fun onTimePickRequested(activity: CreateHolidayActivity, unused: Void?) {
            activity.showReminderTimePicker()
        }

        /**
         * A blank title leaves any existing error in place; a non-blank title clears an error only
         * if one is showing, which avoids needless LiveData updates.
         */
        private fun clearTitleErrorOnInput(activity: CreateHolidayActivity, title: String) {
            if (!title.isBlank()) {
                val currentError = activity.viewModel.titleError.value
                if (!currentError.isNullOrBlank()) {
                    activity.viewModel.titleError.setValue(null)
                }
            }
        }

        /**
         * The message is reset to null after its toast, so an observer attached later, for example
         * after recreation, does not show it again; the null this causes is ignored by the empty
         * check.
         */
        private fun showErrorMessage(activity: CreateHolidayActivity, message: String?) {
            if (!message.isNullOrEmpty()) {
                Toast.makeText(activity, message, Toast.LENGTH_SHORT).show()
                activity.viewModel.message.setValue(null)
            }
        }

        private fun onCloseRequested(activity: CreateHolidayActivity, unused: Void?) {
            activity.finish()
        }

        /**
         * Only starts the deletion; closing the screen is left to whatever the view model emits
         * afterwards, such as savedEvent.
         */
        private fun onDeleteConfirmed(activity: CreateHolidayActivity, dialog: DialogInterface, which: Int) {
            activity.viewModel.deleteHoliday(activity.holiday)
            Analytics.getInstance().logClick(0, "fa_holidays_delete_confirm", "create_holiday_activity")
        }

        private fun onDeleteCancelled(dialog: DialogInterface, which: Int) {
            dialog.dismiss()
            Analytics.getInstance().logClick(0, "fa_holidays_delete_cancel", "create_holiday_activity")
        }
    }

    /**
     * Handles observers of viewmodel.
     */
    private fun observeViewModel() {
        viewModel.addReminderEvent.observe(this, Observer { onReminderDatePickRequested(this, it) })
        viewModel.editReminderEvent.observe(this, Observer { onTimePickRequested(this, it) })
        viewModel.title.observe(this, Observer { clearTitleErrorOnInput(this, it) })
        viewModel.message.observe(this, Observer { showErrorMessage(this, it) })
        viewModel.savedEvent.observe(this, Observer { onCloseRequested(this, it) })
        // Turning the reminder off removes both reminder errors, because saveHoliday no longer
        // checks those fields while the reminder is off.
        viewModel.reminderEnabled.observe(this, Observer {
            if (!it) {
                viewModel.reminderDateError.setValue(null)
                viewModel.reminderTimeError.setValue(null)
            }
        })
        // Each watcher follows one pattern: non-empty text clears one error LiveData and logs an
        // event, while empty text sets that error's message. This watcher drives titleError.
        binding.phoneInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable) {
                if (s.isNotEmpty()) {
                    viewModel.titleError.setValue(null)
                    Analytics.getInstance().logClick(1, "holiday title entered", "create_holiday_activity")
                    return
                }
                viewModel.titleError.setValue(
                    getString(R.string.error_message_empty_title)
                )
            }
        })
        // The same pattern for dateError, using the empty-description message.
        binding.emailInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable) {
                if (s.isNotEmpty()) {
                    viewModel.dateError.setValue(null)
                    Analytics.getInstance().logClick(1, "holiday desc entered", "create_holiday_activity")
                    return
                }
                viewModel.dateError.setValue(
                    getString(R.string.error_message_empty_descrition)
                )
            }
        })
        // The same pattern for reminderDateError.
        binding.nameInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable) {
                if (s.isNotEmpty()) {
                    viewModel.reminderDateError.setValue(null)
                    Analytics.getInstance().logClick(1, "holiday renainder date entered", "create_holiday_activity")
                    return
                }
                viewModel.reminderDateError.setValue(
                    getString(R.string.error_message_empty_reminder_date)
                )
            }
        })
        // The same pattern for reminderTimeError.
        binding.passwordInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable) {
                if (s.isNotEmpty()) {
                    viewModel.reminderTimeError.setValue(null)
                    Analytics.getInstance().logClick(1, "holiday remainder time entered", "create_holiday_activity")
                    return
                }
                viewModel.reminderTimeError.setValue(
                    getString(R.string.error_message_empty_reminder_time)
                )
            }
        })
    }

    /**
     * Initialize date picker dialog
     * This function will launch date picker dialog to choose reminder date
     */
    private fun showReminderDatePicker() {
        // The default locale is switched to English before the dialog is built or shown.
        applyEnglishLocale()
        if (datePickerDialog == null) {
            datePickerDialog = DatePickerDialog(
                this,
                this,
                reminderDate.get(Calendar.YEAR),
                reminderDate.get(Calendar.MONTH),
                reminderDate.get(Calendar.DAY_OF_MONTH)
            )
        } else {
            // updateDate moves the reused dialog to reminderDate, so it opens on the last value
            // picked or loaded.
            datePickerDialog!!.updateDate(reminderDate.get(Calendar.YEAR), reminderDate.get(Calendar.MONTH), reminderDate.get(Calendar.DAY_OF_MONTH))
        }
        datePickerDialog!!.show()
    }

    /**
     * Initialize date picker dialog
     * This function will launch date picker dialog to choose holiday date
     */
    private fun showHolidayDatePicker() {
        if (holidayDatePickerDialog == null) {
            holidayDatePickerDialog = DatePickerDialog(
                this,
                this,
                holidayDate.get(Calendar.YEAR),
                holidayDate.get(Calendar.MONTH),
                holidayDate.get(Calendar.DAY_OF_MONTH)
            )
        } else {
            holidayDatePickerDialog!!.updateDate(holidayDate.get(Calendar.YEAR), holidayDate.get(Calendar.MONTH), holidayDate.get(Calendar.DAY_OF_MONTH))
        }
        holidayDatePickerDialog!!.show()
        // The target is set after show(), which still works because onDateSet runs only later,
        // when the user confirms a date.
        pendingDateTarget = holidayDateTarget
    }

    /**
     * Initialize time picker dialog
     * This function will launch time picker dialog to choose reminder time
     */
    private fun showReminderTimePicker() {
        applyEnglishLocale()
        if (timePickerDialog == null) {
            // With is24HourView false the dialog shows a 12-hour clock, but onTimeSet still
            // receives hourOfDay from 0 to 23.
            timePickerDialog =
                TimePickerDialog(this, this, reminderDate.get(Calendar.HOUR_OF_DAY), reminderDate.get(Calendar.MINUTE), false)
        } else {
            timePickerDialog!!.updateTime(reminderDate.get(Calendar.HOUR_OF_DAY), reminderDate.get(Calendar.MINUTE))
        }
        timePickerDialog!!.show()
    }

    /**
     * Sets the JVM default Locale to English and puts the same locale into the base resources'
     * configuration.
     */
    private fun applyEnglishLocale() {
        val updatedLocale = Locale("en")
        Locale.setDefault(updatedLocale)
        val config = baseContext.resources.configuration
        config.setLocale(updatedLocale)
        createConfigurationContext(config)
    }

    override fun attachBaseContext(context: Context) {
        // The base context is wrapped by LocaleHelper before the activity's resources are used.
        super.attachBaseContext(LocaleHelper.onAttach(context))
    }

    override fun onBackPressed() {
        Utils.showExit(this)
    }

    //region Click Handlers
    override fun onClick(view: View?) {
        // The cancel button goes through onBackPressed, so it takes the same exit path as the back
        // key and the toolbar home button.
        if (view!!.id == R.id.bt_save) {
            saveHoliday()
            Analytics.getInstance().logClick(1, "holiday save bottom entered", "create_holiday_activity")
        } else if (view.id == R.id.bt_cancle) {
            onBackPressed()
            Analytics.getInstance().logClick(1, "holiday cancle entered", "create_holiday_activity")
        } else if (view.id == R.id.ly_help) {
            openHelpDialog()
        }
    }

    fun openHelpDialog() {
        HelpDialog(this)
    }

    //endregion
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding has to exist before the click handler, toolbar and view model are attached
        // to it.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_create_holiday) as ProfileEditBinding
        binding.setClickHandler(this)
        setSupportActionBar(binding.toolbarBinding.toolbar)
        val actionBar = supportActionBar
        actionBar!!.setDisplayHomeAsUpEnabled(true)
        setTitle(R.string.holiday)
        val intent = intent
        // Without the extra, holiday stays null and the screen creates a new entry.
        if (intent != null) holiday = intent.getSerializableExtra("data") as EntityHoliday?
        viewModel = ViewModelProvider(this).get(
            HolidayEditViewModel::class.java
        )
        binding.setViewModel(viewModel)
        binding.setLifecycleOwner(this)
        binding.executePendingBindings()
        // Both calendars start at the current moment and must be set before any picker or observer
        // reads them, since they are lateinit.
        reminderDate = Calendar.getInstance()
        holidayDate = Calendar.getInstance()
        // loadHoliday receives the two calendars, and the holiday date text is then formatted from
        // holidayDate as day-month-year.
        viewModel.loadHoliday(holiday, reminderDate, holidayDate)
        viewModel.holidayDate.setValue(getStringByCalendar(holidayDate!!, "dd-MM-yyyy"))
        // Observers are attached last, when binding, view model and both calendars are ready for
        // any event they trigger.
        observeViewModel()
    }

    /**
     * Validates the form and saves the holiday
     */
    private fun saveHoliday() {
        // Every check runs even after one fails, so all missing fields show their errors at once
        // rather than one per tap.
        var validInput = true
        //region Check if title attr is null
        if (TextUtils.isEmpty(viewModel.title.value)) {
            viewModel.titleError.setValue(getString(R.string.error_message_empty_title))
            validInput = false
        }
        //endregion
        //region Check if description attr is null
        if (TextUtils.isEmpty(viewModel.description.value)) {
            viewModel.dateError.setValue(getString(R.string.error_message_empty_descrition))
            validInput = false
        }
        //endregion
        val reminderEnabled = viewModel.reminderEnabled.value!!
        // The reminder date and time are required only while the reminder is switched on.
        if (reminderEnabled) {
            //region Check if reminder date is selected
            if (TextUtils.isEmpty(viewModel.reminderDate.value)) {
                viewModel.reminderDateError.setValue(getString(R.string.error_message_empty_reminder_date))
                validInput = false
            }
            //endregion
            //region Check if reminder time is selected
            if (TextUtils.isEmpty(viewModel.reminderTime.value)) {
                viewModel.reminderTimeError.setValue(getString(R.string.error_message_empty_reminder_time))
                validInput = false
            }
            //endregion
        }
        if (!validInput) {
            return
        }
        // Without a connection nothing is saved; the no-network text goes through message and is
        // shown by the toast observer.
        if (Utils.isOnline(this)) {
            // The reminder's moment written in UTC, as the Z in the pattern says and as
            // EntityHoliday's converter parses it.
            val reminderDateTime = Utils.getStringByCalendarUtc(reminderDate!!, "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'")
            viewModel.saveHoliday(reminderDateTime, holiday)
        } else {
            viewModel.message.setValue(getString(R.string.no_net_des))
        }
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.menu_add_holiday, menu)
        val menuDelete = menu?.findItem(R.id.action_delete)
        // Delete appears only when a holiday came with the intent, because a new entry has nothing
        // to remove.
        menuDelete?.isVisible = (holiday != null)
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.action_save -> {
                saveHoliday()
                Analytics.getInstance().logClick(1, "holiday save top", "create_holiday_activity")
            }
            R.id.action_date -> {
                showHolidayDatePicker()
                Analytics.getInstance().logClick(1, "holiday top date chooser", "create_holiday_activity")
            }
            R.id.action_delete -> {
                Analytics.getInstance().logClick(0, "fa_holidays_delete_click", "create_holiday_activity")
                confirmDelete()
            }
            android.R.id.home -> {
                onBackPressed()
                // Home is consumed here and returns true without reaching super; the other items
                // fall through to super after they are handled.
                return true
            }
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * To confirm holiday deletion
     */
    private fun confirmDelete() {
        // The connection is checked before the dialog opens, so the user is not asked to confirm a
        // deletion that cannot be sent.
        if (Utils.isOnline(this)) {
            val alertDialog: AlertDialog.Builder = AlertDialog.Builder(this)
            alertDialog.setMessage(R.string.delete_confirm)
            alertDialog.setPositiveButton(R.string.yes) { dialog: DialogInterface, which: Int ->
                onDeleteConfirmed(this, dialog, which)
            }
            alertDialog.setNegativeButton(R.string.no) { dialog: DialogInterface, which: Int ->
                onDeleteCancelled(dialog, which)
            }
            alertDialog.show()
        } else {
            viewModel.message.setValue(getString(R.string.no_net_des))
        }
    }

    /**
     * The month is zero-based, as in Calendar: a picked month of 2 is the third month and is
     * written as 03 in dd-MM-yyyy, so it is passed to Calendar.set unchanged.
     */
    override fun onDateSet(view: DatePicker?, year: Int, month: Int, dayOfMonth: Int) {
        if (pendingDateTarget == reminderDateTarget) {
            reminderDate.set(Calendar.YEAR, year)
            reminderDate.set(Calendar.MONTH, month)
            reminderDate.set(Calendar.DAY_OF_MONTH, dayOfMonth)
            viewModel.reminderDate.setValue(getStringByCalendar(reminderDate!!, "dd-MM-yyyy"))
        }
        if (pendingDateTarget == holidayDateTarget) {
            holidayDate.set(Calendar.YEAR, year)
            holidayDate.set(Calendar.MONTH, month)
            holidayDate.set(Calendar.DAY_OF_MONTH, dayOfMonth)
            viewModel.holidayDate.setValue(getStringByCalendar(holidayDate!!, "dd-MM-yyyy"))
        }
        // The reset keeps a stray callback from writing to a calendar; with the target at -1
        // neither branch runs.
        pendingDateTarget = -1
    }

    /**
     * Only hour and minute change here, while the reminder's day stays as set before; hourOfDay 14
     * with minute 5 gives "14:05", even though the dialog shows a 12-hour clock.
     */
    override fun onTimeSet(view: TimePicker?, hourOfDay: Int, minute: Int) {
        reminderDate.set(Calendar.HOUR_OF_DAY, hourOfDay)
        reminderDate.set(Calendar.MINUTE, minute)
        viewModel.reminderTime.setValue(getStringByCalendar(reminderDate!!, "HH:mm"))
    }
}
