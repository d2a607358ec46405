/*
 * Runs the dashboard screen and acts as the DashboardListener for its cards through
 * binding.setDashboardHandler. onCreate binds the layout, registers observers and wires the back
 * button, header icon and title. Each onResume asks the view model to reload all profiles and the
 * selected profile, so the state is refreshed when the user returns from another screen. Most card
 * handlers open their screen only when selectedProfile currently holds a value, and otherwise show
 * a toast asking for a profile. The select-profile card works the other way round: with no profile
 * it opens AddProfileActivity, and with one it shows a picker.
 */
package com.bravalia.qualetec.dorrotec.ui.dashboard

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.bravalia.qualetec.home.HelpDialog
import com.bravalia.qualetec.dorrotec.common.BaseViewModelFactory
import com.bravalia.qualetec.dorrotec.data.local.models.Profile
import com.bravalia.qualetec.dorrotec.ui.DorrotecBaseActivity
import com.bravalia.qualetec.dorrotec.ui.DorrotecViewModelFactory
import com.bravalia.qualetec.dorrotec.ui.aboutprofile.AboutProfileActivity
import com.bravalia.qualetec.dorrotec.ui.horosocopedosha.HoroscopeDoshaActivity
import com.bravalia.qualetec.dorrotec.ui.matchprofile.ChooseProfilesFragment
import com.bravalia.qualetec.dorrotec.ui.matchprofile.MatchProfileActivity
import com.bravalia.qualetec.dorrotec.ui.profiles.AddProfileActivity
import com.bravalia.qualetec.dorrotec.ui.profiles.ProfileListingActivity
import com.bravalia.qualetec.dorrotec.ui.profiles.ProfileSelectionFragment
import com.bravalia.qualetec.dorrotec.ui.suggestion.SuggestionActivity
import com.bravalia.qualetec.dorrotec_pdf_download.DorrotecPDFDownloadFragment
import com.bravalia.hindicalenders.R
import app.databinding.DashboardBinding
import dorrotec_network.IntentExtras

class DorrotecDashBoardActivity : DorrotecBaseActivity(), DashboardListener {

    /**
     * Scoped to this activity and created by the factory on first access, which happens in
     * observeProfile during onCreate.
     */
    private val viewModel by lazy {
        ViewModelProvider(
            this,
            BaseViewModelFactory { DorrotecViewModelFactory.createDorrotecDashBoardViewModel() }).get(
            DorrotecDashBoardViewModel::class.java
        )
    }

    private lateinit var binding: DashboardBinding

    /**
     * Runs on every back-stack change. It changes the title only when the fragment in
     * lyt_match_profile is a ChooseProfilesFragment.
     */
    private fun updateTitle() {
        if (supportFragmentManager.findFragmentById(
                R.id.lyt_match_profile
            ) is ChooseProfilesFragment
        )
            binding.footerOne.text =
                resources.getString(R.string.match_profile)

    }

    private fun setupBackButton() {
        binding.iconImage.setOnClickListener(this::onBackClicked)
    }

    private fun onBackClicked(v: View) {
        onBackPressed()
    }

    private fun observeProfile() {
        viewModel.selectedProfile.observe(this, this::onProfileChanged)
    }

    /**
     * A null profile makes both footerThree and labelThreeText visible. A non-null profile puts
     * its name into footerThree.
     */
    private fun onProfileChanged(profile: Profile?) {
        if (profile != null) {
            binding.footerThree.text = profile.name
            binding.footerThree.visibility = View.VISIBLE
        } else {
            binding.footerThree.visibility = View.VISIBLE
            binding.labelThreeText.visibility = View.VISIBLE
        }
    }

    private fun observeProfiles() {
        viewModel.profiles.observe(this, this::logProfiles)
    }

    /**
     * Logs only the count. For example, a list of three logs "3", and a null list logs "null",
     * because the nullable size is converted with toString.
     */
    private fun logProfiles(profiles: List<Profile?>?) {
        Log.d("Profiles", profiles?.size.toString())
    }

    private fun onAddProfileClicked(v: View) {
        openAddProfile()
    }

    private fun showCompleteProfileMessage() {
        Toast.makeText(
            this@DorrotecDashBoardActivity,
            resources.getString(R.string.ad_profile_to_continue),
            Toast.LENGTH_LONG
        ).show()
    }

    /**
     * The profile chosen in the dialog is passed to viewModel.updateFrofile.
     */
    private fun showProfileSelection() {
        showProfilePicker(object : ProfileSelectionFragment.OnProfileSelectedListener {
            override fun onProfileSelected(profile: Profile) {
                viewModel.updateFrofile(profile)
            }
        })
    }

    /**
     * Shown as a dialog under the tag "profile" in the activity's fragment manager.
     */
    private fun showProfilePicker(listener: ProfileSelectionFragment.OnProfileSelectedListener) {
        val profileSelector = ProfileSelectionFragment.newInstance()
        profileSelector.setOnProfileSelectedListener(listener)
        profileSelector.show(
            supportFragmentManager,
            "profile"
        )
    }

    private fun setupTitle() {
        binding.footerOne.text =
            resources.getString(R.string.dorrotec)
        supportFragmentManager.addOnBackStackChangedListener {
            updateTitle()
        }

    }

    /**
     * The check reads the LiveData's current value, so it reflects whatever the last load from
     * onResume has set.
     */
    override fun onSuggestionClicked() {
        if (viewModel.selectedProfile.value != null)
            startActivity(
                Intent(
                    this@DorrotecDashBoardActivity,
                    SuggestionActivity::class.java
                )
            )

        else {
            showCompleteProfileMessage()
        }
    }

    override fun onMatchProfileClicked() {
        if (viewModel.selectedProfile.value != null)
            startActivity(
                Intent(
                    this@DorrotecDashBoardActivity,
                    MatchProfileActivity::class.java
                )
            )
        else {
            showCompleteProfileMessage()
        }
    }

    /**
     * With no selected profile, this opens the add-profile screen instead of showing the picker.
     */
    override fun onSelectProfileClicked() {
        if (viewModel.selectedProfile.value == null) {
            startActivity(
                Intent(
                    this@DorrotecDashBoardActivity,
                    AddProfileActivity::class.java
                )
            )
        } else {
            showProfileSelection()
        }
    }

    override fun onAboutProfileClicked() {
        if (viewModel.selectedProfile.value != null)
            startActivity(
                Intent(
                    this@DorrotecDashBoardActivity,
                    AboutProfileActivity::class.java
                )
            )
        else {
            showCompleteProfileMessage()
        }
    }

    // The horoscope card shows the profile's doshas; the chart card its ascendant and numbers.
    override fun onHoroscopeClicked() = onDoshaClicked()

    /**
     * Delegates to onAboutProfileClicked, so the chart card follows the same selected-profile
     * check.
     */
    override fun onChartClicked() = onAboutProfileClicked()

    override fun onHelpClicked() {
        HelpDialog(this@DorrotecDashBoardActivity)
    }

    fun openAddProfile() {
        startActivity(
            Intent(
                this@DorrotecDashBoardActivity,
                AddProfileActivity::class.java
            )
        )
    }

    /**
     * The binding must be set before the handler and click listeners are attached. The observers
     * are registered here, before onResume triggers the loads they report.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(
            this, R.layout.activity_dorrotec
        )
        binding.setDashboardHandler(this)
        observeProfile()
        observeProfiles()
        setupBackButton()
        setupTitle()
        // The header icon opens AddProfileActivity without checking for a selected profile.
        binding.headerIcon.setOnClickListener { view -> onAddProfileClicked(view) }
    }

    override fun onResume() {
        super.onResume()
        // Both loads run on every resume, so profiles added or changed on other screens appear
        // when the user returns.
        viewModel.provideAllProfile()
        viewModel.provideSelctedProfile()
    }

    override fun onProfilesClicked() {
        if (viewModel.selectedProfile.value != null)
            startActivity(
                Intent(
                    this@DorrotecDashBoardActivity,
                    ProfileListingActivity::class.java
                )
            )
        else {
            showCompleteProfileMessage()
        }
    }

    override fun onPdfDownloadClicked() {
        if (viewModel.selectedProfile.value != null) {
            // DorrotecPDFDownloadFragment is used here as an activity class, with IntentExtras
            // passing its extra.
            val intent = Intent(this@DorrotecDashBoardActivity, DorrotecPDFDownloadFragment::class.java)
            // Puts the key and value defined in IntentExtras on the intent before starting it.
            intent.putExtra(IntentExtras.extraKey, IntentExtras.extraValue)
            startActivity(intent)
        }
        else {
            showCompleteProfileMessage()
        }
    }

    /**
     * Opens the dosha screen only when a profile is selected. Otherwise it shows the same toast as
     * the other cards.
     */
    override fun onDoshaClicked() {
        if (viewModel.selectedProfile.value != null)
            startActivity(
            Intent(
                this@DorrotecDashBoardActivity,
                HoroscopeDoshaActivity::class.java))
        else {
        showCompleteProfileMessage()
    }
    }
}
