/*
 * Shows a day's panchang in an activity where the user picks a date and shares one of three card
 * designs as an image. The starting date comes from an optional "panchang_share" extra. The
 * prev/next arrows, a date picker and the today label then change it, and each change goes through
 * refreshDate, which asks PanchangViewModel to load that day. The view model's LiveData drives
 * observePanchang, which binds the layout, builds PanchangShareData and rebuilds the three slider
 * fragments. When a fragment renders its card, its callback opens a bottom sheet of installed
 * share targets, and the chosen entry logs an analytics click and hands the bitmap to Utils.
 */
package com.bravalia.qualetec.panchangshare

import android.app.DatePickerDialog
import android.graphics.Bitmap
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.widget.DatePicker
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.bravalia.qualetec.Utilis.Analytics
import com.bravalia.qualetec.Utilis.LocaleHelper
import com.bravalia.qualetec.Utilis.Utils
import com.bravalia.qualetec.panchang.PanchangBeen
import com.bravalia.qualetec.panchang.PanchangViewModel
import com.bravalia.qualetec.panchang.ShareAdapter
import com.bravalia.qualetec.panchang_API.PanchangDailyCallback
import com.bravalia.hindicalenders.R
import app.action.ClickHandler
import app.databinding.PanchangBinding2
import app.databinding.ListHeaderBinding
import ui.slider.SliderPagerAdapter
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar

/**
 * Acts as its own click handler for data-bound views and as the date picker's listener, so both
 * onClick and onDateSet feed the same mutable calendar.
 */
class PanchangShare : AppCompatActivity(), ClickHandler, DatePickerDialog.OnDateSetListener {
    private lateinit var panchangViewModel: PanchangViewModel
    lateinit var binding: PanchangBinding2
    lateinit var panchangShareData: PanchangShareData
    lateinit var sliderCallbackOne: PanchangShareFragment.ShareCallback
    lateinit var sliderCallbackTwo: PanchangShareFragmentTwo.ShareCallback
    lateinit var sliderCallbackThree: PanchangShareFragmentThree.ShareCallback
    private var bitmap: Bitmap? = null
    lateinit var adapter: SliderPagerAdapter
    /**
     * The single selected day. Every navigation path mutates or replaces it before reloading, and
     * it supplies the date sent with shared images. Its setter is private, so other classes can
     * only read it.
     */
    var calendar: Calendar = Calendar.getInstance()
        private set
    private val handler = Handler()

    /**
     * Labels shown in the share sheet. Each string must match a when branch in showShareSheet,
     * since an unmatched label falls into the empty else branch and only dismisses the sheet.
     */
    private val shareTargets = arrayListOf<String>()

    /**
     * Appends two entries each for WhatsApp, Facebook and Instagram when installed, one entry for
     * each other installed app, and always ends with Others. It appends without clearing, so it is
     * called once from onCreate; a second call would list each target twice.
     */
    private fun collectShareTargets() {
        if(Utils.isPackageInstalled(this,"com.whatsapp")){
            shareTargets.add("Whatsapp")
            shareTargets.add("Whatsapp Status")
        }
        if(Utils.isPackageInstalled(this,"com.facebook.katana")){
            shareTargets.add("Facebook")
            shareTargets.add("Facebook Story")
        }
        if(Utils.isPackageInstalled(this,"com.instagram.android")){
            shareTargets.add("Instagram")
            shareTargets.add("Instagram Story")
        }
        if(Utils.isPackageInstalled(this,"org.telegram.messenger")){
            shareTargets.add("Telegram")
        }
        if(Utils.isPackageInstalled(this,"in.mohalla.sharechat")){
            shareTargets.add("ShareChat")
        }
        if(Utils.isPackageInstalled(this,"com.koo.app")){
            shareTargets.add("Koo")
        }
        if(Utils.isPackageInstalled(this,"com.kutumb.android")){
            shareTargets.add("Kutumb")
        }
        shareTargets.add("Others")
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_panchang_share)
        binding.setListener(this)
        // The slider callbacks must exist before observePanchang can trigger setupSlider, which
        // passes them to the fragments; reading them earlier would throw for an uninitialized
        // lateinit property.
        initSliderCallbacks()
        initViewModelAndDate()
        updateTodayButton()
        observePanchang()
        // First load for the starting date. The callback bodies are empty because the result
        // arrives through panchangLiveData. Unlike refreshDate, this call has no year check.
        panchangViewModel.loadPanchang(calendar, object : PanchangDailyCallback {
            override fun onSuccess(panchangBeen: PanchangBeen?) {
            }

            override fun onFail(trows: Throwable?) {}
        })
        collectShareTargets()
    }

    private fun initViewModelAndDate() {
        panchangViewModel = ViewModelProvider(this).get(PanchangViewModel::class.java)
        // An extra such as "2025-03-14" moves the calendar to midnight of that day. A missing
        // extra, or one that fails to parse, leaves the calendar at the current moment.
        val dateStr = intent.getStringExtra("panchang_share")
        if (dateStr != null) {
            val formatter = SimpleDateFormat("yyyy-MM-dd")
            try {
                val date_req = formatter.parse(dateStr)
                calendar.time = date_req
            } catch (e: ParseException) {
                e.printStackTrace()
            }
        }
    }

    private fun setupSlider() {
        // Pages are built only after a non-null emission has set panchangShareData; until then
        // only the date label below is updated. Each call creates a new adapter with three fresh
        // fragments that share the same data but have their own callbacks.
        if (::panchangShareData.isInitialized) {
            val pages = ArrayList<Fragment>()
            pages.add(
                PanchangShareFragment.newInstance(
                    sliderCallbackOne,
                    panchangShareData
                )
            )
            pages.add(
                PanchangShareFragmentTwo.newInstance(
                    sliderCallbackTwo,
                    panchangShareData
                )
            )
            pages.add(
                PanchangShareFragmentThree.newInstance(
                    sliderCallbackThree,
                    panchangShareData
                )
            )
            adapter = SliderPagerAdapter(supportFragmentManager, pages)
            binding.viewpager.adapter = adapter
            binding.viewpager.clipToPadding = false
        }
        // Shows the day as "dd MMM" in the language stored by LocaleHelper, for example 14 Mar in
        // English.
        binding.dateText.text = Utils.getStringByCalendar(
            calendar,
            "dd MMM",
            LocaleHelper.getPersistedData(this)
        )
    }

    /**
     * All three callbacks store the rendered card and open the share sheet. The first fragment's
     * callback takes a non-null Bitmap, while the other two ignore a null one.
     */
    private fun initSliderCallbacks() {
        sliderCallbackOne = object : PanchangShareFragment.ShareCallback {
            override fun onBitmapReady(bitmap: Bitmap) {
                setBitmap(bitmap)
                showShareSheet(bitmap)
            }
        }
        sliderCallbackTwo = object : PanchangShareFragmentTwo.ShareCallback {
            override fun onBitmapReady(bitmap: Bitmap?) {
                if (bitmap != null) {
                    setBitmap(bitmap)
                    showShareSheet(bitmap)
                }
            }
        }
        sliderCallbackThree = object : PanchangShareFragmentThree.ShareCallback {
            override fun onBitmapReady(bitmap: Bitmap?) {
                if (bitmap != null) {
                    setBitmap(bitmap)
                    showShareSheet(bitmap)
                }
            }
        }
    }

    private fun observePanchang() {
        // Runs on every value, including null. The binding receives the value as is, but
        // panchangShareData is replaced only for a non-null value, so after a null the rebuilt
        // slider keeps the previous day's data.
        panchangViewModel.panchangLiveData.observe(this, Observer { panchangBeen ->
            binding.setPanchang(panchangBeen)
            if (panchangBeen != null) panchangShareData =
                PanchangShareData(
                    panchangBeen.date, panchangBeen.sunrise, panchangBeen.sunset,
                    panchangBeen.tithi, panchangBeen.nakshatra, panchangBeen.yoga, panchangBeen.karana,
                    panchangBeen.rahuKalam, panchangBeen.gulikaiKalam,
                    panchangBeen.chandramasa, panchangBeen.moonsign, calendar,
                    panchangBeen.paksha
                )
            setupSlider()
            // Re-evaluated here so the today label follows each loaded date.
            updateTodayButton()
        })
    }

    private fun showShareSheet(bitmap: Bitmap) {
        val mBottomSheetDialog = BottomSheetDialog(this)
        val sheetView: ListHeaderBinding =
            DataBindingUtil.inflate(
                LayoutInflater.from(this),
                R.layout.panchang_share_bottom_sheet,
                null,
                false
            )
        // Four columns of share targets; the click lambda receives the label of the tapped entry.
        sheetView.itemList.layoutManager = GridLayoutManager(this, 4)
        sheetView.itemList.adapter = ShareAdapter(this, { shareString ->
            when (shareString) {
                "Whatsapp" -> {
                    Analytics.getInstance()
                        .logClick(0, "fa_whatsapp_share_click", "panchang_share_activity")
                    val appName = getString(R.string.panchang)
                    // trimIndent drops the leading and trailing blank lines and the shared indent,
                    // so the message is a few blank lines followed by the R.string.panchang text.
                    val shareMsg = "\n     \n     \n     $appName\n     ".trimIndent()
                    // The shared date comes from the selected calendar, not from the system clock.
                    val data: String = Utils.getCurrentDateString(calendar)
                    val appLink = "     \n     \n     "
                    Utils.shareToAppsPanchangShare(
                        this,
                        bitmap,
                        shareMsg,
                        appLink,
                        "Whatsapp",
                        data
                    )
                }
                "Facebook" -> {
                    Analytics.getInstance()
                        .logClick(0, "fa_facebook_share_click", "panchang_share_activity")
                    val appName = getString(R.string.panchang)
                    val shareMsg = "\n     \n     \n     $appName\n     ".trimIndent()
                    val data: String = Utils.getCurrentDateString(calendar)
                    val appLink = "     \n     \n     "
                    Utils.shareToAppsPanchangShare(
                        this,
                        bitmap,
                        shareMsg,
                        appLink,
                        "Facebook",
                        data
                    )
                }
                "Instagram" -> {
                    Analytics.getInstance()
                        .logClick(0, "fa_instagram_share_click", "panchang_share_activity")
                    val appName = getString(R.string.panchang)
                    val shareMsg = "\n     \n     \n     $appName\n     ".trimIndent()
                    val data: String = Utils.getCurrentDateString(calendar)
                    val appLink = "     \n     \n     "
                    Utils.shareToAppsPanchangShare(
                        this,
                        bitmap,
                        shareMsg,
                        appLink,
                        "Instagram",
                        data
                    )
                }
                "Facebook Story" -> {
                    // This story entry logs its own event but shares through the same Facebook
                    // target as the plain entry. Whatsapp Status and Instagram Story do the same
                    // with their targets.
                    Analytics.getInstance()
                        .logClick(0, "fa_facebook_story_click", "panchang_share_activity")
                    val appName = getString(R.string.panchang)
                    val shareMsg = "\n     \n     \n     $appName\n     ".trimIndent()
                    val data: String = Utils.getCurrentDateString(calendar)
                    val appLink = "     \n     \n     "
                    Utils.shareToAppsPanchangShare(
                        this,
                        bitmap,
                        shareMsg,
                        appLink,
                        "Facebook",
                        data
                    )
                }
                "Whatsapp Status" -> {
                    Analytics.getInstance()
                        .logClick(0, "fa_whatstapp_status_click", "panchang_share_activity")
                    val appName = getString(R.string.panchang)
                    val shareMsg = "\n     \n     \n     $appName\n     ".trimIndent()
                    val data: String = Utils.getCurrentDateString(calendar)
                    val appLink = "     \n     \n     "
                    Utils.shareToAppsPanchangShare(
                        this,
                        bitmap,
                        shareMsg,
                        appLink,
                        "Whatsapp",
                        data
                    )
                }
                "ShareChat" -> {
                    Analytics.getInstance()
                        .logClick(0, "fa_sharechat_share_click", "panchang_share_activity")
                    val appName = getString(R.string.panchang)
                    val shareMsg = "\n     \n     \n     $appName\n     ".trimIndent()
                    val data: String = Utils.getCurrentDateString(calendar)
                    val appLink = "     \n     \n     "
                    Utils.shareToAppsPanchangShare(
                        this,
                        bitmap,
                        shareMsg,
                        appLink,
                        "ShareChat",
                        data
                    )
                }
                "Instagram Story" -> {
                    Analytics.getInstance()
                        .logClick(0, "fa_instagram_story_click", "panchang_share_activity")
                    val appName = getString(R.string.panchang)
                    val shareMsg = "\n     \n     \n     $appName\n     ".trimIndent()
                    val data: String = Utils.getCurrentDateString(calendar)
                    val appLink = "     \n     \n     "
                    Utils.shareToAppsPanchangShare(
                        this,
                        bitmap,
                        shareMsg,
                        appLink,
                        "Instagram",
                        data
                    )
                }
                "Facebook Lite" -> shareString == "Facebook Lite"
                "Kutumb" -> {
                    Analytics.getInstance()
                        .logClick(0, "fa_kutumb_share_click", "panchang_share_activity")
                    val appName = getString(R.string.panchang)
                    val shareMsg = "\n     \n     \n     $appName\n     ".trimIndent()
                    val data: String = Utils.getCurrentDateString(calendar)
                    val appLink = "     \n     \n     "
                    Utils.shareToAppsPanchangShare(
                        this,
                        bitmap,
                        shareMsg,
                        appLink,
                        "Kutumb",
                        data
                    )
                }
                "Koo" -> {
                    Analytics.getInstance()
                        .logClick(0, "fa_koo_share_click", "panchang_share_activity")
                    val appName = getString(R.string.panchang)
                    val shareMsg = "\n     \n     \n     $appName\n     ".trimIndent()
                    val data: String = Utils.getCurrentDateString(calendar)
                    val appLink = "     \n     \n     "
                    Utils.shareToAppsPanchangShare(
                        this,
                        bitmap,
                        shareMsg,
                        appLink,
                        "Koo",
                        data
                    )
                }
                "Telegram" -> {
                    Analytics.getInstance()
                        .logClick(0, "fa_telegram_share_click", "panchang_share_activity")
                    val appName = getString(R.string.panchang)
                    val shareMsg = "\n     \n     \n     $appName\n     ".trimIndent()
                    val data: String = Utils.getCurrentDateString(calendar)
                    val appLink = "     \n     \n     "
                    Utils.shareToAppsPanchangShare(
                        this,
                        bitmap,
                        shareMsg,
                        appLink,
                        "Telegram",
                        data
                    )
                }
                "Others" -> {
                    Analytics.getInstance()
                        .logClick(0, "fa_other_share_click", "panchang_share_activity")
                    // Others goes through a generic share that receives only the title and the
                    // bitmap, without the date string.
                    Utils.shareLink(this, getString(R.string.panchang), bitmap)
                }
                else -> {
                }
            }
            // Runs after every label, matched or not, so any tap closes the sheet.
            mBottomSheetDialog.dismiss()
        }, shareTargets)
        // The icon in the sheet header closes it without sharing.
        sheetView.iconImage.setOnClickListener { v: View? -> mBottomSheetDialog.dismiss() }
        mBottomSheetDialog.setContentView(sheetView.root)
        mBottomSheetDialog.show()
    }

    private fun updateTodayButton() {
        // Compares day strings rather than instants, so any time on today's date counts as today.
        // For any other date the label is shown, filled once from Utils.getCurrentDay() if it is
        // empty.
        if (Utils.getStringByCalendar(calendar, "dd-MM-yyyy") != Utils.getStringByCalendar(
                Calendar.getInstance(),
                "dd-MM-yyyy"
            )
        ) {
            if (binding.weekText.text.length == 0) {
                binding.weekText.text = (Utils.getCurrentDay()).toString()
            }
            binding.weekText.visibility = View.VISIBLE
        } else {
            binding.weekText.visibility = View.INVISIBLE
        }
        // The listener is set again on each call, replacing the previous one. Tapping it resets
        // the calendar to now and reloads.
        binding.weekText.setOnClickListener { view: View? ->
            calendar = Calendar.getInstance()
            refreshDate()
        }
    }

    /**
     * Dispatches by view id for the data-bound controls; a null view or any other id does nothing.
     */
    override fun onClick(view: View?) {
        view?.let {
            when {
                view.id == R.id.iv_prev -> {
                    // The arrows move only while the current year is 2025 or 2026. Stepping back
                    // from 1 Jan 2025 reaches 31 Dec 2024, and refreshDate then moves it forward
                    // again.
                    if ((calendar.get(Calendar.YEAR) == 2025) || calendar.get(Calendar.YEAR) == 2026) {
                        calendar.add(Calendar.DAY_OF_MONTH, -1)
                        refreshDate()
                    }
                }
                view.id == R.id.iv_next -> {
                    if ((calendar.get(Calendar.YEAR) == 2025) || (calendar.get(Calendar.YEAR) == 2026)) {
                        calendar.add(Calendar.DAY_OF_MONTH, 1)
                        refreshDate()
                    }
                }
                view.id == R.id.iv_back -> {
                    onBackPressed()
                }
                view.id == R.id.tv_date -> {
                    showDatePicker()
                }
            }
        }
    }

    private fun showDatePicker() {
        val cal = Calendar.getInstance()
        val datePickerDialog = DatePickerDialog(
            this, this,  // set DatePickerDialog to point to today's date when it loads up
            cal[Calendar.YEAR], cal[Calendar.MONTH], cal[Calendar.DAY_OF_MONTH]
        )
        // The picker's range comes from Utils, and onDateSet still drops any year other than 2025
        // or 2026 without touching the calendar.
        datePickerDialog.datePicker.minDate = Utils.getMinCalendar().timeInMillis
        datePickerDialog.datePicker.maxDate = Utils.getMaxCalendar().timeInMillis
        datePickerDialog.show()
    }

    override fun onDateSet(datePicker: DatePicker?, year: Int, month: Int, date: Int) {
        if (year == 2025 || year == 2026) {
            // Sets the year, the month (zero-based, as DatePicker reports it) and the day, keeping
            // the calendar's time of day.
            calendar[year, month] = date
            refreshDate()
        }
    }

    // Panchang data is only loaded for 2025 and 2026; a date outside that range is stepped back by one day
    private fun refreshDate() {
        // Only this branch reloads. The other two only log and nudge the calendar by one day
        // without loading, so the screen keeps showing the last loaded day.
        if (calendar.get(Calendar.YEAR) == 2025 || calendar.get(Calendar.YEAR) == 2026) {
            panchangViewModel.loadPanchang(calendar, object : PanchangDailyCallback {
                override fun onSuccess(panchangBeen: PanchangBeen?) {
                }

                override fun onFail(trows: Throwable?) {}
            })
        } else if (calendar.get(Calendar.YEAR) < 2025) {
            Analytics.getInstance()
                .logClick(0, "fa_panchang_old_year_needed", "panchang_share_activity")
            // A year before 2025 is moved forward one day, so 31 Dec 2024 becomes 1 Jan 2025.
            calendar.add(Calendar.DAY_OF_MONTH, 1)
        } else {
            Analytics.getInstance()
                .logClick(0, "fa_panchang_new_year_needed", "panchang_share_activity")
            // A year after 2026 is moved back one day, so 1 Jan 2027 becomes 31 Dec 2026.
            calendar.add(Calendar.DAY_OF_MONTH, -1)
        }
    }

    /**
     * Keeps the last card rendered by any slider fragment; each callback sets it just before the
     * share sheet opens.
     */
    fun setBitmap(bitmap: Bitmap?) {
        this.bitmap = bitmap
    }
}
