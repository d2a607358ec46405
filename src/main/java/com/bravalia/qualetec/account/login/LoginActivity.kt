/*
 * Drives the sign-in screen and decides where the user goes once sign-in finishes. setupViews
 * reads launch extras that record where the user came from and which screen to open next, and
 * starts an auto-advancing slider. A Google sign-in fills a UserBeeen and sends it through
 * CreateUserViewModel. The LiveData reply then leads either to profile creation or to the screen
 * picked by the "class" code. Phone login instead passes the same extras on to PhoneLoginActivity.
 * setupViews must run before observeViewModel, because it assigns loginViewModel.
 */
package com.bravalia.qualetec.account.login

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.text.method.LinkMovementMethod
import android.util.Log
import android.view.View
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import app.action.SignInActivity
import app.storage.Flags
import app.databinding.ProfileSelectionBinding2
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.bravalia.qualetec.Utilis.Analytics
import com.bravalia.qualetec.Utilis.LocaleHelper
import com.bravalia.qualetec.Utilis.PreferenceUtills
import com.bravalia.qualetec.Utilis.Utils
import com.bravalia.qualetec.account.profile.ProfileViewActivity
import com.bravalia.qualetec.account.profile.createProfile.CreateProfileActivity
import com.bravalia.qualetec.account.rest.user.CreateUserResponse
import com.bravalia.qualetec.account.rest.user.Location
import com.bravalia.qualetec.account.rest.user.UserBeeen
import com.bravalia.qualetec.home.HelpDialog
import com.bravalia.qualetec.dorrotec_pdf_download.DorrotecPDFDownloadFragment
import com.bravalia.qualetec.language_selection.LanguageSelectionActivity
import com.bravalia.qualetec.search.SearchActivity
import com.bravalia.qualetec.socialEvent.CreateSocialEventActivity
import com.bravalia.qualetec.socialEvent.EventDetailActivity
import com.bravalia.qualetec.ui.checklist.CreateCheckListActivity
import com.bravalia.qualetec.ui.events.CreateEventActivity
import com.bravalia.qualetec.ui.holiday.CreateHolidayActivity
import com.bravalia.qualetec.ui.notes.CreateNotesActivity
import com.bravalia.hindicalenders.R
import ui.slider.SliderPagerAdapter
import java.util.Calendar

/**
 * Clicks from the bound views all arrive at onClick, which tells them apart by view id.
 */
class LoginActivity : SignInActivity(), View.OnClickListener {

    private var fromNav: Boolean = false

    private var fromHome: Boolean = false

    private var fromEvent: Boolean = false

    var binding: ProfileSelectionBinding2? = null
        private set

    private var calendar: Calendar? = null

    lateinit var loginViewModel: CreateUserViewModel

    private var eventId: String? = null

    private var userBeen: UserBeeen? = null

    /**
     * Destination code read from the "class" extra. It defaults to 20 (language selection) when
     * the extra is absent. Codes 0–7 and 505 are mapped in navigateAfterLogin, and 6 and 7 also
     * decide whether userBeen or eventId is passed along.
     */
    private var launchClass: Int? = null

    /**
     * Filled from the Google account in handleGoogleAccount, then both stored with
     * Utils.setUserBeen and sent to the server.
     */
    private var userData = UserBeeen()

    /**
     * Kept apart from eventId: this one comes from the "eventID" extra and goes to the fromEvent
     * and phone-login paths, while eventId ("eventId") serves launch code 7.
     */
    private var eventIdValue: String? =""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The layout is bound before setupViews, since every later step reads views through
        // binding.
        binding = DataBindingUtil.setContentView<ProfileSelectionBinding2>(this, R.layout.activity_login)
        setupViews()
        observeViewModel()
    }

    private fun setupViews() {
        if (intent != null) {
            // The calendar is cast only when the extra is present, so a launch without it leaves
            // calendar null.
            if (intent.getSerializableExtra("calendar") != null) {
                calendar = intent.getSerializableExtra("calendar") as Calendar
            }
        }
        fromHome = intent.getBooleanExtra("home", false)
        fromNav = intent.getBooleanExtra("nav", false)
        eventId = intent.getStringExtra("eventId")
        // The cast is nullable, so a missing "userBeen" extra yields null rather than an
        // exception.
        userBeen = intent.getSerializableExtra("userBeen") as UserBeeen?
        launchClass = intent.getIntExtra("class", 20)
        fromEvent = intent.getBooleanExtra("isFromEvent", false)
        // EventDetailActivity sends the event id under "eventID"; it is passed on under the
        // same key.
        eventIdValue = intent.getStringExtra("eventID")
        // Scoped to this activity, so the same view model instance survives configuration changes.
        loginViewModel = ViewModelProvider(this)[CreateUserViewModel::class.java]

        binding!!.footerLayout.setOnClickListener(this)

        binding!!.contentLayout.setOnClickListener(this)
        binding!!.subtitleText.setOnClickListener(this)
        binding!!.leftLayout.setOnClickListener(this)
        title = "Login/Signup"
        // The adapter starts with an empty list. With a count of 0, advanceSlider gets 0 < -1 as
        // false and keeps showing item 0.
        pagerAdapter = SliderPagerAdapter(supportFragmentManager, ArrayList())
        binding!!.viewPager.adapter = pagerAdapter
        binding!!.titleText.movementMethod = LinkMovementMethod.getInstance()
        // Starts the repeating slide cycle, which runs until onDestroy removes the pending
        // runnable.
        scheduleSlide()
    }

    companion object {
        /**
         * Hides the progress bar first, whatever the outcome. Only a reply with data.isNewUser ==
         * true, with the social-event flag on, leads to profile creation. A null result, null data
         * or an existing user all go to navigateAfterLogin.
         */
        private fun handleUserResponse(activity: LoginActivity, result: CreateUserResponse?) {
            activity.binding!!.progressBar.visibility = View.GONE
            if (Flags.ACTIVATE_SOCIAL_EVENT && result != null && result.data != null && result.data?.isNewUser != null && result.data?.isNewUser == true) {
                activity.navigateToCreateProfile()
            } else {
                activity.navigateAfterLogin()
            }
        }

        /**
         * Wraps back to the first page after the last. With 3 pages: 0→1, 1→2, 2→0. It re-posts
         * itself through scheduleSlide, so the slider keeps moving every 3000 ms.
         */
        private fun advanceSlider(activity: LoginActivity) {
            val currentItem: Int = activity.binding!!.viewPager.currentItem
            Log.e("viewSlider", currentItem.toString())
            val nextItem: Int = if (currentItem < activity.pagerAdapter!!.count - 1) {
                currentItem + 1
            } else {
                0
            }
            Log.e("viewSliderAfter", nextItem.toString())
            activity.binding!!.viewPager.setCurrentItem(nextItem, true)
            activity.scheduleSlide()
        }
    }
    /**
     * Logs a success event for each origin flag that is set. When the account is null, userData is
     * still sent, with only language, login type and location filled.
     */
    private fun handleGoogleAccount(account: GoogleSignInAccount?) {
        if (fromHome) {
            Analytics.getInstance().logClick(1, "fa_so_eve_home_login_success", "login_activity")
        }
        if (fromNav) {
            Analytics.getInstance().logClick(1, "fa_so_event_nav_login_success", "login_activity")
        }
        if (account != null) {
            userData.userEmail = account.email
            if (account.photoUrl != null) userData.imageURL =
                account.photoUrl.toString()
            userData.userName = account.givenName + " " + account.familyName
            userData.firstName = account.givenName
            userData.lastName = account.familyName
            userData.checkuser = true
        }
        // Language, login type and a (0.0, 0.0) location are set on every call, whether or not an
        // account was returned.
        userData.language = Utils.getLanguageForServer(0)
        userData.loginType = 1 // Google login type
        val location = Location()
        location.coordinates = listOf(0.0, 0.0)
        userData.location = location
        Utils.setUserBeen(userData)
        // Offline, no request is made and only a toast is shown.
        if (Utils.isOnline(this)) {
            loginViewModel.createUser(userData)
        } else {
            Toast.makeText(this, getString(R.string.no_net_des), Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Always passes isLogin, isFromEvent and class. userBeen is added only for code 6 and eventId
     * only for code 7, matching what those destinations read later.
     */
    private fun navigateToCreateProfile() {
        val intent = Intent(this, CreateProfileActivity::class.java)
        intent.putExtra("isLogin", true)
        intent.putExtra("isFromEvent", fromEvent)
        intent.putExtra("isFromEvent", fromEvent)
        intent.putExtra("class", launchClass)
        if (launchClass != null && launchClass == 6) intent.putExtra(
            "userBeen",
            userBeen
        )
        if (launchClass != null && launchClass == 7) {
            intent.putExtra("eventId", eventId)
        }
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        startActivity(intent)
        finish()
    }

    /**
     * A launch from an event detail takes priority over the class code and returns to
     * EventDetailActivity with eventIdValue.
     */
    private fun navigateAfterLogin() {
        if (fromEvent) {
            val intent = Intent(this, EventDetailActivity::class.java)
            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK
            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            intent.putExtra("eventID",eventIdValue)
            startActivity(intent)
            finish()
            return
        }
        // Codes 6 and 7 return through their helpers, so they skip the flag and toast block below.
        // An unknown code yields null.
        val targetIntent = when (launchClass) {
            20 -> Intent(this, LanguageSelectionActivity::class.java)
            0 -> Intent(this, CreateCheckListActivity::class.java)
            1 -> {
                val notesIntent = Intent(this, CreateNotesActivity::class.java)
                if (calendar != null) {
                    notesIntent.putExtra("calendar", calendar)
                }
                notesIntent
            }

            2 -> Intent(this, CreateEventActivity::class.java)
            3 -> Intent(this, CreateHolidayActivity::class.java)
            4 -> Intent(this, CreateSocialEventActivity::class.java)
            5 -> Intent(this, SearchActivity::class.java)
            6 ->
                // Handle profile case separately
                return handleProfileLaunch()

            7 ->
                // Handle social stream case separately
                return handleSocialStreamLaunch()
            505 -> {
                Intent(this, DorrotecPDFDownloadFragment::class.java)
            }

            else -> null
        }
        // With no target, only the toast at the end is shown and this activity stays open.
        if (targetIntent != null) {
            targetIntent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK
            targetIntent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
            targetIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            startActivity(targetIntent)
            finish()
            Toast.makeText(this, R.string.sign_in_success, Toast.LENGTH_SHORT).show()
            return
        }
        Toast.makeText(this, R.string.sign_in_success, Toast.LENGTH_SHORT).show()
    }


    // Separate function for profile case
    private fun handleProfileLaunch() {
        // Opens the profile with the userBeen received at launch. No intent flags are set here,
        // unlike the other destinations.
        val intent = Intent(this, ProfileViewActivity::class.java)
        intent.putExtra("userBeen", userBeen)
        startActivity(intent)
        finish()

        Toast.makeText(this, R.string.sign_in_success, Toast.LENGTH_SHORT).show()
    }

    // Separate function for social stream case
    private fun handleSocialStreamLaunch() {
        // Sends the id under "eventId", unlike the fromEvent path in navigateAfterLogin, which
        // uses "eventID".
        val intent = Intent(this, EventDetailActivity::class.java)
        intent.putExtra("eventId", eventId)
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        startActivity(intent)
        finish()

        Toast.makeText(this, R.string.sign_in_success, Toast.LENGTH_SHORT).show()
    }

    /**
     * Also resets the progress bar and, with the social-event flag off, hides contentLayout and
     * rightLayout. The observer is tied to this activity's lifecycle, so replies are only handled
     * while it is active.
     */
    private fun observeViewModel() {
        binding!!.progressBar.visibility = View.GONE
        if (!Flags.ACTIVATE_SOCIAL_EVENT) {
            binding?.contentLayout?.visibility = View.GONE
            binding?.rightLayout?.visibility = View.GONE
        }
        loginViewModel.userLiveData.observe(this) { result: CreateUserResponse? ->
            handleUserResponse(this, result)
        }
    }

    fun showHelp() {
        HelpDialog(this)
    }

    /**
     * Each run of sliderRunnable calls back here, so one call keeps a 3000 ms cycle going.
     */
    fun scheduleSlide() {
        sliderHandler.postDelayed(sliderRunnable, 3000) // delay in ms
    }
    /**
     * The base context is passed through LocaleHelper.onAttach before the activity uses it.
     */
    override fun attachBaseContext(base: Context) {
        super.attachBaseContext(LocaleHelper.onAttach(base))
    }
    /**
     * Logs a back event for each origin flag set, then falls back to the default back handling.
     */
    override fun onBackPressed() {
        if (fromHome) {
            Analytics.getInstance().logClick(1, "fa_so_eve_home_login_back", "login_activity")
        }
        if (fromNav) {
            Analytics.getInstance().logClick(1, "fa_so_event_nav_login_back", "login_activity")
        }
        super.onBackPressed()
    }

    /**
     * The terms checkbox gates both Google and phone sign-in. When it is unchecked, only a
     * reminder toast is shown.
     */
    override fun onClick(view: View?) {
        val id = view!!.id
        if (id == R.id.ly_help) {
            showHelp()
            return
        }

        if (id == R.id.tvGoogle) {
            if (binding!!.checkBox.isChecked) {
                // The progress bar is shown before signIn and hidden again on error. On success it
                // stays until handleUserResponse hides it.
                binding!!.progressBar.visibility = View.VISIBLE
                signIn(object : SignInActivity.SignInCallback {
                    override fun onSuccess(account: GoogleSignInAccount?) {
                        handleGoogleAccount(account)
                    }

                    override fun onError(fail: String) {
                        binding!!.progressBar.visibility = View.GONE
                    }
                }, "null")
            } else {
                Toast.makeText(
                    applicationContext,
                    getString(R.string.please_check_terms),
                    Toast.LENGTH_SHORT
                ).show()
            }
        } else if (id == R.id.tvPhone) {
            // Forwards all launch context to PhoneLoginActivity, so that flow can route the same
            // way after it signs in.
            if (binding!!.checkBox.isChecked) {
                val intent = Intent(this, PhoneLoginActivity::class.java)
                if (fromHome) {
                    intent.putExtra("home", true)
                }
                if (fromNav) {
                    intent.putExtra("nav", true)
                }
                intent.putExtra("userBeen", userBeen)
                intent.putExtra("isFromEvent", fromEvent)
                intent.putExtra("eventID", eventIdValue)
                intent.putExtra("class", launchClass)
                if (calendar != null) {
                    intent.putExtra("calendar", calendar)
                }
                // Both branches start PhoneLoginActivity and finish this one. Only code 7 adds
                // eventId.
                if (launchClass == null || launchClass != 7) {
                    startActivity(intent)
                    finish()
                } else {
                    intent.putExtra("eventId", eventId)
                    startActivity(intent)
                    finish()
                }
            } else {
                Toast.makeText(
                    applicationContext,
                    getString(R.string.please_check_terms),
                    Toast.LENGTH_SHORT
                ).show()
            }
        } else if (id == R.id.tvSkip) {
            // Skipping from the Dorrotec PDF flow (code 505) returns there. Any other skip records
            // the choice in preferences and opens language selection without finishing this
            // activity.
            if (launchClass != null && launchClass == 505) {
                val intent = Intent(this, DorrotecPDFDownloadFragment::class.java)
                intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK
                intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                startActivity(intent)
                finish()
            } else {
                if (fromHome) {
                    Analytics.getInstance().logClick(1, "fa_so_eve_home_login_back", "login_activity")
                }
                if (fromNav) {
                    Analytics.getInstance().logClick(1, "fa_so_event_nav_login_back", "login_activity")
                }
                // Records the skip so it is stored in preferences.
                PreferenceUtills.getInstance(this).setSkip(true)
                startActivity(Intent(this, LanguageSelectionActivity::class.java))
            }
        }
    }

    /**
     * Created on the thread that builds the activity, so posted runnables run on that thread's
     * looper.
     */
    private val sliderHandler = Handler()
    private var pagerAdapter: SliderPagerAdapter? = null

    /**
     * Refers back to this activity, so the pending post must be removed in onDestroy to stop the
     * cycle.
     */
    private var sliderRunnable = Runnable {
        advanceSlider(this)
    }

    /**
     * Removes any pending slide so advanceSlider does not run against a destroyed activity.
     */
    override fun onDestroy() {
        super.onDestroy()
        sliderHandler.removeCallbacks(sliderRunnable)
    }
}
