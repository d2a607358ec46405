/*
 * Edits a single note, either a new one or one passed in, with an optional reminder, and saves or
 * deletes it through NoteEditorViewModel. onCreate builds two Calendars from the launching intent:
 * reminderDate, which holds the reminder's date and time, and createDate, which holds the note's
 * own date. It hands both to the view model. View-model events open the pickers, and the picker
 * callbacks write into those Calendars in place and push formatted strings back into the view
 * model's LiveData. Both date dialogs report to the same onDateSet, so the `date` field must be
 * set to the right target before a result arrives. saveNote validates the view model's fields and
 * sends reminderDate as a UTC string.
 */
package com.bravalia.qualetec.ui.notes

import android.app.DatePickerDialog
import android.app.TimePickerDialog
import android.content.Context
import android.content.res.Configuration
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
import androidx.lifecycle.ViewModelProvider
import app.action.ClickHandler
import app.databinding.FormBinding3
import app.notes.NoteEditorViewModel
import com.bravalia.qualetec.Utilis.Analytics
import com.bravalia.qualetec.Utilis.LocaleHelper
import com.bravalia.qualetec.Utilis.Utils
import com.bravalia.qualetec.database.entities.EntityNotes
import com.bravalia.qualetec.home.HelpDialog
import com.bravalia.hindicalenders.R
import java.util.Calendar
import java.util.Locale

/**
 * The activity is the listener for all three picker dialogs and the data-binding click handler, so
 * picker results and button clicks all arrive in the overrides below.
 */
class CreateNotesActivity : AppCompatActivity(), DatePickerDialog.OnDateSetListener, TimePickerDialog.OnTimeSetListener, ClickHandler {
    private var datePickerDialog: DatePickerDialog? = null
    private var timePickerDialog: TimePickerDialog? = null
    private var createDatePickerDialog: DatePickerDialog? = null
    private var editingNote: EntityNotes? = null

    /**
     * These two are the only values stored in `date` besides -1; onDateSet compares against them
     * to choose which Calendar to update.
     */
    private val reminderTarget = 1
    private val createTarget = 2
    private var viewModel: NoteEditorViewModel? = null
    private var binding: FormBinding3? = null
    /**
     * Holds both the reminder's date and its time. onDateSet and onTimeSet mutate it in place, and
     * saveNote formats the whole instant, including whatever seconds and milliseconds it already
     * carries.
     */
    private lateinit var reminderDate: Calendar
    private lateinit var createDate: Calendar
    // Which calendar the next date picker result is applied to; -1 when none
    private var date = -1


    override fun attachBaseContext(newBase: Context?) {
        super.attachBaseContext(LocaleHelper.onAttach(newBase))
    }

    /**
     * The toolbar up arrow and the cancel button both call this, so all three exits go through
     * Utils.showExit instead of the default finish.
     */
    override fun onBackPressed() {
        Utils.showExit(this)
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_create_notes)
        binding!!.setClickHandler(this)
        setSupportActionBar(binding!!.toolbar.toolbar)
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        setTitle(R.string.notes)
        // "data" is read only when there is no "calendar" extra, so a launch that carries a
        // calendar always starts a new note, with editingNote left null.
        if (intent != null && intent.getSerializableExtra("calendar") == null) {
            editingNote = intent.getSerializableExtra("data") as EntityNotes?
        }

        viewModel = ViewModelProvider(this).get(NoteEditorViewModel::class.java)
        binding!!.setHolidayData(viewModel)
        // A lifecycle owner is needed so that later LiveData changes from populateFields and the
        // pickers update the bound views.
        binding!!.lifecycleOwner = this
        binding!!.executePendingBindings()

        // createDate is a clone, so changing the note's date from the toolbar picker does not move
        // the reminder. Without the extra, both are separate current-time instances.
        createDate = if (intent != null && intent.getSerializableExtra("calendar") != null) {
            reminderDate = intent.getSerializableExtra("calendar") as Calendar
            (intent.getSerializableExtra("calendar") as Calendar).clone() as Calendar
        } else {
            reminderDate = Calendar.getInstance()
            Calendar.getInstance()
        }

        viewModel!!.populateFields(editingNote, reminderDate, createDate)
        // This is assigned after populateFields, so the header shows createDate regardless of what
        // populateFields set; for example, 5 March 2024 shows as 05-03-2024.
        viewModel!!.notesDate.value = Utils.getStringByCalendar(createDate, "dd-MM-yyyy")
        initListeners()
    }

    private fun initListeners() {

        // The target is set before the dialog opens so that onDateSet writes the result into
        // reminderDate and not createDate.
        viewModel!!.reminderDateEvent.observe(this) {
            date = reminderTarget
            showReminderDatePicker()
        }
        viewModel!!.reminderTimeEvent.observe(this) { showReminderTimePicker() }
        viewModel!!.title.observe(this) {
            if (it != null && it.isNotBlank()) {
                if (viewModel!!.titleError.value != null && viewModel!!.titleError.value!!.isNotBlank()) {
                    viewModel!!.titleError.value = null
                }
            }
        }
        // Resetting to null consumes the message, so a newly attached observer, for example after
        // rotation, does not show the same toast again when LiveData redelivers its latest value.
        viewModel!!.message.observe(this) {
            if (it != null && it.isNotEmpty()) {
                Toast.makeText(this, it, Toast.LENGTH_SHORT).show()
                viewModel!!.message.value = null
            }
        }
        viewModel!!.finishEvent.observe(this) { finish() }
        // saveNote skips the date and time checks while the reminder is off, so stale errors from
        // those fields are cleared here.
        viewModel!!.reminderEnabled.observe(this) { enabled: Boolean ->
            if (!enabled) {
                viewModel!!.dateError.value = null
                viewModel!!.timeError.value = null
            }
        }
        // Each watcher below ties one input to one error: phoneInput to titleError, emailInput to
        // descriptionError, nameInput to dateError and passwordInput to timeError. Empty text sets
        // the error, and any other edit clears it and logs an analytics click on every change.
        binding!!.phoneInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable) {
                if (s.isNotEmpty()) {
                    viewModel!!.titleError.value = null
                    Analytics.getInstance().logClick(1, "notes title entered", "create_notes_activity")
                } else
                    viewModel!!.titleError.value = getString(R.string.error_message_empty_title)
            }
        })

        binding!!.emailInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable) {
                if (s.isNotEmpty()) {
                    viewModel!!.descriptionError.value = null
                    Analytics.getInstance().logClick(1, "notes desc entered", "create_notes_activity")
                } else
                    viewModel!!.descriptionError.value = getString(R.string.error_message_empty_descrition)
            }
        })

        binding!!.nameInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable) {
                if (s.isNotEmpty()) {
                    viewModel!!.dateError.value = null
                    Analytics.getInstance().logClick(1, "notes remainder date entered", "create_notes_activity")
                } else
                    viewModel!!.dateError.value = getString(R.string.error_message_empty_reminder_date)
            }
        })

        binding!!.passwordInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable) {
                if (s.isNotEmpty()) {
                    viewModel!!.timeError.value = null
                    Analytics.getInstance().logClick(1, "notes remainder time entered", "create_notes_activity")
                } else {
                    viewModel!!.timeError.value = getString(R.string.error_message_empty_reminder_time)
                }
            }
        })

    }


    /**
     * Sets the process default locale to English before each picker is built or shown.
     */
    private fun applyEnglishLocale() {
        val locale = Locale("en")
        Locale.setDefault(locale)
        val configuration: Configuration = baseContext.resources.configuration
        configuration.setLocale(locale)
        createConfigurationContext(configuration)
    }

    /**
     * The dialog is created once and afterwards only re-synced with updateDate, so each opening
     * starts from the current reminderDate. Calendar.MONTH is zero-based, so March is passed as 2,
     * the same base DatePickerDialog uses.
     */
    private fun showReminderDatePicker() {
        applyEnglishLocale()
        if (datePickerDialog == null) {
            val year = reminderDate[Calendar.YEAR]
            val month = reminderDate[Calendar.MONTH]
            val dayOfMonth = reminderDate[Calendar.DAY_OF_MONTH]
            datePickerDialog = DatePickerDialog(this, this, year, month, dayOfMonth)
        } else {
            val year = reminderDate[Calendar.YEAR]
            val monthOfYear = reminderDate[Calendar.MONTH]
            val dayOfMonth = reminderDate[Calendar.DAY_OF_MONTH]
            datePickerDialog?.updateDate(year, monthOfYear, dayOfMonth)
        }
        datePickerDialog?.show()
    }

    /**
     * `date` is assigned after show() returns. The dialog is not modal in code, so the target is
     * in place before the user can confirm.
     */
    private fun showCreateDatePicker() {
        applyEnglishLocale()
        if (createDatePickerDialog == null) {
            val year = createDate[Calendar.YEAR]
            val monthOfYear = createDate[Calendar.MONTH]
            val dayOfMonth = createDate[Calendar.DAY_OF_MONTH]
            createDatePickerDialog = DatePickerDialog(this, this, year, monthOfYear, dayOfMonth)
        } else {
            val year = createDate[Calendar.YEAR]
            val monthOfYear = createDate[Calendar.MONTH]
            val dayOfMonth = createDate[Calendar.DAY_OF_MONTH]
            createDatePickerDialog?.updateDate(year, monthOfYear, dayOfMonth)
        }
        createDatePickerDialog?.show()
        date = createTarget
    }

    private fun showReminderTimePicker() {
        applyEnglishLocale()
        if (timePickerDialog == null) {
            val hour = reminderDate[Calendar.HOUR_OF_DAY]
            val minute = reminderDate[Calendar.MINUTE]
            // The picker runs in 12-hour mode, but onTimeSet stores HH:mm, so 2:30 PM is shown in
            // the field as 14:30.
            timePickerDialog = TimePickerDialog(this, this, hour, minute, false)
        } else {
            val hour = reminderDate[Calendar.HOUR_OF_DAY]
            val minute = reminderDate[Calendar.MINUTE]
            timePickerDialog?.updateTime(hour, minute)
        }
        timePickerDialog?.show()
    }

    /**
     * Deletion is offered only when online. Otherwise the message goes through the message
     * LiveData, which the observer in initListeners shows as a toast.
     */
    private fun showDeleteConfirm() {
        if (Utils.isOnline(this)) {
            AlertDialog.Builder(this).apply {
                setMessage(R.string.delete_confirm)
                setPositiveButton(R.string.yes) { _, _ ->
                    viewModel!!.deleteNote(editingNote)
                    Analytics.getInstance().logClick(0, "fa_notes_delete_confirm", "create_notes_activity")
                }
                setNegativeButton(R.string.no) { _, _ -> Analytics.getInstance().logClick(0, "fa_notes_delete_cancel", "create_notes_activity") }
                show()
            }
        } else {
            viewModel!!.message.value = getString(R.string.no_net_des)
        }
    }


    fun showHelp() {
        HelpDialog(this)
    }

    private fun saveNote() {
        // The flag stays true only while every check passes. All checks run before the early
        // return, so each empty field gets its error in the same pass.
        var validationError = true
        if (TextUtils.isEmpty(viewModel!!.title.value)) {
            viewModel!!.titleError.value = getString(R.string.error_message_empty_title)
            validationError = false
        }

        if (TextUtils.isEmpty(viewModel!!.description.value)) {
            viewModel!!.descriptionError.value = getString(R.string.error_message_empty_descrition)
            validationError = false
        }

        // The value of reminderEnabled must be non-null here; otherwise the !! throws.
        if (viewModel!!.reminderEnabled.value!!) {
            if (TextUtils.isEmpty(viewModel!!.reminderDate.value)) {
                viewModel!!.dateError.value = getString(R.string.error_message_empty_reminder_date)
                validationError = false
            }
            if (TextUtils.isEmpty(viewModel!!.reminderTime.value)) {
                viewModel!!.timeError.value = getString(R.string.error_message_empty_reminder_time)
                validationError = false
            }
        }

        if (!validationError) {
            return
        }

        // Validation passing is not enough: offline saves are refused with the same no-network
        // message used for delete.
        if (Utils.isOnline(this)) {
            // The reminder is sent in ISO form in UTC, for example 2024-03-05T14:30:00.000Z, as
            // the Z says and as EntityNotes' converter parses it.
            val dateTime = Utils.getStringByCalendarUtc(reminderDate, "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'")
            viewModel!!.saveNote(dateTime, editingNote)
        } else {
            viewModel!!.message.value = getString(R.string.no_net_des)
        }
    }

    /**
     * A null view throws at the first branch. Ids outside the three listed are ignored.
     */
    override fun onClick(view: View?) {
        when {
            view!!.id == R.id.bt_save -> {
                saveNote()
                Analytics.getInstance().logClick(1, "notes save bottom entered", "create_notes_activity")
            }
            view.id == R.id.bt_cancle -> {
                onBackPressed()
                Analytics.getInstance().logClick(1, "notes cancle entered", "create_notes_activity")
            }
            view.id == R.id.ly_help -> {
                showHelp()
            }
        }
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.menu_add_holiday, menu)
        val menuItem = menu?.findItem(R.id.action_delete)
        if (menuItem != null) {
            // Delete is visible only when an existing note was passed in. For a new note, there is
            // nothing to remove.
            menuItem.isVisible = editingNote != null
        }
        return super.onCreateOptionsMenu(menu)
    }

    /**
     * Only home returns true directly. The other items still fall through to the superclass result
     * after their action runs.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                onBackPressed()
                return true
            }
            R.id.action_date -> {
                showCreateDatePicker()
                Analytics.getInstance().logClick(1, "notes top date chooser entered", "create_notes_activity")
            }
            R.id.action_delete -> {
                Analytics.getInstance().logClick(0, "fa_notes_delete_click", "create_notes_activity")
                showDeleteConfirm()
            }
            R.id.action_save -> {
                saveNote()
                Analytics.getInstance().logClick(1, "notes save top entered", "create_notes_activity")
            }
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * A result that arrives while `date` is -1 changes neither Calendar. The reset at the end
     * means each target setting applies to exactly one result.
     */
    override fun onDateSet(view: DatePicker?, year: Int, month: Int, dayOfMonth: Int) {
        if (date == reminderTarget) {
            reminderDate[Calendar.YEAR] = year
            reminderDate[Calendar.MONTH] = month
            reminderDate[Calendar.DAY_OF_MONTH] = dayOfMonth
            // This displays as day-month-year, for example 09-11-2024. The full Calendar, not this
            // string, is what saveNote sends.
            viewModel!!.reminderDate.value = Utils.getStringByCalendar(reminderDate, "dd-MM-yyyy")
        }

        if (date == createTarget) {
            createDate[Calendar.YEAR] = year
            createDate[Calendar.MONTH] = month
            createDate[Calendar.DAY_OF_MONTH] = dayOfMonth
            viewModel!!.notesDate.value = Utils.getStringByCalendar(createDate, "dd-MM-yyyy")
        }
        date = -1
    }

    /**
     * Only the hour and minute are replaced, so the date part set by onDateSet or taken from the
     * intent is kept for the saved reminder.
     */
    override fun onTimeSet(view: TimePicker?, hourOfDay: Int, minute: Int) {
        reminderDate[Calendar.HOUR_OF_DAY] = hourOfDay
        reminderDate[Calendar.MINUTE] = minute
        viewModel!!.reminderTime.value = Utils.getStringByCalendar(reminderDate, "HH:mm")
    }

}
