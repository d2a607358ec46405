/*
 * Form screen that creates a new Profile or edits one passed in the "profile" extra, collecting
 * name, gender, date, time and place of birth. The pickers, the gender group and the place search
 * result write straight into the shared profile field and mirror the values into text views, while
 * the name is copied from its input only at save time. saveUserDetails validates, then either adds
 * and selects a new profile and, depending on the "target" extra, opens the about-profile or
 * about-rashi screen, or updates an edited one; the activity finishes in both cases. Clicks reach
 * onClick through the binding presenter.
 */
package com.bravalia.qualetec.shop

import android.app.DatePickerDialog
import android.app.TimePickerDialog
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.DatePicker
import android.widget.RadioGroup
import android.widget.TextView
import android.widget.TimePicker
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import app.action.ClickHandler
import com.google.android.material.snackbar.Snackbar
import com.bravalia.qualetec.Utilis.LocaleHelper
import com.bravalia.qualetec.Utilis.PreferenceUtills
import com.bravalia.qualetec.dorrotec.common.BaseViewModelFactory
import com.bravalia.qualetec.dorrotec.data.local.models.Profile
import com.bravalia.qualetec.dorrotec.data.network.models.response.Candidate
import com.bravalia.qualetec.dorrotec.ui.DorrotecBaseActivity
import com.bravalia.qualetec.dorrotec.ui.DorrotecViewModelFactory
import com.bravalia.qualetec.dorrotec.ui.aboutprofile.AboutProfileActivity
import com.bravalia.qualetec.dorrotec.ui.profiles.PlaceSearchActivity
import com.bravalia.qualetec.dorrotec.ui.profiles.ProfileSelectionFragment
import com.bravalia.qualetec.dorrotec.ui.profiles.ProfileViewModel
import com.bravalia.hindicalenders.R
import app.databinding.FragmentBirthDetailsBinding
import kotlinx.coroutines.runBlocking
import java.util.Calendar

/**
 * DESCRIPTION :  [AddProfileKnowAbout] to display fields and collect data to add a new profile.
 */

class AddProfileKnowAbout : DorrotecBaseActivity(), ClickHandler,
    DatePickerDialog.OnDateSetListener,
    TimePickerDialog.OnTimeSetListener {
    /**
     * Set in loadProfileFromIntent during onCreate; the listeners and pickers write into this same
     * object, so it must exist before any of them fire.
     */
    lateinit var profile: Profile
    /**
     * True only when the profile came from the intent, which makes saveUserDetails update instead
     * of add.
     */
    private var isEditing: Boolean = false
    private lateinit var binding: FragmentBirthDetailsBinding

    /**
     * Sent with the place search launch; results come back through onActivityResult.
     */
    private val placeRequestCode = 100

    private val profileExtraKey = "profile"

    /**
     * Stays null when the target extra is neither 0 nor 1, and then saving a new profile opens no
     * follow-up screen.
     */
    private var screenTarget: String? = null

    private val knowAboutTarget = "know_about"

    private val knowRashiTarget = "know_your_rashi"

    /**
     * Created on first use, in observeViewModel from onResume or at save time.
     */
    private val viewModel by lazy {
        ViewModelProvider(this, BaseViewModelFactory {
            DorrotecViewModelFactory.createProfileViewModel()
        }).get(ProfileViewModel::class.java)
    }

    /* Resolve the screen to open after saving from the "target" extra.
    */
    private fun resolveTarget() {
        // A missing extra yields the default 5, and a null intent yields null; neither matches a
        // branch, so screenTarget stays null.
        intent?.getIntExtra("target", 5).let {
            if(it==0){
                screenTarget = knowAboutTarget
            } else if(it==1){
                screenTarget = knowRashiTarget
            }
        }
    }

    /* Set ClickListeners on the views.
    */
    private fun bindClickListeners() {
        binding.calendarIcon.setOnClickListener { view -> onBackClicked(this, view) }
    }

    private fun onBackClicked(activity: AddProfileKnowAbout, view: View) = activity.onBackPressed()

    /* Set Profile data if profile open in edit mode
      * Set "isEditing" equals true and populate form fields with data.
    */
    private fun loadProfileFromIntent() {
        // If the key is present but maps to null, the !! throws.
        if (intent?.extras?.containsKey(profileExtraKey) == true) {
            isEditing = true
            profile = intent?.extras?.getParcelable(profileExtraKey)!!
            populateForm(profile = profile)
        } else profile = Profile()
    }

    /*
      * Set the different profile data to the UI fiels before opening to edit.
      */
    private fun populateForm(profile: Profile) {
        // Any gender other than "male", including null, checks the female radio. This runs before
        // setupGenderListener, so the check does not trigger onGenderChanged.
        if (profile.gender.equals("male")) binding.maleRadio.setChecked(true) else binding.femaleRadio.setChecked(
            true
        )
        binding.nameInput.setText(profile.name, TextView.BufferType.EDITABLE)
        // Values are shown as stored, without padding: day 5, month 3, year 1990 reads 5/3/1990.
        binding.dobText.setText("${profile.day}/${profile.month}/${profile.year}")
        binding.placeText.setText(profile.geoname?.formatted_address)
        binding.timeText.setText("${profile.hour}:${profile.min}")
    }

    /*
      * Method used to check all mandatory fields.
      */
    private fun isProfileValid(): Boolean = !TextUtils.isEmpty(
        profile.name
    ) && !TextUtils.isEmpty(profile.gender) && profile.geoname != null && profile.day != -1 && profile.hour != -1

    /*
      * Set viewModel observer and and observe different tasks of viewModel.
      */
    private fun observeViewModel() {
        // loadSelectedProfile is called after the observer is registered so that the loaded result
        // reaches onProfileChanged.
        viewModel.selectedProfile().observe(this) { t ->
            onProfileChanged(
                this,
                t
            )
        }
        viewModel.loadSelectedProfile()
    }

    /**
     * Only a non-null profile is reported via notifyProfileLoaded; null is ignored.
     */
    private fun onProfileChanged(t: AddProfileKnowAbout, it: Profile?) {
        if (it != null) {
            viewModel.notifyProfileLoaded(true)
        }
    }


    /*
      * Save the form data to the profile object. A new profile is added, an edited one is updated.
    */
    private fun saveUserDetails() {
        // The name is taken from the input only here, so validation sees the current text; the
        // other fields were already set by the pickers and the gender listener.
        profile.name = binding.nameInput.text.toString()
        if (isProfileValid()) {
            // For a new profile, the matching payment flag is reset to false before its screen
            // opens.
            if (!isEditing) {
                viewModel.addProfile(profile)
                viewModel.selectProfile(profile)
                if(profile != null){
                    if(screenTarget.equals(knowAboutTarget)){
                        PreferenceUtills.getInstance(this).setAboutProfilePayment(false)
                        startActivity(Intent(this, AboutProfileActivity::class.java))
                    }else if(screenTarget.equals(knowRashiTarget)){
                        PreferenceUtills.getInstance(this).setAboutRashiPayment(false)
                        startActivity(Intent(this, AboutRashiActivity::class.java))

                    }
                }else{
                    showContinueMessage()
                }
                ProfileSelectionListener(

                )
                finish()

            } else {
                // runBlocking holds the calling thread until updateProfile returns, so finish runs
                // only after the update.
                runBlocking {
                    viewModel.updateProfile(profile)
                    finish()
                }
            }
        } else showValidationError()

    }

    /*
      * set listener for changing gender
      */
    private fun setupGenderListener() {
        binding.genderGroup.setOnCheckedChangeListener { radioGroup, i ->
            this.onGenderChanged(
                this,
                radioGroup,
                i
            )
        }
    }

    private fun onGenderChanged(
        t: AddProfileKnowAbout,
        radioGroup: RadioGroup,
        i: Int
    ) {
        // Any checked id other than R.id.male maps to "female".
        t.profile.gender = if (i == R.id.male) "male" else "female"
    }

    // Ask the user to add a profile before continuing.
    private fun showContinueMessage() {
                        Toast.makeText(this,resources.getString(R.string.ad_profile_to_continue),Toast.LENGTH_LONG).show()

    }

    /*
      * Show DatePickerDialog and collect Date of birth data.
      */
    private fun showDatePicker() {
        // The dialog opens on today's date. The month is zero-based here and corrected in
        // onDateSet.
        Calendar.getInstance().run {
            DatePickerDialog(this@AddProfileKnowAbout, this@AddProfileKnowAbout,
                this.get(Calendar.YEAR),
                this.get(Calendar.MONTH),
                this.get(Calendar.DAY_OF_MONTH)
            ).show()
        }
    }

    /*
      * Show snackbar message for the first validation error.
      */
    private fun showValidationError() {
        // Checks run in the order gender, name, date, place, time, and only the first failure is
        // shown. Each condition that isProfileValid rejects has a branch here, so a failed save
        // always shows a message.
        when {
            TextUtils.isEmpty(profile.gender) -> showSnackbar(resources.getString(R.string.select_gender))
            TextUtils.isEmpty(profile.name) -> showSnackbar(resources.getString(R.string.enter_name))
            profile.day == -1 -> showSnackbar(resources.getString(R.string.select_dob))
            profile.geoname == null -> showSnackbar(resources.getString(R.string.select_place))
            profile.hour == -1 -> showSnackbar(resources.getString(R.string.set_time_of_birth_first))
        }
    }

    /*
      * Open [PlaceSearchActivity] to collect place details.
      */
    private fun openPlacePicker() {
        // Place search opens once a date is chosen, or when day is null; with day == -1 it asks
        // for the date first.
        if (profile.day == null || profile.day != -1) startActivityForResult(
            Intent(
                this,
                PlaceSearchActivity::class.java
            ), placeRequestCode
        ) else showSnackbar(resources.getString(R.string.select_dob))
    }

    // show snackbar message.
    private fun showSnackbar(msg: String) =
        Snackbar.make(binding.root, msg, 500).show()

    /*
      * Show TimePickerDialog and collect Time of birth data.
      */
    private fun showTimePicker() {
        // Always opens at 00:00 in 24-hour mode, whatever time is stored.
        TimePickerDialog(this, this, 0, 0, true).show()
    }

    private fun setHeaderTitle() {
        binding.titleText.setText(this.resources.getString(R.string.lbl_add_profile))
    }


    /**
     * A result is accepted only with extras and RESULT_OK. The "place" extra is cast to Candidate,
     * which throws if it is missing.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        if (intent?.extras != null) {
            if(resultCode== RESULT_OK) {
                val place: Candidate =
                    intent.extras?.get("place") as Candidate
                binding.placeText.setText(place.formatted_address)
                profile.geoname = place
            }
        }
        super.onActivityResult(requestCode, resultCode, intent)
    }


    /**
     * Ids not listed here are ignored.
     */
    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.edit_date -> showDatePicker()
            R.id.time_picker -> showTimePicker()
            R.id.edit_birth_place -> openPlacePicker()
            R.id.iv_back -> onBackPressed()
            R.id.btn_confirm -> saveUserDetails()
        }
    }

    /**
     * The binding must exist before the presenter and listeners are set. resolveTarget and
     * loadProfileFromIntent run before setupGenderListener, so populating the form does not go
     * through the gender listener.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(
            this,
            R.layout.activity_add_profile_know_about
        )
        binding.setPresenter(this)
        resolveTarget()
        loadProfileFromIntent()
        setupGenderListener()
        setHeaderTitle()
        bindClickListeners()
        LocaleHelper.onAttach(this)

    }

    /**
     * DatePicker months are zero-based: picking 5 March 1990 gives month 2, stored as 3 and shown
     * as 5/3/1990.
     */
    override fun onDateSet(view: DatePicker, year: Int, month: Int, day: Int) {
        profile.day = day
        profile.year = year
        profile.month = month + 1
        binding.dobText.setText("$day/" + (month + 1) + "/$year")
    }

    /**
     * Runs on every resume, so the selected profile is reloaded each time the screen returns.
     */
    override fun onResume() {
        super.onResume()
        observeViewModel()
    }

    /**
     * The hour is 0–23. The text is unpadded, so 9:05 shows as 9:5.
     */
    override fun onTimeSet(view: TimePicker, hourOfDay: Int, minute: Int) {
        profile.hour = hourOfDay
        profile.min = minute
        binding.timeText.setText("$hourOfDay:$minute")
    }

    /**
     * An empty callback; selecting a profile through it has no effect.
     */
    class ProfileSelectionListener : ProfileSelectionFragment.OnProfileSelectedListener {
        override fun onProfileSelected(profile: Profile) {
        }
    }
}
