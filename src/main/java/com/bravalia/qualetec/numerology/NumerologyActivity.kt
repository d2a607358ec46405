/*
 * Collects a name, gender, birth date, birth time and birth place on one form. From the date it
 * derives the age and two single-digit numbers, then opens NumerologyDetail with the filled
 * PersonalData. Each view's click goes to a companion handler that checks the earlier fields in
 * form order (name, gender, date, time) and shows a Snackbar naming the first missing one, or else
 * opens the next picker or dialog. The pickers and dialogs write into the shared personalData
 * object, and the Get Numerology handler checks it with isFormValid before putting it in the
 * intent. Birth place comes either from the manual city dialog or from the device's last known
 * location. The location path runs through the permission request, the fused location client and
 * the view model's reverse lookup.
 */
package com.bravalia.qualetec.numerology

import android.Manifest
import android.app.DatePickerDialog
import android.app.TimePickerDialog
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Shader
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.DatePicker
import android.widget.TimePicker
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider

import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationServices
import com.google.android.material.snackbar.Snackbar
import com.bravalia.qualetec.Utilis.Analytics
import com.bravalia.qualetec.Utilis.Utils
import com.bravalia.qualetec.cityselection.CitySelectionFragment
import com.bravalia.qualetec.cityselection.SelectionFragment
import com.bravalia.qualetec.cityselection.data.GeoData
import com.bravalia.qualetec.cityselection.location_permission.data.AutoLocationResponse
import com.bravalia.qualetec.numerology.data.PersonalData
import com.bravalia.hindicalenders.R

import com.bravalia.qualetec.numerology.NumerologyViewModel

import listener.AutoLocationListener

import app.databinding.NumerologyBaseBinding

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/**
 * Implements both picker listeners, so the dialogs built in showDatePicker and showTimePicker
 * report back to onDateSet and onTimeSet on this same instance.
 */
class NumerologyActivity : AppCompatActivity(), DatePickerDialog.OnDateSetListener,
    TimePickerDialog.OnTimeSetListener {
    /**
     * Assigned in onCreate; every handler and callback reads views through it, so none of them may
     * run before onCreate.
     */
    lateinit var binding: NumerologyBaseBinding
    /**
     * Extra key under which personalData is put into the intent for NumerologyDetail; the
     * receiving screen must read the same key.
     */
    private val dataKey = "personal_data"
    /**
     * One mutable record shared by the whole form: handlers and picker callbacks fill it field by
     * field, and the submit handler passes it whole.
     */
    val personalData = PersonalData()
    private lateinit var viewModel: NumerologyViewModel
    /**
     * Assigned at the start of each fetchCurrentLocation call rather than in onCreate, so it is
     * only valid from that method onward.
     */
    private lateinit var fusedLocationClient: FusedLocationProviderClient

    /**
     * Matched in onRequestPermissionsResult so that only the result of this location request is
     * handled.
     */
    private val permissionRequestCode = 1208

    /**
     * Handlers here take the activity as a parameter instead of using this; being inside the
     * class, they can still reach its private members.
     */
    companion object {

        private fun handleBackClick(activity: NumerologyActivity, view: View) {
            activity.onBackPressed()
        }

        /**
         * Submits only when isFormValid passes; otherwise validateInputs shows a Snackbar for the
         * first missing field. locationTime joins place and time, e.g. "Pune • 07:30 AM". The name
         * is read from the input only here, so edits made after the earlier steps are still taken.
         */
        private fun handleGetNumerologyClick(activity: NumerologyActivity, view: View) {
            if (activity.isFormValid()) {
                Analytics.getInstance().logClick(0, "fa_get_numerology", "numerology_activity")
                activity.personalData.locationTime =
                    activity.personalData.birthLocation + " • " + activity.personalData.birthTime
                activity.personalData.name = activity.binding.inputName.text.toString()
                val intent = Intent(
                    activity,
                    NumerologyDetail::class.java
                )
                intent.putExtra(activity.dataKey, activity.personalData)
                activity.startActivity(intent)
            } else {
                activity.validateInputs()
            }
        }

        /**
         * Gender can be picked only after a name is typed; otherwise the click's check is undone.
         * The two radio buttons are unchecked against each other by hand and recolored. The stored
         * gender is the resource string, so it follows the app's current language.
         */
        private fun handleMaleClick(activity: NumerologyActivity, view: View) {
            if (TextUtils.isEmpty(activity.binding.inputName.text)) {
                activity.binding.radioMale.isChecked = false
                val msg = activity.resources.getString(R.string.enter_name)
                activity.showSnackbar(msg)
            } else {
                val selectedColor = ContextCompat.getColor(activity, R.color.secondary_black)
                val unselectedColor = ContextCompat.getColor(activity, R.color.hint)
                activity.binding.radioMale.setTextColor(selectedColor)
                activity.binding.radioFemale.setTextColor(unselectedColor)
                activity.binding.radioFemale.isChecked = false
                activity.validateInputs()
                activity.personalData.gender = activity.getString(R.string.male)
            }

        }

        /**
         * Mirror of handleMaleClick with the roles of the two buttons swapped.
         */
        private fun handleFemaleClick(activity: NumerologyActivity, view: View) {
            if (TextUtils.isEmpty(activity.binding.inputName.text)) {
                activity.binding.radioFemale.isChecked = false
                val msg = activity.resources.getString(R.string.enter_name)
                activity.showSnackbar(msg)
            } else {
                val selectedColor = ContextCompat.getColor(activity, R.color.secondary_black)
                val unselectedColor = ContextCompat.getColor(activity, R.color.hint)
                activity.binding.radioMale.setTextColor(unselectedColor)
                activity.binding.radioFemale.setTextColor(selectedColor)
                activity.binding.radioMale.isChecked = false
                activity.validateInputs()
                activity.personalData.gender = activity.getString(R.string.female)
            }

        }

        /**
         * Gate for the date picker: it needs a typed name and a chosen gender, and otherwise shows
         * the first missing one.
         */
        private fun handleDateFieldClick(activity: NumerologyActivity, view: View) {
            val msg = if (TextUtils.isEmpty(activity.binding.inputName.text)) {
                activity.resources.getString(R.string.enter_name)
            } else if (TextUtils.isEmpty(activity.personalData.gender)) {
                activity.resources.getString(R.string.select_gender)
            } else {
                activity.showDatePicker()
                return
            }
            activity.showSnackbar(msg)
        }

        /**
         * Same gate and outcome as handleDateFieldClick, used for the date description row.
         */
        private fun handleDobFieldClick(activity: NumerologyActivity, view: View) {
            val msg = if (TextUtils.isEmpty(activity.binding.inputName.text)) {
                activity.resources.getString(R.string.enter_name)
            } else if (TextUtils.isEmpty(activity.personalData.gender)) {
                activity.resources.getString(R.string.select_gender)
            } else {
                activity.showDatePicker()
                return
            }
            activity.showSnackbar(msg)
        }

        /**
         * Same gate as the other date handlers and also opens the date picker; it is wired to the
         * birth date text.
         */
        private fun handleBirthTimeClick(activity: NumerologyActivity, view: View) {
            val msg = if (TextUtils.isEmpty(activity.binding.inputName.text)) {
                activity.resources.getString(R.string.enter_name)
            } else if (TextUtils.isEmpty(activity.personalData.gender)) {
                activity.resources.getString(R.string.select_gender)
            } else {
                activity.showDatePicker()
                return
            }
            activity.showSnackbar(msg)
        }

        /**
         * Gate for the time picker: age must also be set, and only onDateSet sets it, so a date
         * has to be picked first.
         */
        private fun handleTimeFieldClick(activity: NumerologyActivity, view: View) {
            val msg = if (TextUtils.isEmpty(activity.binding.inputName.text)) {
                activity.resources.getString(R.string.enter_name)
            } else if (TextUtils.isEmpty(activity.personalData.gender)) {
                activity.resources.getString(R.string.select_gender)
            } else if (TextUtils.isEmpty(activity.personalData.age)) {
                activity.resources.getString(R.string.select_dob)
            } else {
                activity.showTimePicker()
                return
            }
            activity.showSnackbar(msg)
        }

        /**
         * Same gate and outcome as handleTimeFieldClick, used for the birth time text.
         */
        private fun handleTimeOptionClick(activity: NumerologyActivity, view: View) {
            val msg = if (TextUtils.isEmpty(activity.binding.inputName.text)) {
                activity.resources.getString(R.string.enter_name)
            } else if (TextUtils.isEmpty(activity.personalData.gender)) {
                activity.resources.getString(R.string.select_gender)
            } else if (TextUtils.isEmpty(activity.personalData.age)) {
                activity.resources.getString(R.string.select_dob)
            } else {
                activity.showTimePicker()
                return
            }
            activity.showSnackbar(msg)
        }

        /**
         * Same gate and outcome as handleTimeFieldClick, used for the time description row.
         */
        private fun handleTimeSelectClick(activity: NumerologyActivity, view: View) {
            val msg = if (TextUtils.isEmpty(activity.binding.inputName.text)) {
                activity.resources.getString(R.string.enter_name)
            } else if (TextUtils.isEmpty(activity.personalData.gender)) {
                activity.resources.getString(R.string.select_gender)
            } else if (TextUtils.isEmpty(activity.personalData.age)) {
                activity.resources.getString(R.string.select_dob)
            } else {
                activity.showTimePicker()
                return
            }
            activity.showSnackbar(msg)
        }

        /**
         * Gate for the place step: birthTime must also be set, and only onTimeSet sets it. Once
         * everything earlier is filled, it offers current location or manual city. The
         * missing-time message is a literal, not a resource.
         */
        private fun handleTimeOfBirthClick(activity: NumerologyActivity, view: View) {
            val msg = if (TextUtils.isEmpty(activity.binding.inputName.text)) {
                activity.resources.getString(R.string.enter_name)
            } else if (TextUtils.isEmpty(activity.personalData.gender)) {
                activity.resources.getString(R.string.select_gender)
            } else if (TextUtils.isEmpty(activity.personalData.age)) {
                activity.resources.getString(R.string.select_dob)
            } else if (TextUtils.isEmpty(activity.personalData.birthTime)) {
                "Set Time of Birth First"
            } else {
                activity.showSelectionDialog()
                return
            }
            activity.showSnackbar(msg)

        }

        /**
         * Same gate and outcome as handleTimeOfBirthClick, used for the location row.
         */
        private fun handleLocationClick(activity: NumerologyActivity, view: View) {
            val msg = if (TextUtils.isEmpty(activity.binding.inputName.text)) {
                activity.resources.getString(R.string.enter_name)
            } else if (TextUtils.isEmpty(activity.personalData.gender)) {
                activity.resources.getString(R.string.select_gender)
            } else if (TextUtils.isEmpty(activity.personalData.age)) {
                activity.resources.getString(R.string.select_dob)
            } else if (TextUtils.isEmpty(activity.personalData.birthTime)) {
                "Set Time of Birth First"
            } else {
                activity.showSelectionDialog()
                return
            }
            activity.showSnackbar(msg)
        }

        /**
         * Same gate and outcome as handleTimeOfBirthClick, used for the birth place text.
         */
        private fun handleCityClick(activity: NumerologyActivity, view: View) {
            val msg = if (TextUtils.isEmpty(activity.binding.inputName.text)) {
                activity.resources.getString(R.string.enter_name)
            } else if (TextUtils.isEmpty(activity.personalData.gender)) {
                activity.resources.getString(R.string.select_gender)
            } else if (TextUtils.isEmpty(activity.personalData.age)) {
                activity.resources.getString(R.string.select_dob)
            } else if (TextUtils.isEmpty(activity.personalData.birthTime)) {
                "Set Time of Birth First"
            } else {
                activity.showSelectionDialog()
                return
            }
            activity.showSnackbar(msg)
        }

        /**
         * Entry point used by LocationSettingsListener when location settings are satisfied.
         */
        internal fun onLocationSettingsOk(activity: NumerologyActivity) {
            activity.fetchCurrentLocation()
        }

        /**
         * Reports a failed lastLocation task with the exception's message in a short toast.
         */
        private fun onLocationFailure(activity: NumerologyActivity, it: Exception) {
            Toast.makeText(
                activity,
                "Failed to fetch location: ${it.message}",
                Toast.LENGTH_SHORT
            ).show()
        }

        /**
         * Called from the cancel path of the SelectionFragment callback in showSelectionDialog.
         */
        internal fun openCitySelectionStatic(activity: NumerologyActivity) {
            activity.showCitySelection()
        }
        /**
         * Called from the use-current-location path of the SelectionFragment callback; it starts
         * the permission check.
         */
        internal fun openPermissionStatic(activity: NumerologyActivity) {
            activity.requestLocationPermission()

        }
    }

    /**
     * The binding must be set before applyTitleGradient and setupClickListeners, because both read
     * views from it.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_numerology)
        viewModel = ViewModelProvider(this).get(NumerologyViewModel::class.java)

        applyTitleGradient()
        setupClickListeners()
    }


    /**
     * Several views share one gate: three views open the date picker, three open the time picker,
     * and three open the place selection dialog.
     */
    private fun setupClickListeners() {

        binding.ivBack.setOnClickListener { handleBackClick(this, it) }

        binding.btnGetNumerology.setOnClickListener { handleGetNumerologyClick(this, it) }

        binding.radioMale.setOnClickListener { handleMaleClick(this, it) }

        binding.radioFemale.setOnClickListener { handleFemaleClick(this, it) }

        binding.lyBirthDate.setOnClickListener { handleDateFieldClick(this, it) }
        binding.lyBirthDateDesc.setOnClickListener { handleDobFieldClick(this, it) }

        binding.inputBirthDate.setOnClickListener { handleBirthTimeClick(this, it) }

        binding.lyBirthTime.setOnClickListener { handleTimeFieldClick(this, it) }
        binding.inputBirthTime.setOnClickListener { handleTimeOptionClick(this, it) }
        binding.lyBirthTimeDesc.setOnClickListener { handleTimeSelectClick(this, it) }

        binding.lyBirthPlace.setOnClickListener { handleTimeOfBirthClick(this, it) }
        binding.lyLocation.setOnClickListener { handleLocationClick(this, it) }
        binding.tvBirthPlace.setOnClickListener { handleCityClick(this, it) }


    }

    /**
     * The gradient runs from x 0 to the measured text width and down over textSize, so the three
     * colors span the title once. Null positions spread them evenly, and CLAMP repeats the edge
     * colors past the ends. Width is measured from the text present when onCreate runs.
     */
    private fun applyTitleGradient() {
        val paint = binding.tvTitleNumerology.paint
        val width = paint.measureText(binding.tvTitleNumerology.text.toString())

        val textShader = LinearGradient(0f, 0f, width,
            binding.tvTitleNumerology.textSize,
            intArrayOf(
                Color.parseColor("#F131BB"),
                Color.parseColor("#5F82FF"),
                Color.parseColor("#895FFF")
            ),
            null, Shader.TileMode.CLAMP
        )
        binding.tvTitleNumerology.paint.shader = textShader
    }

    /**
     * monthOfYear is zero-based (January is 0), as Calendar also counts months. So calculateAge
     * and formatDate take it unchanged, while calculateDestinyNumber gets monthOfYear + 1 so that
     * December counts as 12.
     */
    override fun onDateSet(view: DatePicker?, year: Int, monthOfYear: Int, dayOfMonth: Int) {
        val age = calculateAge(year, monthOfYear, dayOfMonth)
        personalData.age = age.toString()
        // The digits of the day are summed until a single digit remains. For example, day 29
        // gives 2.
        personalData.phychicNumer = reduceToSingleDigit(dayOfMonth)
        personalData.destinyNumber = calculateDestinyNumber(dayOfMonth, monthOfYear + 1, year)
        binding.inputBirthDate.setTextColor(
            ContextCompat.getColor(
                this,
                R.color.secondary_black
            )
        )
        // Shows a date such as "05 Mar, 2001"; validateInputs later checks this text to decide
        // whether a date was chosen.
        binding.inputBirthDate.text = formatDate(year, monthOfYear, dayOfMonth)
    }

    /**
     * Peels off the last decimal digit each pass, e.g. 1987 gives 7 + 8 + 9 + 1 = 25. Zero or a
     * negative number never enters the loop and gives 0.
     */
    private fun sumDigits(number: Int): Int {
        var sum = 0
        var n = number

        while (n > 0) {
            sum += n % 10
            n /= 10
        }

        return sum
    }

    /**
     * Applies sumDigits until at most 9 remains, e.g. 39 becomes 12 and then 3. Inputs of 9 or
     * below, including 0, come back unchanged.
     */
    private fun reduceToSingleDigit(number: Int): Int {
        var n = number
        while (n > 9) {
            n = sumDigits(n)
        }
        return n
    }

    /**
     * Sums the digits of each part and then reduces the total to a single digit.
     * For 29-12-1987: 11 + 3 + 25 = 39, which gives 3.
     */
    private fun calculateDestinyNumber(day: Int, month: Int, year: Int): Int {
        val daySum = sumDigits(day)
        val monthSum = sumDigits(month)
        val yearSum = sumDigits(year)

        val total = daySum + monthSum + yearSum
        return reduceToSingleDigit(total)
    }

    /**
     * Takes the difference in years and subtracts one if this year's birthday has not yet come.
     * For example, a birth on 15 May 1990 (month 4) gives 34 - 1 = 33 on 10 May 2024 and 34 on 15
     * May 2024. A date later than today gives zero or less.
     */
    private fun calculateAge(year: Int, month: Int, day: Int): Int {
        val today = Calendar.getInstance()
        val currentYear = today.get(Calendar.YEAR)
        val currentMonth = today.get(Calendar.MONTH)
        val currentDay = today.get(Calendar.DAY_OF_MONTH)

        var age = currentYear - year

        if (currentMonth < month || (currentMonth == month && currentDay < day)) {
            age--
        }

        return age
    }

    /**
     * set(year, month, day) keeps the current time of day, and the pattern uses the default
     * locale, which setEnglishLocale has made English before the picker opens. Any exception gives
     * null.
     */
    private fun formatDate(year: Int, month: Int, day: Int): String? {
        try {
            val calendar = Calendar.getInstance()
            calendar[year, month] = day
            val formatter = SimpleDateFormat("dd MMM, yyyy", Locale.getDefault())
            return formatter.format(calendar.time)
        } catch (_: Exception) {
            return null
        }
    }

    /**
     * The time is formatted twice with the same inputs. personalData keeps the formatted text,
     * e.g. 19:05 becomes "07:05 PM", so birthTime is display text rather than numbers.
     */
    override fun onTimeSet(view: TimePicker?, hourOfDay: Int, minute: Int) {
        binding.inputBirthTime.setTextColor(
            ContextCompat.getColor(
                this,
                R.color.secondary_black
            )
        )
        binding.inputBirthTime.text = formatTime(hourOfDay, minute)
        personalData.birthTime = formatTime(hourOfDay, minute)
    }

    /**
     * Only the hour and minute of today's calendar change. "hh:mm a" is a 12-hour clock with a
     * marker, so hour 0 shows as "12:00 AM" and hour 12 as "12:00 PM".
     */
    private fun formatTime(hourOfDay: Int, minute: Int): String? {
        try {
            val calendar = Calendar.getInstance()
            calendar[Calendar.HOUR_OF_DAY] = hourOfDay
            calendar[Calendar.MINUTE] = minute
            val formatter = SimpleDateFormat("hh:mm a", Locale.getDefault())
            return formatter.format(calendar.time)
        } catch (_: Exception) {
            return null
        }

    }

    /**
     * Only a selection with a non-null city updates the label and birthLocation; otherwise both
     * keep their earlier values. A region selection changes nothing.
     */
    private fun showCitySelection() {
        val dialogFragment = CitySelectionFragment.newInstance(object : CitySelectionFragment.SelectionCallback {
            override fun onLocationSelected(geoData: GeoData) {
                geoData.city?.let {
                    binding.tvBirthPlace.setTextColor(
                        ContextCompat.getColor(
                            this@NumerologyActivity,
                            R.color.secondary_black
                        )
                    )
                    binding.tvBirthPlace.text = it
                    personalData.birthLocation = it
                }

            }

            override fun onRegionSelected(
                district: String,
                taluk: String,
                city: String
            ) {
                // Handle region selection if needed
            }
        })
        // The dialog is shown only when newInstance gives a fragment that is not already visible.
        if (dialogFragment != null && !dialogFragment.isVisible) {
            dialogFragment.show(supportFragmentManager, "citySelectionFragment")
        }
    }

    /**
     * validateInputs runs first and may show a Snackbar for a later missing field while the picker
     * opens. The English default locale is set before the dialog is built. The picker starts at
     * today's date.
     */
    private fun showDatePicker() {
        validateInputs()
        setEnglishLocale()
        val calendar = Calendar.getInstance()
        val datePickerDialog = DatePickerDialog(
            this,
            this,
            calendar.get(Calendar.YEAR),
            calendar.get(Calendar.MONTH),
            calendar.get(Calendar.DAY_OF_MONTH)
        )
        datePickerDialog.show()
    }

    /**
     * Opens at 00:00 in 24-hour mode; the result comes back through onTimeSet.
     */
    private fun showTimePicker() {
        validateInputs()
        setEnglishLocale()
        val timePickerDialog = TimePickerDialog(
            this,
            this,
            0,
            0,
            true // 24-hour format
        )
        timePickerDialog.show()
    }

    /**
     * Current location leads to the permission and fused-location path, and cancel leads to the
     * manual city dialog. It uses the same fragment tag as showCitySelection.
     */
    private fun showSelectionDialog() {
        val dialogFragment = SelectionFragment.newInstance(object : SelectionFragment.SelectionCallback {
            override fun onUseCurrentLocation() {
                openPermissionStatic(this@NumerologyActivity)
            }
            override fun onCancel() {
                openCitySelectionStatic(this@NumerologyActivity)
            }
        })
        if (dialogFragment != null && !dialogFragment.isVisible) {
            dialogFragment.show(supportFragmentManager, "citySelectionFragment")
        }
    }

    /**
     * Checks fields in form order and shows only the first missing one. Date, time and place are
     * judged by the text shown in their views, not by personalData. When all are present, it
     * returns without a message.
     */
    private fun validateInputs() {
        val errorMessage = when {
            TextUtils.isEmpty(binding.inputName.text) -> resources.getString(R.string.enter_name)
            TextUtils.isEmpty(personalData.gender) -> resources.getString(R.string.select_gender)
            binding.inputBirthDate.text.isNullOrEmpty() -> resources.getString(R.string.select_dob)
            binding.inputBirthTime.text.isNullOrEmpty() -> getString(R.string.set_time_of_birth_first)
            binding.tvBirthPlace.text.isNullOrEmpty() -> resources.getString(R.string.select_place)
            else -> {
                return
            }
        }
        showSnackbar(errorMessage)
    }

    /**
     * 500 is passed as a custom Snackbar duration in milliseconds, so each message shows for half
     * a second.
     */
    private fun showSnackbar(message: String) {
        Snackbar.make(binding.root, message, 500).show()
    }

    /**
     * Shows no message, unlike validateInputs. phychicNumer and destinyNumber are both set in
     * onDateSet, so they become non-null together.
     */
    private fun isFormValid(): Boolean {
        return binding.inputName.text.toString().isNotEmpty() &&
                !personalData.age.isNullOrEmpty() &&
                personalData.birthTime.toString().isNotEmpty() &&
                personalData.phychicNumer != null &&
                personalData.destinyNumber != null &&
                !personalData.gender.isNullOrEmpty() &&
                !personalData.birthLocation.isNullOrEmpty()
    }

    /**
     * When the device is offline, it shows a toast and makes no request. Otherwise the view
     * model's reverse lookup calls back: a response with a city fills the label and birthLocation,
     * one without a city changes nothing, and a failure shows a generic toast.
     */
    fun loadCityFromCoordinates(lat: String, lng: String) {
        if (Utils.isOnline(this)) {
            viewModel.fetchCityByCoordinates(lat, lng, object : AutoLocationListener {
                override fun onLocationReceived(coordinate: AutoLocationResponse) {
                    coordinate.city?.let {
                        binding.tvBirthPlace.setTextColor(
                            ContextCompat.getColor(
                                this@NumerologyActivity,
                                R.color.secondary_black
                            )
                        )
                        binding.tvBirthPlace.text = it
                        personalData.birthLocation = it
                    }

                }

                override fun onLocationFailed() {
                    Toast.makeText(
                        this@NumerologyActivity,
                        this@NumerologyActivity.getString(R.string.somting_wrong),
                        Toast.LENGTH_SHORT
                    ).show()
                }
            })
        } else {
            Toast.makeText(this, getString(R.string.no_net_des), Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Without fine-location permission it hands off to requestLocationPermission, and after the
     * grant onRequestPermissionsResult calls this method again. lastLocation gives only a cached
     * fix; when there is none, a toast is shown instead of waiting for a new one.
     */
    private fun fetchCurrentLocation() {
        fusedLocationClient = LocationServices.getFusedLocationProviderClient(this)
        if (ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.ACCESS_FINE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            requestLocationPermission()
            return
        }

        fusedLocationClient.lastLocation
            .addOnSuccessListener { location ->
                if (location != null) {
                    val latitude = location.latitude
                    val longitude = location.longitude
                    loadCityFromCoordinates(latitude.toString(), longitude.toString())
                } else {
                    Toast.makeText(this, "Unable to fetch location", Toast.LENGTH_SHORT).show()
                }
            }
            .addOnFailureListener { onLocationFailure(this, it) }
    }

    /**
     * If permission is already granted, it goes straight to fetchCurrentLocation; otherwise the
     * system dialog answers through onRequestPermissionsResult.
     */
    private fun requestLocationPermission() {
        if (ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.ACCESS_FINE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            ActivityCompat.requestPermissions(
                this,
                arrayOf(Manifest.permission.ACCESS_FINE_LOCATION),
                permissionRequestCode
            )
        } else {
            fetchCurrentLocation()
        }
    }

    /**
     * Only this screen's request code is handled. grantResults[0] belongs to the single permission
     * that was requested, and an empty array, as on a cancelled request, counts as denied.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == permissionRequestCode) {
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                fetchCurrentLocation()
            } else {
                Toast.makeText(this, "Location permission denied", Toast.LENGTH_SHORT).show()
            }
        }
    }

    /**
     * Sets the process-wide default Locale to English, so later SimpleDateFormat calls with
     * Locale.getDefault() give English month names and AM/PM. The base resources' configuration
     * object also gets the English locale and is passed to createConfigurationContext.
     */
    private fun setEnglishLocale() {
        val locale = Locale("en")
        Locale.setDefault(locale)
        val config = baseContext.resources.configuration
        config.setLocale(locale)
        createConfigurationContext(config)
    }
}
