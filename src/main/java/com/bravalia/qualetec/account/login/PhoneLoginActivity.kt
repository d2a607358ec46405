/*
 * Signs a user in by phone number through Firebase phone authentication, registers that user with
 * the app's backend, then routes to a follow-up screen. onClick checks the number with
 * libphonenumber and starts verification. The callbacks either report a sent code, which switches
 * the UI to OTP entry, or hand over a ready credential; both end in signInWithCredential. On
 * success, onFirebaseUserReady builds a UserBeeen and passes it to CreateUserViewModel, and the
 * LiveData observer sends new users to profile creation and others to a screen picked by the
 * "class" extra. verificationId and forceResendingToken are written by onCodeSent and read by OTP
 * entry and resend, so those steps depend on a code having been sent first.
 */
package com.bravalia.qualetec.account.login

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.View.OnClickListener
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import app.databinding.PhoneOtpBinding
import com.google.firebase.FirebaseException
import com.google.firebase.FirebaseTooManyRequestsException
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.FirebaseAuthInvalidCredentialsException
import com.google.firebase.auth.FirebaseUser
import com.google.firebase.auth.PhoneAuthCredential
import com.google.firebase.auth.PhoneAuthOptions
import com.google.firebase.auth.PhoneAuthOptions.newBuilder
import com.google.firebase.auth.PhoneAuthProvider
import com.google.firebase.auth.PhoneAuthProvider.ForceResendingToken
import com.google.firebase.auth.PhoneAuthProvider.OnVerificationStateChangedCallbacks
import com.google.firebase.auth.PhoneAuthProvider.verifyPhoneNumber
import com.google.i18n.phonenumbers.NumberParseException
import com.google.i18n.phonenumbers.PhoneNumberUtil
import com.bravalia.qualetec.Utilis.Analytics
import com.bravalia.qualetec.Utilis.LocaleHelper
import com.bravalia.qualetec.Utilis.PreferenceUtills.getInstance
import com.bravalia.qualetec.Utilis.Utils
import com.bravalia.qualetec.Utilis.Utils.isOnline
import com.bravalia.qualetec.Utilis.Utils.setUserBeen
import com.bravalia.qualetec.account.profile.ProfileViewActivity
import com.bravalia.qualetec.account.profile.createProfile.CreateProfileActivity
import com.bravalia.qualetec.account.rest.user.CreateUserResponse
import com.bravalia.qualetec.account.rest.user.Location
import com.bravalia.qualetec.account.rest.user.UserBeeen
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
import java.io.Serializable
import java.util.Calendar
import java.util.Locale
import java.util.concurrent.TimeUnit
import `in`.aabhasjindal.otptextview.OTPListener

/**
 * Acts as its own OnClickListener, so a single onClick tells the send, resend, back and skip views
 * apart by view id.
 */
class PhoneLoginActivity : AppCompatActivity(), OnClickListener {
    /**
     * fromNav and fromHome only choose which analytics event names are logged on login success and
     * on back or skip.
     */
    private var fromNav = false
    private var fromHome = false
    /**
     * Read from the "eventId" extra and forwarded only when classType is 7; it is separate from
     * eventIdentifier, which uses the "eventID" key.
     */
    private var eventIdValue: String? = null
    /**
     * Read from the "userBeen" extra and forwarded only when classType is 6.
     */
    private var userBeen: UserBeeen? = null
    /**
     * Set from the "class" extra with a default of 20, so a caller that passes nothing is routed
     * to LanguageSelectionActivity after login.
     */
    private var classType: Int? = null
    lateinit var binding: PhoneOtpBinding
    private var phoneAuthOptions: PhoneAuthOptions? = null
    private var firebaseAuth: FirebaseAuth? = null
    /**
     * Built once in initialize and shared by the first send and by resend, so every verification
     * request reports to the same handlers.
     */
    private var verificationCallbacks: OnVerificationStateChangedCallbacks? =
        null
    /**
     * Written by onCodeSent and combined with the typed OTP to build the credential.
     */
    private var verificationId: String? = null
    /**
     * Written by onCodeSent; while it is still null, resend shows an error message instead of
     * requesting a code.
     */
    private var forceResendingToken: ForceResendingToken? =
        null
    /**
     * Created lazily by showProgress and then reused, so there is at most one spinner dialog per
     * activity.
     */
    private var progressDialog: AlertDialog? = null
    /**
     * When true, it takes priority over classType in openNextScreen and routes to event detail
     * with eventIdentifier.
     */
    private var isFromEvent = false

    private var eventIdentifier: String? = ""
    /**
     * The record sent to the backend; onFirebaseUserReady fills it in after Firebase sign-in
     * succeeds.
     */
    private var user: UserBeeen = UserBeeen()
    lateinit var loginViewModel: CreateUserViewModel
    /**
     * Forwarded only to CreateNotesActivity (class 1), and only when the launching intent carried
     * one.
     */
    private var calendar: Calendar? = null


    /**
     * Checks both null and isShowing, so any result path can call it even when no spinner was ever
     * shown.
     */
    private fun dismissProgressDialog() {
        if (progressDialog != null && progressDialog!!.isShowing) {
            progressDialog!!.dismiss()
        }
    }

    /**
     * Sends a new user to profile creation with the same routing extras (isFromEvent, eventID,
     * class), plus userBeen for class 6 or eventId for class 7, matching what openNextScreen
     * forwards for those types.
     */
    private fun openCreateProfile() {
        val intent =
            Intent(
                this@PhoneLoginActivity,
                CreateProfileActivity::class.java
            )
        intent.putExtra("isLogin", true)
        intent.putExtra("isFromEvent", isFromEvent)
        intent.putExtra("eventID", eventIdentifier)
        intent.putExtra("class", classType)
        if (classType != null && classType == 6) {
            intent.putExtra("userBeen", userBeen as Serializable?)
        }
        if (classType != null && classType == 7) {
            intent.putExtra("eventId", eventIdValue)
        }
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        startActivity(intent)
        finish()
    }

    /**
     * Picks the post-login screen. isFromEvent wins first; otherwise classType maps 20 to language
     * selection, 0 to checklist, 1 to notes with calendar, 2 to event, 3 to holiday, 4 to social
     * event, 5 to search, 6 to profile view with userBeen, 7 to event detail with eventId, and 505
     * to the PDF download class. Example: with no "class" extra, classType is 20 and
     * LanguageSelectionActivity opens. Any unlisted value only shows the success toast and leaves
     * this screen open.
     */
    private fun openNextScreen() {
        // This branch returns early and is the only one that finishes without the success toast.
        if (isFromEvent) {
            val intent =
                Intent(this@PhoneLoginActivity, EventDetailActivity::class.java)
            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK
            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            intent.putExtra("eventID", eventIdentifier)
            startActivity(intent)
            finish()
            return
        }
        if (classType != null && classType == 20) {
            val intent =
                Intent(this@PhoneLoginActivity, LanguageSelectionActivity::class.java)
            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK
            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            startActivity(intent)
            finish()
            Toast.makeText(
                this@PhoneLoginActivity,
                R.string.sign_in_success,
                Toast.LENGTH_SHORT
            ).show()
        } else if (classType != null && classType == 0) {
            val intent =
                Intent(this@PhoneLoginActivity, CreateCheckListActivity::class.java)
            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK
            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            startActivity(intent)
            finish()
            Toast.makeText(
                this@PhoneLoginActivity,
                R.string.sign_in_success,
                Toast.LENGTH_SHORT
            ).show()
        } else if (classType != null && classType == 1) {
            val intent =
                Intent(this@PhoneLoginActivity, CreateNotesActivity::class.java)
            if (calendar != null) {
                intent.putExtra("calendar", calendar)
            }
            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK
            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            startActivity(intent)
            finish()
            Toast.makeText(
                this@PhoneLoginActivity,
                R.string.sign_in_success,
                Toast.LENGTH_SHORT
            ).show()
        } else if (classType != null && classType == 2) {
            val intent =
                Intent(this@PhoneLoginActivity, CreateEventActivity::class.java)
            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK
            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            startActivity(intent)
            finish()
            Toast.makeText(
                this@PhoneLoginActivity,
                R.string.sign_in_success,
                Toast.LENGTH_SHORT
            ).show()
        } else if (classType != null && classType == 3) {
            val intent =
                Intent(this@PhoneLoginActivity, CreateHolidayActivity::class.java)
            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK
            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            startActivity(intent)
            finish()
            Toast.makeText(
                this@PhoneLoginActivity,
                R.string.sign_in_success,
                Toast.LENGTH_SHORT
            ).show()
        } else if (classType != null && classType == 4) {
            val intent =
                Intent(this@PhoneLoginActivity, CreateSocialEventActivity::class.java)
            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK
            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            startActivity(intent)
            finish()
            Toast.makeText(
                this@PhoneLoginActivity,
                R.string.sign_in_success,
                Toast.LENGTH_SHORT
            ).show()
        } else if (classType != null && classType == 5) {
            val intent =
                Intent(this@PhoneLoginActivity, SearchActivity::class.java)
            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK
            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            startActivity(intent)
            finish()
            Toast.makeText(
                this@PhoneLoginActivity,
                R.string.sign_in_success,
                Toast.LENGTH_SHORT
            ).show()
        } else if (classType != null && classType == 6) {
            // Profile view is the one destination started without changing the intent's flags.
            val intent =
                Intent(this@PhoneLoginActivity, ProfileViewActivity::class.java)
            intent.putExtra("userBeen", userBeen as Serializable?)
            startActivity(intent)
            finish()
            Toast.makeText(
                this@PhoneLoginActivity,
                R.string.sign_in_success,
                Toast.LENGTH_SHORT
            ).show()
        } else if (classType != null && classType == 7) {
            val intent =
                Intent(this@PhoneLoginActivity, EventDetailActivity::class.java)
            intent.putExtra("eventId", eventIdValue)
            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK
            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            startActivity(intent)
            finish()
            Toast.makeText(
                this@PhoneLoginActivity,
                R.string.sign_in_success,
                Toast.LENGTH_SHORT
            ).show()
        } else if (classType != null && classType == 505) {
            val intent =
                Intent(this@PhoneLoginActivity, DorrotecPDFDownloadFragment::class.java)
            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK
            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            startActivity(intent)
            finish()
            Toast.makeText(
                this@PhoneLoginActivity,
                R.string.sign_in_success,
                Toast.LENGTH_SHORT
            ).show()
        } else {
            Toast.makeText(
                this@PhoneLoginActivity,
                R.string.sign_in_success,
                Toast.LENGTH_SHORT
            ).show()
        }
    }

    /**
     * Registered once from onCreate. Each CreateUserResponse goes to profile creation only when
     * data?.isNewUser is exactly true. Example: a null data makes `null == true` false, so
     * openNextScreen runs.
     */
    private fun observeLoginResult() {
        loginViewModel.userLiveData.observe(this, { result: CreateUserResponse ->
            if (result.data?.isNewUser == true) {
                openCreateProfile()
            } else {
                openNextScreen()
            }
        })
    }

    /**
     * Touches binding views, so it must run after setContentView has assigned binding, as onCreate
     * does.
     */
    private fun initialize() {
        // Calendar is read only when the extra is present, so calendar stays null for callers that
        // don't send one.
        if (intent != null && intent.getSerializableExtra("calendar") != null) {
            calendar = intent.getSerializableExtra("calendar") as Calendar
        }
        fromHome = intent.getBooleanExtra("home", false)
        fromNav = intent.getBooleanExtra("nav", false)
        eventIdValue = intent.getStringExtra("eventId")
        // The cast to a nullable type lets a missing extra give null instead of throwing.
        userBeen =
            intent.getSerializableExtra("userBeen") as UserBeeen?
        classType = intent.getIntExtra("class", 20)
        // ViewModelProvider scopes the view model to this activity, so a pending createUser result
        // survives a configuration change and still reaches the observer.
        loginViewModel = ViewModelProvider(this)[CreateUserViewModel::class.java]
        eventIdentifier = intent.getStringExtra("eventID")
        // Uses the field's current value, false, as the default when the extra is absent.
        isFromEvent = intent.getBooleanExtra("isFromEvent", isFromEvent)
        setSupportActionBar(binding.toolbar)
        title = ""
        firebaseAuth = FirebaseAuth.getInstance()
        binding.sendButton.setOnClickListener(this)
        binding.resendText.setOnClickListener(this)
        binding.backImage.setOnClickListener(this)
        binding.skipText.setOnClickListener(this)

        verificationCallbacks = object : OnVerificationStateChangedCallbacks() {
            // Swaps the phone-entry UI for OTP entry and keeps the id and resend token. Later OTP
            // entry and resend read these values.
            override fun onCodeSent(
                verificationId: String,
                forceResendingToken: ForceResendingToken
            ) {
                dismissProgressDialog()
                binding.otpLayout.visibility = View.VISIBLE
                binding.phoneLayout.visibility = View.GONE
                binding.sendButton.visibility = View.GONE
                this@PhoneLoginActivity.verificationId = verificationId
                this@PhoneLoginActivity.forceResendingToken = forceResendingToken
            }

            // Firebase may supply a credential without the user typing the code, so sign-in starts
            // straight from here.
            override fun onVerificationCompleted(phoneAuthCredential: PhoneAuthCredential) {
                Log.e("onVerificationCompleted", "in")
                dismissProgressDialog()
                signInWithCredential(phoneAuthCredential)
            }

            // Invalid-credential failures show a toast only for the three listed error codes;
            // other codes are only logged. Too-many-requests shows Firebase's own message. Any
            // other exception type only closes the spinner.
            override fun onVerificationFailed(e: FirebaseException) {
                dismissProgressDialog()
                if (e is FirebaseAuthInvalidCredentialsException) {
                    if (e.errorCode == "ERROR_INVALID_PHONE_NUMBER") {
                        Toast.makeText(
                            this@PhoneLoginActivity,
                            "You have entered invalid mobile number",
                            Toast.LENGTH_LONG
                        ).show()
                    } else if (e.errorCode == "ERROR_USER_DISABLED") {
                        Toast.makeText(
                            this@PhoneLoginActivity,
                            "your number might be disabled!",
                            Toast.LENGTH_LONG
                        ).show()
                    } else if (e.errorCode == "ERROR_CAPTCHA_CHECK_FAILED") {
                        Toast.makeText(
                            this@PhoneLoginActivity,
                            "Are you a robot?",
                            Toast.LENGTH_LONG
                        ).show()
                    }
                    Log.e("onVerificationCompleted", "error " + e.message)
                } else if (e is FirebaseTooManyRequestsException) {
                    Toast.makeText(
                        this@PhoneLoginActivity,
                        e.localizedMessage,
                        Toast.LENGTH_LONG
                    ).show()
                }
            }
        }
        // Fires once every OTP digit is entered; it shows the spinner and builds the credential
        // from the stored verificationId.
        binding.otpView.setOtpListener(object : OTPListener {
            override fun onOTPComplete(otp: String) {
                showProgress()
                signInWithVerificationCode(verificationId!!, otp)
            }

            override fun onInteractionListener() {}
        })
    }

    private fun isViewVisible(view: View): Boolean {
        return view.visibility == View.VISIBLE
    }

    /**
     * Logs the success event for the entry point, then fills user with the server language for
     * index 0, the Firebase phone number, loginType 0, checkuser true and coordinates 0.0, 0.0.
     * setUserBeen runs before the network check, so it runs even offline. When offline, createUser
     * is never called, so the observer never fires and the user stays on this screen.
     */
    private fun onFirebaseUserReady(firebaseUser: FirebaseUser?) {
        if (fromHome) {
            Analytics.getInstance()
                .logClick(
                    1,
                    "fa_so_eve_home_login_success",
                    "phone_login"
                )
        }
        if (fromNav) {
            Analytics.getInstance()
                .logClick(
                    1,
                    "fa_so_eve_nav_login_success",
                    "phone_login"
                )
        }
        user.language = Utils.getLanguageForServer(0)
        user.userMob = firebaseUser!!.phoneNumber
        user.loginType = 0
        user.checkuser = true
        val location = Location()
        location.coordinates = listOf<Double>(0.0, 0.0)
        user.setLocation(location)
        setUserBeen(user)
        if (isOnline(this)) loginViewModel.createUser(user) else Toast.makeText(
            this,
            getString(R.string.no_net_des),
            Toast.LENGTH_SHORT
        ).show()
    }

    /**
     * Uses the same options as the first send, with the same 60-second timeout, activity and
     * callbacks. It adds the token from onCodeSent so Firebase sends a fresh code for the same
     * session, and results arrive through the same callbacks.
     */
    private fun resendVerificationCode(
        phone: String,
        token: ForceResendingToken
    ) {
        val options =
            newBuilder(firebaseAuth!!)
                .setPhoneNumber(phone) // Phone number to verify
                .setTimeout(60L, TimeUnit.SECONDS) // Timeout and unit
                .setActivity(this) // Activity (for callback binding)
                .setCallbacks(verificationCallbacks!!) // OnVerificationStateChangedCallbacks
                .setForceResendingToken(token)
                .build()
        verifyPhoneNumber(options)
    }

    /**
     * Builds the dialog from layout_progress on first use. After that it only shows the dialog
     * when it is not already showing, so repeated calls never stack dialogs.
     */
    private fun showProgress() {
        if (progressDialog == null) {
            val builder =
                AlertDialog.Builder(this)
            builder.setView(R.layout.layout_progress)
            progressDialog = builder.create()
        }
        if (!(progressDialog != null && progressDialog!!.isShowing)) {
            if (progressDialog != null) progressDialog!!.show()
        }
    }

    /**
     * Invalid-credential failures ask the user to check the code. Any other failure shows its
     * own message. Both close the spinner.
     */
    private fun signInWithCredential(credential: PhoneAuthCredential) {
        // Passing the activity to addOnCompleteListener ties the listener to its lifecycle. On
        // success the spinner is not closed here; it stays up until the observer navigates away.
        firebaseAuth!!.signInWithCredential(credential)
            .addOnCompleteListener(this) { task ->
                if (task.isSuccessful) {
                    // The signed-in FirebaseUser goes on to onFirebaseUserReady, which reads its
                    // phone number.
                    val firebaseUser = task.result.user
                    onFirebaseUserReady(firebaseUser)
                } else if (task.exception is FirebaseAuthInvalidCredentialsException) {
                    Toast.makeText(
                        this@PhoneLoginActivity,
                        "please check the code you have entered",
                        Toast.LENGTH_LONG
                    )
                        .show()
                    dismissProgressDialog()
                } else {
                    Toast.makeText(
                        this@PhoneLoginActivity,
                        task.exception?.localizedMessage ?: "Sign in failed, please try again",
                        Toast.LENGTH_LONG
                    ).show()
                    dismissProgressDialog()
                }
            }
    }

    /**
     * A mistyped code is not caught here; it surfaces as FirebaseAuthInvalidCredentialsException
     * in signInWithCredential.
     */
    private fun signInWithVerificationCode(verificationId: String, code: String) {
        val credential = PhoneAuthProvider.getCredential(verificationId, code)
        signInWithCredential(credential)
    }

    /**
     * Passes the base context through LocaleHelper.onAttach before the activity loads any
     * resources.
     */
    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(LocaleHelper.onAttach(newBase))
    }

    /**
     * While the phone layout is visible, back leaves the activity. While the OTP layout is
     * visible, it reverses what onCodeSent did and returns to phone entry, keeping the stored
     * verificationId and token.
     */
    override fun onBackPressed() {
        if (fromHome) {
            Analytics.getInstance()
                .logClick(
                    1,
                    "fa_so_eve_home_login_back",
                    "phone_login"
                )
        }
        if (fromNav) {
            Analytics.getInstance()
                .logClick(
                    1,
                    "fa_so_event_nav_login_back",
                    "phone_login"
                )
        }
        if (isViewVisible(binding.phoneLayout)) super.onBackPressed() else {
            binding.phoneLayout.visibility = View.VISIBLE
            binding.otpLayout.visibility = View.GONE
            binding.sendButton.visibility = View.VISIBLE
        }
    }

    /**
     * msg collects at most one error text, which is shown once after the when block; null means
     * nothing is shown.
     */
    override fun onClick(v: View) {
        var msg: String? = null
        when (v.id) {
            // Parses the typed number against the picker's region code in upper case (for example
            // "in" becomes "IN"). Verification starts only when libphonenumber reports a valid
            // number. A parse failure shows the exception message instead.
            R.id.btnSend -> if (isOnline(this)) {
                val phoneUtil =
                    PhoneNumberUtil.getInstance()
                try {
                    if (phoneUtil.isValidNumber(
                            phoneUtil.parse(
                                binding.phoneEditText.getText().toString(),
                                binding.countryCodePicker.getSelectedCountryNameCode().uppercase(
                                    Locale.ROOT
                                )
                            )
                        )
                    ) {
                        showProgress()
                        // The number is sent as "+", then the calling code, then the typed digits.
                        // Example: code 91 and 9876543210 give +919876543210. The picker's default
                        // code is used when no code is selected.
                        phoneAuthOptions =
                            if (binding.countryCodePicker.getSelectedCountryCode() == null) {
                                newBuilder(firebaseAuth!!)
                                    .setPhoneNumber("+" + binding.countryCodePicker.getDefaultCountryCode() + binding.phoneEditText.getText()) // Phone number to verify
                                    .setTimeout(60L, TimeUnit.SECONDS) // Timeout and unit
                                    .setActivity(this) // Activity (for callback binding)
                                    .setCallbacks(verificationCallbacks!!) // OnVerificationStateChangedCallbacks
                                    .build()
                            } else {
                                newBuilder(firebaseAuth!!)
                                    .setPhoneNumber("+" + binding.countryCodePicker.getSelectedCountryCode() + binding.phoneEditText.getText()) // Phone number to verify
                                    .setTimeout(60L, TimeUnit.SECONDS) // Timeout and unit
                                    .setActivity(this) // Activity (for callback binding)
                                    .setCallbacks(verificationCallbacks!!) // OnVerificationStateChangedCallbacks
                                    .build()
                            }
                        verifyPhoneNumber(phoneAuthOptions!!)
                    } else {
                        Toast.makeText(
                            this@PhoneLoginActivity,
                            "Please enter correct number",
                            Toast.LENGTH_LONG
                        ).show()
                    }
                } catch (e: NumberParseException) {
                    msg = e.message
                }
            } else msg = getString(R.string.no_net_des)

            // Resend needs the token saved by onCodeSent and rebuilds the number from the selected
            // calling code and the current text.
            R.id.resenOtp -> if (isOnline(this)) {
                showProgress()
                val forceResendingToken = forceResendingToken
                val phone = "+" + binding.countryCodePicker.getSelectedCountryCode() + binding.phoneEditText.getText()
                if (forceResendingToken != null) resendVerificationCode(
                    phone,
                    forceResendingToken
                ) else msg = "can't process your request!"
            } else msg = getString(R.string.no_net_des)
            R.id.ivBack -> {
                if (fromHome) {
                    Analytics.getInstance()
                        .logClick(
                            1,
                            "fa_so_eve_home_login_back",
                            "phone_login"
                        )
                }
                if (fromNav) {
                    Analytics.getInstance()
                        .logClick(
                            1,
                            "fa_so_event_nav_login_back",
                            "phone_login"
                        )
                }
                onBackPressed()
                // Returning here skips the msg toast at the end of onClick.
                return
            }
            // Logs the back events, records the skip flag through the preference instance, and
            // opens language selection without finishing this activity.
            R.id.tvSkip -> {
                if (fromHome) {
                    Analytics.getInstance()
                        .logClick(
                            1,
                            "fa_so_eve_home_login_back",
                            "phone_login"
                        )
                }
                if (fromNav) {
                    Analytics.getInstance()
                        .logClick(
                            1,
                            "fa_so_event_nav_login_back",
                            "phone_login"
                        )
                }
                getInstance(this@PhoneLoginActivity).setSkip(true)
                val intent =
                    Intent(this@PhoneLoginActivity, LanguageSelectionActivity::class.java)
                startActivity(intent)
                msg = null
            }
        }
        if (msg != null) Toast.makeText(
            this@PhoneLoginActivity,
            msg,
            Toast.LENGTH_LONG
        ).show()
    }

    /**
     * Binding must be assigned before initialize reads its views, and the observer is attached
     * only after the view model exists.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_phone_login)
        initialize()
        observeLoginResult()
    }

    /**
     * Drops the references to the auth instance, callbacks and options held for the verification
     * flow.
     */
    override fun onDestroy() {
        super.onDestroy()
        firebaseAuth = null
        verificationCallbacks = null
        phoneAuthOptions = null
    }
}
