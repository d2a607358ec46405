/*
 * Runs the screen that creates or edits an event: an optional EntityEvent from the launching
 * intent is handed to the view model, which fills the form and the start, end and reminder
 * calendars, and saveEvent sends those calendars back as formatted strings. Date and time pickers
 * are driven by view model target values: an observer stores the target in pickerTarget,
 * selectPickerCalendar chooses the calendar to edit, and onDateSet or onTimeSet writes into it and
 * resets the target to -1. Pro accounts add image, audio or document attachments, which collect in
 * a MediaFileAdapter whose list goes out with the save. Remote attachments download through
 * DownloadManager into an app-specific folder, and a receiver registered in onCreate and
 * unregistered in onDestroy offers to open them. Field errors live in view model LiveData, cleared
 * by text watchers and set again by saveEvent's validation.
 */
package com.bravalia.qualetec.ui.events

import android.Manifest
import android.app.Activity
import android.app.DatePickerDialog
import android.app.DownloadManager
import android.app.TimePickerDialog
import android.content.BroadcastReceiver
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.database.Cursor
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.MediaStore
import android.provider.OpenableColumns
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.util.Log
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.DatePicker
import android.widget.TimePicker
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.PopupMenu
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import app.action.ClickHandler
import app.action.SignInActivity
import com.google.android.material.snackbar.Snackbar
import com.bravalia.qualetec.Utilis.Analytics
import com.bravalia.qualetec.Utilis.Constants
import com.bravalia.qualetec.Utilis.LocaleHelper
import com.bravalia.qualetec.Utilis.LogUtil
import com.bravalia.qualetec.Utilis.PreferenceUtills
import com.bravalia.qualetec.Utilis.Utils
import com.bravalia.qualetec.database.entities.EntityEvent
import com.bravalia.qualetec.home.HelpDialog
import com.bravalia.qualetec.dorrotec.data.network.models.response.Candidate
import com.bravalia.qualetec.subsription.SubsriptionActivity
import com.bravalia.qualetec.viewmodel.events.CreateEventViewModel
import com.bravalia.hindicalenders.R
import app.databinding.ActivityCreateEventBinding
import maps.MapConfig
import java.io.File
import java.util.Calendar
import java.util.Locale

/**
 * The activity is its own listener for date, time, popup menu, attachment and layout clicks, so
 * every callback runs on this instance and shares its picker state.
 */
class CreateEventActivity : SignInActivity(), DatePickerDialog.OnDateSetListener, TimePickerDialog.OnTimeSetListener, PopupMenu.OnMenuItemClickListener, MediaFileAdapter.OnFileClickListener, ClickHandler {

    /**
     * Created on the first setAttachments call; saveEvent checks isInitialized before reading its
     * files.
     */
    private lateinit var adapter: MediaFileAdapter
    private lateinit var binding: ActivityCreateEventBinding
    private lateinit var viewModel: CreateEventViewModel
    /**
     * The three calendars start at the current moment in onCreate and are then filled by
     * populateFromEvent; saveEvent formats all three, whether or not the reminder is enabled.
     */
    private lateinit var reminderDate: Calendar
    private lateinit var fromDate: Calendar
    private lateinit var toDate: Calendar
    /**
     * Always aliases one of fromDate, toDate or reminderDate, so onDateSet and onTimeSet change
     * that calendar in place rather than a copy.
     */
    private lateinit var currentCalendar: Calendar
    /**
     * Lower bound for the date picker only; null means no bound, and it is cleared on each
     * selectPickerCalendar call.
     */
    private var minDate: Calendar? = null
    /**
     * Null when creating a new event; when set, it makes the delete item visible and is passed to
     * saveEvent and deleteEvent.
     */
    private var event: EntityEvent? = null
    private var timePickerDialog: TimePickerDialog? = null
    private lateinit var datePickerDialog: DatePickerDialog
    /**
     * Each request code routes a result in onActivityResult to its own branch, so the values must
     * stay distinct.
     */
    private val fileRequestCode = 1024
    private val imageRequestCode = 1025
    private val audioRequestCode = 1026
    private val placeRequestCode = 1022
    /**
     * -1 means no picker is active; the observers set it before a dialog opens and the set
     * callbacks reset it once a value is written.
     */
    private var pickerTarget = -1
    private val imageMimeType = "image/*"
    /**
     * Both entries are checked one by one in checkStoragePermission and requested together under
     * code 1012.
     */
    private var storagePermissions = arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
    /**
     * Reacts to download-complete broadcasts: looks the download up by the id in the extra,
     * defaulting to 0 when absent, and on success shows a snackbar whose action opens the local
     * file.
     */
    private var downloadReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            Log.d("download", "call")
            val action = intent.action
            if (DownloadManager.ACTION_DOWNLOAD_COMPLETE == action) {
                val query = DownloadManager.Query()
                val id = intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, 0)

                query.setFilterById(id)
                val manager = context.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
                val cursor = manager.query(query)
                // When no row matches the id, moveToFirst is false and nothing is shown; the
                // cursor is closed either way.
                if (cursor.moveToFirst()) {
                    if (cursor.count > 0) {
                        val status = cursor.getInt(cursor.getColumnIndex(DownloadManager.COLUMN_STATUS))
                        if (status == DownloadManager.STATUS_SUCCESSFUL) {
                            // The local URI is a file URI string, so its path is enough to build
                            // the File handed to openFile.
                            val uri = cursor.getString(cursor.getColumnIndex(DownloadManager.COLUMN_LOCAL_URI))
                            Snackbar.make(binding.root, R.string.downloaded, Snackbar.LENGTH_LONG)
                                .setAction(R.string.open) {
                                    val file = File(Uri.parse(uri).path)
                                    openFile(file)
                                }
                                .show()
                        }
                    }
                }
                cursor.close()
            }
        }
    }

    /**
     * Tries the media store audio picker first; if no app resolves the intent or launching throws,
     * it falls back to a GET_CONTENT chooser, and both paths return under audioRequestCode so
     * onActivityResult treats them the same.
     */
    private fun pickAudio() {
        var audioIntent = Intent(Intent.ACTION_PICK, MediaStore.Audio.Media.EXTERNAL_CONTENT_URI)
        audioIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        val packageManager = packageManager
        // resolveActivityInfo returns null when no installed app handles the intent, which selects
        // the fallback.
        val list = audioIntent.resolveActivityInfo(packageManager, 0)
        if (list != null) {
            try {
                startActivityForResult(audioIntent, audioRequestCode)
            } catch (e: Exception) {
                openAudioChooser()
            }
        } else {
            openAudioChooser()
        }
    }

    /**
     * Opens a document picker limited to office, text, PDF, zip and package types; if nothing
     * resolves, no picker opens and no message is shown, and only a failed launch shows a toast.
     */
    private fun pickFile() {
        val mimeTypes = arrayOf(
            "application/msword",
            "application/vnd.openxmlformats-officedocument.wordprocessingml.document", // .doc & .docx
            "application/vnd.ms-powerpoint",
            "application/vnd.openxmlformats-officedocument.presentationml.presentation", // .ppt & .pptx
            "application/vnd.ms-excel",
            "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet", // .xls & .xlsx
            "text/plain",
            "application/pdf",
            "application/zip",
            "application/vnd.android.package-archive"
        )
        // The picker intent is kept as the activity's own intent
        setIntent(Intent(Intent.ACTION_GET_CONTENT))
        // The base type is left as any type so the list in EXTRA_MIME_TYPES does the filtering.
        intent.setType("*/*")
        intent.putExtra(Intent.EXTRA_MIME_TYPES, mimeTypes)
        // CATEGORY_OPENABLE asks for URIs that the content resolver can open, which
        // onActivityResult relies on when it queries the result.
        intent.addCategory(Intent.CATEGORY_OPENABLE)
        // Asks only for content already on the device rather than items that would need fetching.
        intent.putExtra(Intent.EXTRA_LOCAL_ONLY, true)
        val packageManager = packageManager
        val list = intent.resolveActivityInfo(packageManager, 0)
        if (list != null) {
            try {
                startActivityForResult(intent, fileRequestCode)
            } catch (e: Exception) {
                Toast.makeText(this, "App is not available", Toast.LENGTH_SHORT).show()
            }
        }
    }

    /**
     * Same fallback pattern as pickAudio: the gallery picker first, then a GET_CONTENT chooser for
     * images, both under imageRequestCode.
     */
    private fun pickImage() {
        var galleryIntent = Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI)
        galleryIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        val packageManager = packageManager
        val info = galleryIntent.resolveActivityInfo(packageManager, 0)
        if (info != null) {
            try {
                startActivityForResult(galleryIntent, imageRequestCode)
            } catch (e: Exception) {
                openImageChooser()
            }
        } else {
            openImageChooser()
        }
    }

    /**
     * Below API 23 permissions are granted at install and from API 33 these storage permissions
     * are not requested at runtime here, so the menu opens directly; otherwise both must already
     * be granted, or a request under code 1012 is made and onRequestPermissionsResult opens the
     * menu.
     */
    private fun checkStoragePermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU || Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            showPickMenu()
        } else if (ContextCompat.checkSelfPermission(this, storagePermissions[0]) == PackageManager.PERMISSION_GRANTED &&
            ContextCompat.checkSelfPermission(this, storagePermissions[1]) == PackageManager.PERMISSION_GRANTED) {
            showPickMenu()
        } else {
            requestPermissions(storagePermissions, 1012)
        }
    }

    /**
     * Unlike pickAudio there is no resolve check here: the chooser intent is launched directly.
     */
    private fun openAudioChooser() {
        var audioIntent = Intent(Intent.ACTION_GET_CONTENT).setType("audio/*")
        audioIntent = Intent.createChooser(audioIntent, "Choose an audio")
        startActivityForResult(audioIntent, audioRequestCode)
    }

    private fun openImageChooser() {
        var galleryIntent = Intent(Intent.ACTION_GET_CONTENT).setType(imageMimeType)
        galleryIntent = Intent.createChooser(galleryIntent, "Choose an image")
        startActivityForResult(galleryIntent, imageRequestCode)
    }

    /**
     * URIs starting with http, which also covers https, are downloaded first; any other URI, such
     * as a picked content URI, is opened with ACTION_VIEW, and nothing happens when no app can
     * view it.
     */
    override fun onFileOpened(mediaFile: MediaFile) {
        LogUtil.debug("onClickFile", mediaFile.toString())
        val path = mediaFile.uri
        if (path.toString().startsWith("http")) {
            downloadFile(mediaFile)
        } else {
            val intent = Intent(Intent.ACTION_VIEW, path)
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            val packageManager = packageManager
            if (intent.resolveActivity(packageManager) != null) {
                startActivity(intent)
            }
        }
    }

    /**
     * The file name is the text after the last slash, so ".../docs/report.pdf" gives "report.pdf",
     * and a URI with no slash gives the whole string because lastIndexOf returns -1; an existing
     * copy is opened at once, otherwise the download is queued and downloadReceiver offers to open
     * it later.
     */
    private fun downloadFile(file: MediaFile) {
        // getExternalFilesDir can return null when external storage is not available, which is why
        // the folder is null-checked before use.
        val folder = getExternalFilesDir("event")
        if (folder != null) {
            if (!folder.exists()) {
                folder.mkdir()
            }
        }
        val uri = file.uri.toString()
        val filename = uri.substring(uri.lastIndexOf("/") + 1)
        LogUtil.debug("onClickFile", filename)
        val downloadedFile = File(folder, filename)
        LogUtil.debug("onClickFile", downloadedFile.absolutePath)
        // A name that resolves outside the folder, such as "..", which canonicalizes to the
        // folder's parent, ends the call with nothing downloaded or opened.
        if (folder != null && !isInsideFolder(folder, downloadedFile)) {
            return
        }
        if (downloadedFile.exists()) {
            openFile(downloadedFile)
        } else {
            Snackbar.make(binding.root, R.string.downloading, Snackbar.LENGTH_SHORT).show()
            var request = DownloadManager.Request(Uri.parse(uri))
            request.setDescription(getString(R.string.downloading))
            request.setTitle(event?.title)
            request.allowScanningByMediaScanner()
            request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
            // The destination is the same File checked above, so a later call for the same URI
            // finds it and opens it instead of downloading again.
            request.setDestinationUri(Uri.fromFile(downloadedFile))
            var manager = getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
            manager.enqueue(request)
        }
    }

    /**
     * The separator is appended so a sibling whose name only starts with the folder name, such as
     * "event2" next to "event", does not pass; canonical paths resolve ".." first, and the folder
     * itself fails because its path lacks the trailing separator.
     */
    private fun isInsideFolder(folder: File, file: File): Boolean {
        val base = folder.canonicalPath + File.separator
        return file.canonicalPath.startsWith(base)
    }

    /**
     * Needs viewModel and binding to exist, so onCreate calls it only after both are created.
     */
    private fun initObservers() {
        viewModel.getDatePickerTarget().observe(this) { target ->
            pickerTarget = target!!
            showDatePicker()
        }
        viewModel.getTimePickerTarget().observe(this) { target ->
            pickerTarget = target!!
            showTimePicker()
        }
        // Each required field is paired with its own error LiveData.
        viewModel.setupErrorHandler(this, viewModel.getTitle(), viewModel.getTitleError())
        viewModel.setupErrorHandler(this, viewModel.getDescription(), viewModel.getDescriptionError())
        viewModel.setupErrorHandler(this, viewModel.getFromDate(), viewModel.getFromDateError())
        viewModel.setupErrorHandler(this, viewModel.getToDate(), viewModel.getToDateError())
        viewModel.message.observe(this) { message ->
            if (!message.isNullOrEmpty()) {
                Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
                // Setting the value back to null makes the observer skip it, so each message is
                // shown once and not again when the observer is attached anew.
                viewModel.message.value = null
            }
        }
        // Any emission closes the screen; the emitted value is not read.
        viewModel.getCloseEvent().observe(this) { void ->
            finish()
        }
        // Pro accounts go through the storage permission check to the pick menu, while others are
        // sent to the subscription screen and no picker opens.
        viewModel.getAttachmentClick().observe(this) { void ->
            val preferenceUtills = PreferenceUtills.getInstance(this)
            if (preferenceUtills.IsProAccount()) {
                Analytics.getInstance().logClick(0, "fa_attachment_events_pro_click", "create_event_activity")
                checkStoragePermission()
            } else {
                Analytics.getInstance().logClick(0, "fa_attachment_events_nonpro_click", "create_event_activity")
                startActivity(Intent(this, SubsriptionActivity::class.java))
            }
        }
        binding.locationInput.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable) {
                // This watcher sets locationError: it is cleared when text is present and set to the
                // location message when the field is empty.
                if (s.length > 0) {
                    viewModel.getLocationError().value = null
                } else {
                    viewModel.getLocationError().value = getString(R.string.set_your_location)
                }
            }

            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }
        })

        // Turning the reminder off clears its errors; turning it on sets none, which leaves
        // reporting to saveEvent's validation.
        viewModel.getReminderEnabled().observe(this) { enabled ->
            if (!enabled!!) {
                viewModel.getReminderDateError().value = null
                viewModel.getReminderTimeError().value = null
            }
        }

        // Uses the same message as saveEvent, so typing clears the error and emptying the field
        // brings it back before any save.
        binding.titleInput.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable) {
                if (s.length > 0) {
                    viewModel.getTitleError().value = null
                } else {
                    viewModel.getTitleError().value = getString(R.string.error_message_empty_title)
                }
            }

            override fun beforeTextChanged(
                s: CharSequence,
                start: Int,
                count: Int,
                after: Int
            ) {

            }

            // Logs an analytics click on every text change, not once per edit session.
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                Analytics.getInstance().logClick(1, "event title", "create_event_activity")
            }
        })

        binding.descriptionInput.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable) {
                if (s.length > 0) {
                    viewModel.getDescriptionError().value = null
                } else {
                    viewModel.getDescriptionError().value = getString(R.string.error_message_empty_descrition)
                }
            }

            override fun beforeTextChanged(
                s: CharSequence,
                start: Int,
                count: Int,
                after: Int
            ) {

            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                Analytics.getInstance().logClick(1, "event desc", "create_event_activity")
            }
        })

        // Sets the empty-date error whenever the field is emptied, even when the reminder is off;
        // saveEvent checks these fields only when it is on.
        binding.reminderDateInput.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable) {
                if (s.length > 0) {
                    viewModel.getReminderDateError().value = null
                } else {
                    viewModel.getReminderDateError().value = getString(R.string.error_message_empty_reminder_date)
                }
            }

            override fun beforeTextChanged(
                s: CharSequence,
                start: Int,
                count: Int,
                after: Int
            ) {

            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                Analytics.getInstance().logClick(1, "event remainderdate", "create_event_activity")
            }
        })

        binding.reminderTimeInput.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable) {
                if (s.length > 0) {
                    viewModel.getReminderTimeError().value = null
                } else {
                    viewModel.getReminderTimeError().value = getString(R.string.error_message_empty_reminder_time)
                }
            }

            override fun beforeTextChanged(
                s: CharSequence,
                start: Int,
                count: Int,
                after: Int
            ) {

            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                Analytics.getInstance().logClick(1, "event remainder time", "create_event_activity")
            }
        })
    }

    /**
     * Seeds the dialog with the chosen calendar's date and applies minDate, which is now for start
     * and reminder dates and the start calendar for end dates, so earlier days cannot be picked.
     */
    private fun showDatePicker() {
        currentCalendar = selectPickerCalendar()
        // Runs before the dialog is built so the English default locale is already set when it is
        // created.
        setEnglishLocale()
        var year = currentCalendar[Calendar.YEAR]
        // Calendar months are zero-based, as DatePickerDialog expects, so the value passes
        // unchanged and onDateSet receives a zero-based month back.
        var month = currentCalendar[Calendar.MONTH]
        var day = currentCalendar[Calendar.DAY_OF_MONTH]
        datePickerDialog = DatePickerDialog(this, this, year, month, day)
        minDate?.let {
            datePickerDialog.datePicker.minDate = it.timeInMillis
        }
        datePickerDialog.show()
    }

    /**
     * FileProvider wraps the file in a content URI that the viewer can read with the granted
     * permission; getUriForFile throws for files outside the provider's configured paths, and that
     * or a missing viewer ends in the toast.
     */
    private fun openFile(file: File) {
        try {
            LogUtil.debug("onClickFile", file.absolutePath)
            val uri = FileProvider.getUriForFile(this, "com.bravalia.hindicalenders.fileprovider", file)
            val viewIntent = Intent(Intent.ACTION_VIEW)
            viewIntent.data = uri
            // Assigning flags replaces any earlier ones, so the read grant has to be added after
            // this line, not before.
            viewIntent.flags = Intent.FLAG_ACTIVITY_NO_HISTORY
            viewIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            startActivity(viewIntent)
        } catch (e: Exception) {
            e.printStackTrace()
            Toast.makeText(this, "No application available to view this file", Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Anchored to the attach button; the choice is handled in onMenuItemClick.
     */
    private fun showPickMenu() {
        val popup = PopupMenu(this, binding.attachButton)
        popup.setOnMenuItemClickListener(this)
        popup.inflate(R.menu.menu_pick_file)
        popup.show()
    }

    /**
     * Uses a 24-hour dialog starting at the chosen calendar's hour and minute; the minDate set by
     * selectPickerCalendar is not applied to times.
     */
    private fun showTimePicker() {
        currentCalendar = selectPickerCalendar()
        setEnglishLocale()
        val hour = currentCalendar[Calendar.HOUR_OF_DAY]
        val minute = currentCalendar[Calendar.MINUTE]
        timePickerDialog = TimePickerDialog(this, this, hour, minute, true)
        timePickerDialog?.show()
    }

    // Chooses the calendar the picker edits and the earliest date it allows
    private fun selectPickerCalendar(): Calendar {
        // Clearing first means a target that matches no branch leaves no bound and keeps the
        // previous currentCalendar.
        minDate = null
        // The start calendar is edited both by the date picker (typeFromDate) and the time picker
        // (typeFromTime), so both targets share one Calendar instance and one lower bound of now.
        val isFromDate = pickerTarget == viewModel.getTypeFromDate() || pickerTarget == viewModel.getTypeFromTime()
        if (isFromDate) {
            currentCalendar = fromDate
            // A fresh calendar of the current moment, so days before today are disabled.
            minDate = Calendar.getInstance()
        } else if (pickerTarget == viewModel.getTypeToDate() || pickerTarget == viewModel.getTypeToTime()) {
            currentCalendar = toDate
            // This is the fromDate object itself, not a copy, so it reflects any later edit to the
            // start calendar.
            minDate = fromDate
        } else if (pickerTarget == viewModel.getTypeReminderDate() || pickerTarget == viewModel.getTypeReminderTime()) {
            // Reminder date and time share reminderDate, so a time set after a date keeps the
            // chosen day.
            currentCalendar = reminderDate
            minDate = Calendar.getInstance()
        }
        return currentCalendar
    }

    /**
     * Locale.setDefault changes the default for the whole process, so any later code that reads
     * the default locale, such as date formatting, sees English.
     */
    private fun setEnglishLocale() {
        val locale = Locale("en")
        Locale.setDefault(locale)
        var config = baseContext.resources.configuration
        config.setLocale(locale)
        createConfigurationContext(config)
    }

    /**
     * The dialog appears only when online; offline, the message goes through the message LiveData,
     * whose observer shows it as a toast.
     */
    private fun confirmDelete() {
        if (Utils.isOnline(this)) {
            var builder: AlertDialog.Builder?
            builder = AlertDialog.Builder(this)
            builder.setMessage(R.string.delete_confirm)
            builder.setPositiveButton(R.string.yes) { dialog, id ->
                onDeleteConfirmed(dialog, id)
            }
            builder.setNegativeButton(R.string.no) { dialog, id ->
                onDeleteCancelled(dialog, id)
            }
            builder.show()
        } else {
            viewModel.message.value = getString(R.string.no_net_des)
        }
    }

    /**
     * Passes the current event, which is null when creating a new one, to the view model's delete.
     */
    private fun onDeleteConfirmed(dialog: DialogInterface, id: Int) {
        viewModel.deleteEvent(event)
        Analytics.getInstance().logClick(0, "fa_events_delete_confirm", "create_event_activity")
    }

    private fun onDeleteCancelled(dialog: DialogInterface, id: Int) {
        Analytics.getInstance().logClick(0, "fa_events_delete_cancel", "create_event_activity")
    }

    /**
     * onCreate always calls this first, even with an empty list, so later picker results take the
     * addFiles branch and append to the same adapter.
     */
    private fun setAttachments(files: ArrayList<MediaFile>) {
        if (!::adapter.isInitialized) {
            adapter = MediaFileAdapter(this, files, this, "")
            binding.attachmentList.adapter = adapter
        } else {
            adapter.addFiles(files)
        }
    }

    /**
     * Checks every required field before returning, so all missing fields show errors at once
     * rather than only the first.
     */
    private fun saveEvent() {
        var isValid = true
        if (TextUtils.isEmpty(viewModel.getTitle().value)) {
            viewModel.getTitleError().value = getString(R.string.error_message_empty_title)
            isValid = false
        }
        if (TextUtils.isEmpty(viewModel.getDescription().value)) {
            viewModel.getDescriptionError().value = getString(R.string.error_message_empty_descrition)
            isValid = false
        }
        if (TextUtils.isEmpty(viewModel.getFromDate().value)) {
            viewModel.getFromDateError().value = getString(R.string.error_empty_date)
            isValid = false
        }
        if (TextUtils.isEmpty(viewModel.getToDate().value)) {
            viewModel.getToDateError().value = getString(R.string.error_empty_date)
            isValid = false
        }
        // The reminder flag must be non-null here; reminder date and time are required only when
        // it is true.
        if (viewModel.getReminderEnabled().value!!) {
            if (TextUtils.isEmpty(viewModel.getReminderDate().value)) {
                viewModel.getReminderDateError().value = getString(R.string.error_message_empty_reminder_date)
                isValid = false
            }
            if (TextUtils.isEmpty(viewModel.getReminderTime().value)) {
                viewModel.getReminderTimeError().value = getString(R.string.error_message_empty_reminder_time)
                isValid = false
            }
        }
        if (!isValid) {
            return
        }
        if (Utils.isOnline(this)) {
            // The patterns quote T and Z, so those letters are written as literal characters
            // rather than parsed as pattern letters.
            val reminderDatetime = Utils.getStringByCalendar(reminderDate, "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'")
            val fromTime = Utils.getStringByCalendar(fromDate, "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'")
            val toTime = Utils.getStringByCalendar(toDate, "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'")
            // Stays null only if the adapter was never created; otherwise the adapter's whole list
            // is sent.
            var attachments: ArrayList<MediaFile>? = null
            if (::adapter.isInitialized) {
                attachments = adapter.files
            }
            viewModel.saveEvent(reminderDatetime, fromTime, toTime, attachments, event)
        } else {
            viewModel.message.value = getString(R.string.no_net_des)
        }
    }

    fun openHelp() {
        HelpDialog(this)
    }

    /**
     * LocaleHelper wraps the new base context before it is attached, so resources resolve with its
     * locale from the start.
     */
    override fun attachBaseContext(newBase: Context?) {
        super.attachBaseContext(LocaleHelper.onAttach(newBase))
    }

    /**
     * Each picker branch builds one MediaFile from the display name and MIME type of the returned
     * URI and appends it through setAttachments; the type field is set to 1 for images, 2 for
     * audio and 0 for documents.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == placeRequestCode && resultCode == Activity.RESULT_OK && data != null && data.extras != null) {
            if (resultCode == Activity.RESULT_OK) {
                // The "place" extra is cast to Candidate, and only its formatted address is copied
                // into the location value.
                var place = data.extras?.get("place") as Candidate
                viewModel.getLocation().value = place.formatted_address
            }
        }
        if (requestCode == imageRequestCode && resultCode == Activity.RESULT_OK) {
            var uri = data?.data
            LogUtil.debug("filePickGallery", data.toString())
            if (uri != null) {
                var cursor: Cursor? = contentResolver.query(uri, null, null, null, null)
                if (cursor != null) {
                    cursor.moveToFirst()
                    val files = ArrayList<MediaFile>()
                    val file = MediaFile()
                    val name = cursor.getString(cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME))
                    file.name = name
                    LogUtil.debug("filePickGallery", name)
                    val mimeType = cursor.getString(cursor.getColumnIndex(MediaStore.Files.FileColumns.MIME_TYPE))
                    file.mimeType = mimeType
                    LogUtil.debug("filePickGallery", mimeType)
                    // The cursor is closed once both columns are read, before the attachment is
                    // added.
                    cursor.close()
                    file.uri = uri
                    file.type = 1
                    files.add(file)
                    setAttachments(files)
                }
            }
        }
        if (requestCode == audioRequestCode && resultCode == Activity.RESULT_OK) {
            val uri = data?.data
            LogUtil.debug("filePickGallery", data.toString())
            if (uri != null) {
                val cursor = contentResolver.query(uri, null, null, null, null)
                if (cursor != null) {
                    cursor.moveToFirst()
                    val files = ArrayList<MediaFile>()
                    val file = MediaFile()
                    val name = cursor.getString(cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME))
                    file.name = name
                    LogUtil.debug("filePickGallery", name)
                    val mimeType = cursor.getString(cursor.getColumnIndex(MediaStore.Files.FileColumns.MIME_TYPE))
                    file.mimeType = mimeType
                    LogUtil.debug("filePickGallery", mimeType)
                    cursor.close()
                    file.uri = uri
                    file.type = 2
                    files.add(file)
                    setAttachments(files)
                }
            }
        }
        if (requestCode == fileRequestCode && resultCode == Activity.RESULT_OK) {
            val uri = data?.data
            LogUtil.debug("filePickGallery", data.toString())
            if (uri != null) {
                val cursor = contentResolver.query(uri, null, null, null, null)
                if (cursor != null) {
                    cursor.moveToFirst()
                    val files = ArrayList<MediaFile>()
                    val file = MediaFile()
                    val name = cursor.getString(cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME))
                    file.name = name
                    LogUtil.debug("filePickGallery", name)
                    val mimeType = cursor.getString(cursor.getColumnIndex(MediaStore.Files.FileColumns.MIME_TYPE))
                    file.mimeType = mimeType
                    LogUtil.debug("filePickGallery", mimeType)
                    cursor.close()
                    file.uri = uri
                    file.type = 0
                    files.add(file)
                    setAttachments(files)
                }
            }
        }
    }

    /**
     * Back, the up button and the cancel button all end here, so none of them finishes the
     * activity directly.
     */
    override fun onBackPressed() {
        Utils.showExit(this)
    }

    override fun onClick(view: View?) {
        // The view must be non-null; the save button runs the same validation and save as the
        // toolbar save item.
        if (view!!.id == R.id.bt_save) {
            saveEvent()
            Analytics.getInstance().logClick(1, "save bottom", "create_event_activity")
        } else if (view.id == R.id.bt_cancle) {
            onBackPressed()
            Analytics.getInstance().logClick(1, "cancle", "create_event_activity")
        } else if (view.id == R.id.ly_help) {
            openHelp()
        }
    }

    /**
     * Order matters: binding and viewModel must exist before the calendars are filled,
     * populateFromEvent must fill the files list before setAttachments uses it, and initObservers
     * needs both binding and viewModel.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_create_event)
        binding.setEvent(this)
        setSupportActionBar(binding.toolbar.toolbar)
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        setTitle(R.string.events)
        if (intent != null) {
            // A missing "data" extra leaves event null, which puts the screen in create mode.
            event = intent.getSerializableExtra("data") as EntityEvent?
        }
        viewModel = ViewModelProvider(this).get(CreateEventViewModel::class.java)
        binding.setViewModel(viewModel)
        binding.lifecycleOwner = this
        binding.executePendingBindings()
        reminderDate = Calendar.getInstance()
        fromDate = Calendar.getInstance()
        toDate = Calendar.getInstance()
        LogUtil.debug("fromTimeBefore", Utils.getStringByCalendar(fromDate, "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'"))
        val files = ArrayList<MediaFile>()
        // Receives the empty list and the three calendars and fills them from the event.
        viewModel.populateFromEvent(event, files, reminderDate, fromDate, toDate)
        setAttachments(files)
        MapConfig.apiKey = Constants.getMap_Api_Key()
        initObservers()
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // The flags overload of registerReceiver exists only from API 26, so older versions
            // use the two-argument form.
            registerReceiver(downloadReceiver, IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE), Context.RECEIVER_EXPORTED)
        } else {
            registerReceiver(downloadReceiver, IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE))
        }
    }

    /**
     * The date item is always hidden and delete shows only when an existing event is being edited.
     */
    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.menu_add_holiday, menu)
        var date: MenuItem? = menu?.findItem(R.id.action_date)
        date?.setVisible(false)
        var delete: MenuItem? = menu?.findItem(R.id.action_delete)
        delete?.setVisible(event != null)
        return super.onCreateOptionsMenu(menu)
    }

    /**
     * Only the day fields of the aliased calendar change, so a time picked earlier stays; when the
     * new start moment is later than the end calendar, the end is reset to now and its strings
     * cleared so it must be picked again.
     */
    override fun onDateSet(view: DatePicker?, year: Int, month: Int, dayOfMonth: Int) {
        currentCalendar.set(Calendar.YEAR, year)
        currentCalendar.set(Calendar.MONTH, month)
        currentCalendar.set(Calendar.DAY_OF_MONTH, dayOfMonth)
        val date = Utils.getStringByCalendar(currentCalendar, "dd-MM-yyyy")
        if (pickerTarget == viewModel.getTypeReminderDate()) {
            viewModel.getReminderDate().value = date
        } else if (pickerTarget == viewModel.getTypeFromDate()) {
            viewModel.getFromDate().value = date
            // The comparison uses full milliseconds, so a start on day 10 against an end on day 8
            // clears the end, and so does the same day with an end time earlier than the start
            // time.
            if (currentCalendar.timeInMillis > toDate.timeInMillis) {
                toDate = Calendar.getInstance()
                viewModel.getToDate().value = ""
                viewModel.getToTime().value = ""
            }
        } else if (pickerTarget == viewModel.getTypeToDate()) {
            viewModel.getToDate().value = date
        }
        // Reset so a later callback with no picker target writes nothing.
        pickerTarget = -1
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the registration in onCreate.
        unregisterReceiver(downloadReceiver)
    }

    /**
     * Any item other than image or file, including a null item, falls through to the audio picker.
     */
    override fun onMenuItemClick(item: MenuItem?): Boolean {
        val id = item?.itemId

        if (id == R.id.action_image) {
            Analytics.getInstance().logClick(1, "action_image", "create_event_activity")
            pickImage()
        } else if (id == R.id.action_file) {
            Analytics.getInstance().logClick(1, "action_file", "create_event_activity")
            pickFile()
        } else {
            Analytics.getInstance().logClick(1, "action_audio", "create_event_activity")
            pickAudio()
        }
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        val id = item.itemId

        if (id == android.R.id.home) {
            onBackPressed()
            return true
        } else if (id == R.id.action_save) {
            saveEvent()
            Analytics.getInstance().logClick(1, "save top", "create_event_activity")

        } else if (id == R.id.action_delete) {
            Analytics.getInstance().logClick(0, "fa_events_delete_click", "create_event_activity")
            confirmDelete()
        }
        // Save and delete are handled and then still passed to the superclass; only home returns
        // early.
        return super.onOptionsItemSelected(item)
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // The menu opens only for the code used in checkStoragePermission and only when the
        // inherited check accepts the results.
        if (requestCode == 1012 && checkPermissionsWithoutListener(permissions, grantResults)) {
            showPickMenu()
        }
    }

    /**
     * Only hour and minute change on the aliased calendar, leaving its date and its seconds as
     * they were; unlike onDateSet, no start and end ordering check is made here.
     */
    override fun onTimeSet(view: TimePicker?, hour: Int, minute: Int) {
        currentCalendar.set(Calendar.HOUR_OF_DAY, hour)
        currentCalendar.set(Calendar.MINUTE, minute)
        val time = Utils.getStringByCalendar(currentCalendar, "HH:mm")
        if (pickerTarget == viewModel.getTypeReminderTime()) {
            viewModel.getReminderTime().value = time
        } else if (pickerTarget == viewModel.getTypeFromTime()) {
            viewModel.getFromTime().value = time
        } else if (pickerTarget == viewModel.getTypeToTime()) {
            viewModel.getToTime().value = time
        }
        pickerTarget = -1
    }
}
