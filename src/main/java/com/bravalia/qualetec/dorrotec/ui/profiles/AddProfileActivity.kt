/*
 * Collects a birth profile (name, gender, birth date, birth time and place) on a form and saves it
 * through ProfileViewModel, either as a new profile or as an update to one passed in the intent.
 * onCreate binds the layout, loads the profile (which decides edit mode) and wires listeners. The
 * date picker, the time picker and the place search result all write into the one shared `profile`
 * field and copy its values into labels. Confirm copies the typed name in, validates the fields
 * and then adds or updates before finishing.
 */
package com.bravalia.qualetec.dorrotec.ui.profiles

import android.app.Activity
import android.app.DatePickerDialog
import android.app.TimePickerDialog
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.DatePicker
import android.widget.TextView
import android.widget.TimePicker
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import app.action.ClickHandler
import app.databinding.FormScreenBinding
import com.google.android.material.snackbar.Snackbar
import com.bravalia.qualetec.Utilis.LocaleHelper
import com.bravalia.qualetec.dorrotec.common.BaseViewModelFactory
import com.bravalia.qualetec.dorrotec.data.local.models.Profile
import com.bravalia.qualetec.dorrotec.data.network.models.response.Candidate
import com.bravalia.qualetec.dorrotec.ui.DorrotecBaseActivity
import com.bravalia.qualetec.dorrotec.ui.DorrotecViewModelFactory
import com.bravalia.hindicalenders.R
import kotlinx.coroutines.runBlocking
import java.util.Calendar

class AddProfileActivity : DorrotecBaseActivity(), ClickHandler, DatePickerDialog.OnDateSetListener, TimePickerDialog.OnTimeSetListener {


    /**
     * Set only when the intent carries a profile; saveProfile uses it to choose update over add.
     */
    private var isEditing = false
    private lateinit var binding: FormScreenBinding
    /**
     * Assigned in onCreate before any listener can fire; every handler then mutates this same
     * instance.
     */
    lateinit var profile: Profile
    /**
     * onActivityResult does not compare against this code, so any OK result that has extras is
     * accepted.
     */
    private val placeRequestCode = 100

    /**
     * Built on first access, which is the observeProfile call in onResume.
     */
    private val viewModel: ProfileViewModel by lazy {
        ViewModelProvider(this, BaseViewModelFactory {
            DorrotecViewModelFactory.createProfileViewModel()
        })[ProfileViewModel::class.java]
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_add_profile)
        // The activity itself is handed to the layout as its viewModel variable.
        binding.setViewModel(this)
        loadProfileFromIntent()
        // bindProfile has already set the radio button before this listener exists, so an edited
        // profile keeps its stored gender string until the user taps an option.
        setupGenderListener()
        setupTitle()
        setupBackClick()
        LocaleHelper.onAttach(this)
    }

    private fun setupBackClick() {
        binding.iconOne.setOnClickListener {
            onBackPressed()
        }
    }

    private fun loadProfileFromIntent() {
        if (intent != null && intent.extras != null && (intent?.extras?.containsKey(profileExtraKey) == true)) {
            isEditing = true
            // The `!!` throws if the key is present but holds null.
            this.profile = intent.extras?.getParcelable(profileExtraKey)!!
            bindProfile(profile)
        } else {
            profile = Profile()
        }
    }

    private fun bindProfile(profile: Profile) {

        // Any value other than "male", including null, checks optionOne.
        val isMale =  profile.gender == "male"

        if(isMale)
            binding.optionTwo.isChecked = true
        else
            binding.optionOne.isChecked = true

        binding.inputField.setText(profile.name,TextView.BufferType.EDITABLE)
        // Month is already stored 1-based by onDateSet, so 5 March 1990 shows as 5/3/1990.
        binding.labelOne.text = profile.day.toString() + "/" + profile.month +"/" + profile.year
        binding.valueTwo.text = profile.geoname?.formatted_address
        // Minutes are not zero-padded: 9:05 shows as 9:5.
        binding.labelTwo.text = profile.hour.toString() + ":" + profile.min
    }

    private val profileExtraKey = "profile"

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so each resume adds another observer and requests a reload.
        observeProfile()
    }

    // -1 marks a date or time that has not been picked yet
    private fun isFormValid(): Boolean {
        return !TextUtils.isEmpty(profile.name) && !TextUtils.isEmpty(profile.gender) && profile.geoname != null && profile.day != -1 && profile.hour != -1
    }

    private fun observeProfile() {

        viewModel.selectedProfile().observe(this) {
            it?.let {
                // Only a non-null selected profile triggers the notification; null is ignored.
                viewModel.notifyProfileLoaded(true)
            }
        }
        viewModel.loadSelectedProfile()

    }

    private fun saveProfile() {
        // The name is read from the field only here, so typed text reaches `profile` only on
        // confirm.
        profile.name = binding.inputField.text.toString()
        if (isFormValid()) {
            if (isEditing.not()) {
                viewModel.addProfile(profile)
                finish()
            } else {
                // Blocks the calling thread until updateProfile returns and then finishes; the add
                // path does not wait.
                runBlocking {
                    viewModel.updateProfile(profile)
                    finish()
                }
            }
        } else {
            showValidationError()
        }
    }

    private fun setupGenderListener() {
        binding.optionGroup.setOnCheckedChangeListener { _, i ->
            profile.gender = when (i) {
                // Any other id, including -1 when the group is cleared, maps to "female".
                R.id.male -> "male"
                else -> "female"
            }
        }
    }

    private fun showDatePicker() {
        // The dialog opens on today's date and reports back through onDateSet.
        val calendar = Calendar.getInstance()
        DatePickerDialog(
            this, this, calendar[Calendar.YEAR], calendar[Calendar.MONTH], calendar[Calendar.DAY_OF_MONTH]
        ).show()
    }

    private fun showValidationError() {
        // Checks run in a fixed order and show one message at a time. With every field set, the
        // bare return shows nothing.
        val errorMsg = if (TextUtils.isEmpty(profile.gender)) {
            // Gender is checked first here, though isFormValid tests the name first.
            resources.getString(R.string.select_gender)
        } else if (TextUtils.isEmpty(profile.name)) {
            resources.getString(R.string.enter_name)

        } else if (profile.day == -1) {
            resources.getString(R.string.select_dob)

        } else if (profile.geoname == null) {
            resources.getString(R.string.select_place)

        } else if (profile.hour == -1) {
            resources.getString(R.string.set_time_of_birth_first)

        } else {
            return
        }
        showSnackbar(errorMsg)
    }

    private fun openPlaceSearch() {
        val isInvalidDate  = profile!=null && profile.day == -1

        // Place search is offered only after a birth date has been picked.
        if(isInvalidDate){
            showSnackbar(resources.getString(R.string.select_dob))
        }else
            startActivityForResult(
                Intent(this, PlaceSearchActivity::class.java), placeRequestCode
            )
    }

    private fun showSnackbar(errorMsg: String) {
        val snackbar = Snackbar.make(
            binding.root, errorMsg, 500
        )
        snackbar.show()
    }

    private fun showTimePicker() {
        // Opens at 00:00 in 24-hour mode, not at the stored time.
        TimePickerDialog(this, this, 0, 0, true).show()
    }

    private fun setupTitle() {
        binding.titleText.text = resources.getString(R.string.lbl_add_profile)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        if (intent != null && intent.extras != null) {
            if (resultCode == Activity.RESULT_OK) {
                // Expects the "place" extra to be a Candidate; the cast throws otherwise.
                val place = intent.extras?.get("place") as Candidate
                binding.valueTwo.text = place.formatted_address
                profile.geoname = place
            }
        }
        super.onActivityResult(requestCode, resultCode, intent)
    }

    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.edit_date -> showDatePicker()
            R.id.time_picker -> showTimePicker()
            R.id.edit_birth_place -> openPlaceSearch()
            R.id.btn_confirm -> saveProfile()
            R.id.iv_back -> onBackPressed()
        }
    }

    override fun onDateSet(view: DatePicker?, year: Int, month: Int, day: Int) {
        profile.day = day
        profile.year = year
        // DatePicker months are 0-based, so picking March gives 2, which is stored as 3.
        profile.month = month + 1
        binding.labelOne.text = day.toString() + "/" + profile.month + "/" + year
    }

    override fun onTimeSet(view: TimePicker?, hour: Int, minute: Int) {
        profile.hour = hour
        profile.min = minute
        // 14 h 5 min shows as 14:5.
        binding.labelTwo.text = hour.toString() + ":" + minute
    }
}
