/*
 * A launch screen that checks for app updates through remote config, gathers deep-link and
 * notification data from the launching Intent, and forwards it to LanguageSelectionActivity.
 * onCreate sets up remote config and runs the update check. It then reads the Intent's URI query
 * parameters and extras into fields, which scheduleNavigation turns into extras on a new Intent.
 * Navigation starts either from onCreate or from the optional update dialog's dismiss listener, so
 * it waits for that dialog. The force-update dialog sets a flag that stops both paths.
 */
package com.bravalia.qualetec.account.login

import android.app.AlertDialog
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.util.Log
import androidx.appcompat.app.AppCompatActivity
import com.bravalia.qualetec.Utilis.RemoteConfigUtil
import com.bravalia.qualetec.Utilis.Utils
import com.bravalia.qualetec.dailyshare.data.model.response.Data
import com.bravalia.qualetec.language_selection.LanguageSelectionActivity
import com.bravalia.hindicalenders.R
import java.util.Calendar

class SplashActivity : AppCompatActivity() {
  private var postId: String? = null
  private var screenNumber: String? = null
  private var articleId: String? = null
  private var festivalId: String? = null
  private var eventId: String? = null
  private var userId: String? = null
  private var link: String? = null
  /**
   * Set by checkAppUpdate once the force dialog is shown; onCreate and the optional dialog's
   * dismiss listener both check it before scheduling navigation.
   */
  private var forceUpdateShown = false
  /**
   * Kept so that later checkAppUpdate calls from onStart and onResume can see the dialog is still
   * showing and not build another.
   */
  private var updateDialog: AlertDialog? = null
  private lateinit var remoteConfig: RemoteConfigUtil
  private var dailyStatus: Data? = null
  private var horoscope: String? = null
  private var holidayType: String? = null
  private var festivalType: String? = null
  private var socialEvent: String? = null
  private var contentId: String? = null
  private var affiliateLink: String? = null
  private var trendingPostId: String? = null
  private var panchangDate: String? = null
  private var type: String? = null

  /**
   * Copied into postSource only when a deep link carries postId.
   */
  private var source = "api"
  private var postSource: String? = null
  private var music: String? = null
  private var panchangShare: String? = null
  private var panchangDeep: String? = null

  /**
   * Fills fields from two sources: extras keyed by "type", then URI query parameters. Every deep
   * link creates dailyStatus, but scheduleNavigation forwards it only if a guid parameter set its
   * _id.
   */
  private fun readIntentData() {
    val data = intent.data
    val intent = intent
    if (intent != null) {
      if (intent.extras != null) {
        // Each matching branch sets screenNumber to "20", but readExtras runs afterwards and
        // replaces screenNumber with the "screenNumber" extra, which leaves null if that extra is
        // absent.
        type = intent.extras!!.getString("type")

        if (type == "trendingStatus") {
          trendingPostId = intent.extras!!.getString("postId")
          screenNumber = "20"
        }

        if (type == "panchang") {
          panchangDate = intent.extras!!.getString("date")
          screenNumber = "20"
        }

        if (type == "horoscope") {
          horoscope = intent.extras!!.getString("date")
          screenNumber = "20"
        }

        if (type == "article") {
          contentId = intent.extras!!.getString("articleId")
          screenNumber = "20"
        }

        if (type == "todayFestival") {
          festivalId = intent.extras!!.getString("festivalId")
          screenNumber = "20"
        }

        if (type == "todayHoliday") {
          contentId = intent.extras!!.getString("holidayId")
          screenNumber = "20"
        }

        if (type == "upcomingHoliday") {
          // Reads the same "type" extra, so holidayType becomes the string "upcomingHoliday"; the
          // branch below does the same for festivalType.
          holidayType = intent.extras!!.getString("type")
          screenNumber = "20"
        }

        if (type == "upcomingFestival") {
          festivalType = intent.extras!!.getString("type")
          screenNumber = "20"
        }

        if (type == "affilaite") {
          affiliateLink = intent.extras!!.getString("link")
          screenNumber = "20"
        }
      }
    }
    if (data != null) {
      dailyStatus = Data()
      if (data.getQueryParameter("link") != null) {
        link = data.getQueryParameter("link")
      }
      if (data.getQueryParameter("type") != null) {
        // One "type" parameter fills both festivalType and holidayType. In scheduleNavigation the
        // holiday branch runs later, so ?type=x sends type x with screenNumber "21".
        festivalType = data.getQueryParameter("type")
      }
      if (data.getQueryParameter("type") != null) {
        holidayType = data.getQueryParameter("type")
      }
      if (data.getQueryParameter("horoscope") != null) {
        horoscope = data.getQueryParameter("panchang")
      }
      if (data.getQueryParameter("panchang") != null) {
        panchangShare = data.getQueryParameter("panchang")
      }
      if (data.getQueryParameter("postId") != null) {
        postId = data.getQueryParameter("postId")
        postSource = source
      }
      if (data.getQueryParameter("music") != null) {
        music = data.getQueryParameter("music")
      }
      // This assignment comes later, so if both panchang and panchang_share are present,
      // panchangShare ends with the panchang_share value.
      if (data.getQueryParameter("panchang_share") != null) {
        panchangShare = data.getQueryParameter("panchang_share")
      }
      if (data.getQueryParameter("panchang") != null) {
        panchangDeep = data.getQueryParameter("panchang")
      }
      if (data.getQueryParameter("name") != null) {
        dailyStatus!!.name = data.getQueryParameter("name")
      }
      if (data.getQueryParameter("guid") != null) {
        dailyStatus!!._id = data.getQueryParameter("guid")
      }
      if (data.getQueryParameter("language") != null) {
        dailyStatus!!.language = data.getQueryParameter("language")
      }
      // Overrides the earlier assignment, so horoscope ends with the value of the horoscope
      // parameter.
      if (data.getQueryParameter("horoscope") != null) {
        horoscope = data.getQueryParameter("horoscope")
      }
      if (data.getQueryParameter("eventId") != null) {
        socialEvent = data.getQueryParameter("eventId")
      }
    }
  }

  /**
   * Runs two independent checks. The optional dialog needs the remote update status on, update
   * type 0, a remote version above the built-in constant, and no copy already showing. Dismissing
   * it with either button schedules navigation unless the force flag is set by then. The year
   * check then shows the force dialog and sets the flag.
   */
  private fun checkAppUpdate() {

    if (remoteConfig.appUpdateStatus && remoteConfig.appUpdateType == 0 && 25030601 < remoteConfig.appCurrentVersion && updateDialog?.isShowing != true) {
      updateDialog = AlertDialog.Builder(this)
          .setMessage(getString(R.string.app_update_info))
          .setPositiveButton(getString(R.string.update)) { dialog, _ ->

            Utils.openUpdate(this)
            dialog.dismiss()
          }
          .setNegativeButton(getString(R.string.later)) { dialog, _ ->
            dialog.dismiss()
          }
          .setCancelable(false)
          .setOnDismissListener { if (!forceUpdateShown) scheduleNavigation() }
          .create()
      updateDialog!!.show()
    }
    val currentYear = Calendar.getInstance().get(Calendar.YEAR)
    if (currentYear > 2025) {
      showForceUpdateDialog()
      // Set after the optional dialog is built, but the dismiss listener reads the flag at dismiss
      // time, so it still sees this value.
      forceUpdateShown = true
    }
  }

  /**
   * Runs after readIntentData, so festivalId and screenNumber here replace the values it set, with
   * null when the extra is missing.
   */
  private fun readExtras() {
    articleId = intent.extras?.getString("articleId")
    screenNumber = intent.extras?.getString("screenNumber")
    festivalId = intent.extras?.getString("festivalId")
    eventId = intent.extras?.getString("eventId")
    userId = intent.extras?.getString("userId")
  }

  /**
   * putExtra replaces an existing key, so where several conditions match, the last one decides the
   * extra. For example, a link with both postId and horoscope puts screenNumber "20" and then "3",
   * and "3" is sent.
   */
  private fun scheduleNavigation() {
    // Posted to the current thread's looper with a 1 ms delay, so the Intent is built in a later
    // message rather than inside onCreate or the dismiss callback.
    Handler().postDelayed({
      val intent = Intent(this, LanguageSelectionActivity::class.java)
      intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK
      intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
      intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
      if (!link.isNullOrEmpty()) {
        intent.putExtra("link", link)
        intent.putExtra("screenNumber", "23")
      }
      if (!festivalType.isNullOrEmpty()) {
        intent.putExtra("type", festivalType)
        intent.putExtra("screenNumber", "22")
      }
      if (!holidayType.isNullOrEmpty()) {
        intent.putExtra("type", holidayType)
        intent.putExtra("screenNumber", "21")
      }

      if (!postId.isNullOrEmpty()) {
        intent.putExtra("postId", postId)
        intent.putExtra("screenNumber", "20")
        Log.d("trending", postId!!)
      }
      if (!socialEvent.isNullOrEmpty()) {
        intent.putExtra("socail_event", socialEvent)
        intent.putExtra("screenNumber", "14")
      }
      if (!horoscope.isNullOrEmpty()) {
        intent.putExtra("horoscope", horoscope)
        intent.putExtra("screenNumber", "3")
      }
      // dailyStatus is non-null for any deep link; the _id check stops a Data with no id from
      // being sent.
      if (dailyStatus != null) {
        if (dailyStatus!!._id != null) {
          intent.putExtra("daily_status", dailyStatus)
          intent.putExtra("screenNumber", "4")
        }
      }
      if (!panchangDeep.isNullOrEmpty()) {
        intent.putExtra("panchangdeep", panchangDeep)
        intent.putExtra("screenNumber", "4")
      }
      if (!panchangShare.isNullOrEmpty()) {
        intent.putExtra("panchang_share", panchangShare)
        intent.putExtra("screenNumber", "5")
      }
      if (!music.isNullOrEmpty()) {
        intent.putExtra("music_share", music)
        intent.putExtra("screenNumber", "6")
      }
      if (!articleId.isNullOrEmpty()) {
        intent.putExtra("articleId", articleId)
      }
      // An explicit screenNumber extra from the launching Intent overrides every deep-link screen
      // number set above.
      if (!screenNumber.isNullOrEmpty()) {
        intent.putExtra("screenNumber", screenNumber)
      }
      if (!festivalId.isNullOrEmpty()) {
        intent.putExtra("festivalId", festivalId)
      }
      if (!eventId.isNullOrEmpty()) {
        intent.putExtra("eventId", eventId)
      }
      if (!userId.isNullOrEmpty()) {
        intent.putExtra("userId", userId)
      }

      // The type-based branches run last, so for these types they set screenNumber to "28"
      // whatever was set before.
      if (type != null && type == "trendingStatus") {
        intent.putExtra("type", type)
        intent.putExtra("postId", trendingPostId)
        intent.putExtra("screenNumber", "28")
      }
      if (type != null && type == "panchang") {
        intent.putExtra("type", type)
        intent.putExtra("panchang", panchangDate)
        intent.putExtra("screenNumber", "28")
      }
      if (type != null && type == "horoscope") {
        intent.putExtra("type", type)
        intent.putExtra("horoscope", horoscope)
        intent.putExtra("screenNumber", "28")
      }
      if (type != null && type == "article") {
        intent.putExtra("type", type)
        intent.putExtra("articleId", contentId)
        intent.putExtra("screenNumber", "28")
      }

      if (type != null && type == "todayFestival") {
        intent.putExtra("type", type)
        intent.putExtra("festivalId", festivalId)
        intent.putExtra("screenNumber", "28")
      }
      if (type != null && type == "todayHoliday") {
        intent.putExtra("type", type)
        intent.putExtra("articleId", contentId)
        intent.putExtra("screenNumber", "28")
      }
      if (type != null && type == "upcomingHoliday") {
        // Both puts use the "type" key, so the second value, holidayType, is the one sent; per
        // readIntentData it equals type anyway.
        intent.putExtra("type", type)
        intent.putExtra("type", holidayType)
        intent.putExtra("screenNumber", "28")
      }
      if (type != null && type == "upcomingFestival") {
        intent.putExtra("type", type)
        intent.putExtra("type", festivalType)
        intent.putExtra("screenNumber", "28")
      }

      if (type != null && type == "affilaite") {
        intent.putExtra("type", type)
        intent.putExtra("link", affiliateLink)
        intent.putExtra("screenNumber", "28")
      }

      // finish removes the splash from the back stack, so pressing back on the next screen does
      // not return here.
      startActivity(intent)
      finish()
      finish()
    }, 1L)
  }

  /**
   * Must run before checkAppUpdate, because remoteConfig is lateinit and reading it earlier throws
   * UninitializedPropertyAccessException.
   */
  private fun initRemoteConfig() {
    remoteConfig = RemoteConfigUtil()
    remoteConfig.fechAndactivate(this)
  }

  /**
   * The dialog has no negative button and cannot be cancelled, so the update action is the only
   * way out. show is skipped while the activity is finishing.
   */
  private fun showForceUpdateDialog() {
    val builder = AlertDialog.Builder(this)
    builder.setTitle(getString(R.string.force_update_text))
    builder.setPositiveButton(getString(R.string.update)) { di, _ ->

      Utils.openUpdate(this)
      di.dismiss()
    }
    builder.setCancelable(false)
    val dialog = builder.create()
    if (!this.isFinishing) {
      dialog.show()
    }
  }

  /**
   * This empty override swallows back presses, so the user cannot leave the splash before
   * navigation.
   */
  override fun onBackPressed() {
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    setContentView(R.layout.activity_splash)

    initRemoteConfig()
    checkAppUpdate()
    // Under force update, the Intent data is not read and no navigation is scheduled, so the app
    // stays on the splash behind the dialog.
    if (!forceUpdateShown) {
      readIntentData()
      readExtras()
      // If the optional dialog is showing, its dismiss listener schedules navigation instead, so
      // navigation is not started twice.
      if (updateDialog?.isShowing != true) scheduleNavigation()
    }
  }

  override fun onResume() {
    // This also runs on every resume, so the force-update dialog can show more than once; the
    // optional update dialog is not shown again while it is showing.
    checkAppUpdate()
    super.onResume()
  }

  /**
   * onStart runs between onCreate and onResume, so a fresh launch calls checkAppUpdate three
   * times; the isShowing check keeps the optional dialog to one copy.
   */
  override fun onStart() {
    checkAppUpdate()
    super.onStart()
  }
}
