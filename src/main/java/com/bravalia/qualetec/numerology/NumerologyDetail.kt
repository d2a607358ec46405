/*
 * Shows a numerology reading built from PersonalData carried in the launching intent. It observes
 * NumerologyViewModel for a table of numbers and binds the entries picked by destinyNumber and
 * phychicNumer into the data-bound layout. For sharing, it draws the left traits panel into a
 * bitmap and offers a bottom sheet of share targets collected at startup. The chosen label is sent
 * to a Utils share helper together with an analytics click event. A native ad loads into
 * llTraitsRight unless AdPreferences reports ad-free, and that container is hidden while the share
 * bitmap is drawn.
 */
package com.bravalia.qualetec.numerology

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Shader
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.bravalia.hindicalenders.R
import com.bravalia.qualetec.Utilis.Analytics
import com.bravalia.qualetec.Utilis.Utils
import com.bravalia.qualetec.numerology.data.NumerologyData
import com.bravalia.qualetec.numerology.data.PersonalData
import com.bravalia.qualetec.numerology.data.Number
import com.bravalia.qualetec.panchang.ShareAdapter
import ads.AdManager
import app.ads.AdPreferences
import app.databinding.ListHeaderBinding
import app.databinding.NumerologyBinding2

class NumerologyDetail : AppCompatActivity() {
    lateinit var numerologyViewModel: NumerologyViewModel
    lateinit var binding: NumerologyBinding2
    /**
     * Set only when the intent carries "personal_data". The share path still reads it with a null
     * fallback, because the share button works without it.
     */
    private var personalData: PersonalData? = null
    /**
     * Holds the most recent capture. Each share tap replaces it with a new bitmap.
     */
    private var shareBitmap: Bitmap? = null
    /**
     * Stays null while the user is ad-free, and onResume uses that null to decide whether to check
     * the ad preference again.
     */
    private var nativeAdHelper: AdManager? = null
    /**
     * Filled once in onCreate and handed to ShareAdapter. Its order is the order of the grid
     * cells, and its strings must exactly match the labels in onShareTargetSelected.
     */
    private val shareTargets: MutableList<String> = ArrayList()
    private val adPlacement = "numberology"

    private fun setupNativeAd() {
        if (!AdPreferences.getInstance(this).isAdFree()) {
            nativeAdHelper = AdManager(this)
            nativeAdHelper?.loadNativeAd(binding.llTraitsRight, this, adPlacement)
        } else {
            binding.llTraitsRight.visibility = View.GONE
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding must exist before every step below, since each of them touches binding
        // views.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_numerology_detail)
        numerologyViewModel = ViewModelProvider(this)[NumerologyViewModel::class.java]

        loadShareTargets()
        bindClickListeners()
        applyGradientTitle()
        // Loading the data here, after the listeners are set, means the share button is already
        // wired before any reading is bound.
        loadPersonalDataFromIntent()
        setupNativeAd()
    }

    /**
     * Apps are probed one by one, and WhatsApp, Facebook and Instagram each add two entries. For
     * example, with only WhatsApp installed, the list is "Whatsapp", "Whatsapp Status", "Others".
     */
    private fun loadShareTargets() {
        if (Utils.isPackageInstalled(this, "com.whatsapp")) {
            shareTargets.add("Whatsapp")
            shareTargets.add("Whatsapp Status")
        }
        if (Utils.isPackageInstalled(this, "com.facebook.katana")) {
            shareTargets.add("Facebook")
            shareTargets.add("Facebook Story")
        }
        if (Utils.isPackageInstalled(this, "com.instagram.android")) {
            shareTargets.add("Instagram")
            shareTargets.add("Instagram Story")
        }
        if (Utils.isPackageInstalled(this, "org.telegram.messenger")) {
            shareTargets.add("Telegram")
        }
        if (Utils.isPackageInstalled(this, "in.mohalla.sharechat")) {
            shareTargets.add("ShareChat")
        }
        if (Utils.isPackageInstalled(this, "com.koo.app")) {
            shareTargets.add("Koo")
        }
        if (Utils.isPackageInstalled(this, "com.kutumb.android")) {
            shareTargets.add("Kutumb")
        }
        // Added unconditionally and last, so the sheet is never empty even when none of the probed
        // apps is installed.
        shareTargets.add("Others")
    }

    /**
     * Renders the given view into a new bitmap of its current size. It needs the view to be laid
     * out, because Bitmap.createBitmap rejects a zero width or height.
     */
    private fun captureViewBitmap(view: View): Bitmap {
        // The ad container is set GONE for the duration of drawing and set VISIBLE again once
        // drawing is done.
        binding.llTraitsRight.visibility = View.GONE
        // ARGB_4444 stores 16 bits per pixel, half the memory of ARGB_8888, at the cost of reduced
        // color precision.
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_4444)
        val canvas = Canvas(bitmap)
        // Paints the view's background, or white when there is none, so transparent areas are not
        // left empty in the shared image.
        if (view.background != null) {
            view.background.draw(canvas)
        } else {
            canvas.drawColor(Color.WHITE)
        }
        view.draw(canvas)
        binding.llTraitsRight.visibility = View.VISIBLE
        return bitmap
    }

    private fun fetchNumerology(language: String) {
        // The observer delivers every non-null NumerologyData to populateNumbers, so each new
        // value re-binds the screen.
        numerologyViewModel!!.getNumerologyDetail().observe(this) { numerologyData ->
            if (numerologyData != null) {
                populateNumbers(numerologyData)
            }
        }
        // Trigger the fetch
        numerologyViewModel!!.fetchNumerologyData(object : Marker {})
    }

    private fun loadPersonalDataFromIntent() {
        // Without the extra, nothing is fetched and the layout keeps whatever its binding shows by
        // default.
        if (intent == null || intent.getParcelableExtra<PersonalData?>("personal_data") == null) return
        personalData = intent.getParcelableExtra("personal_data")
        fetchNumerology(Utils.getLanguageForServer(1))
    }

    private fun bindClickListeners() {
        binding.btnShare.setOnClickListener { v: View? -> shareNumerology() }
        binding.ivTraitIcon.setOnClickListener { v: View? -> onBackPressed() }
    }

    /**
     * The numbers list is indexed by number minus one. For example, destinyNumber 5 reads entry 4,
     * and phychicNumer 1 reads entry 0.
     */
    private fun populateNumbers(numerologyData: NumerologyData) {
        val destinyNumber = personalData?.destinyNumber
        val phychicNumer: Int? = personalData?.phychicNumer
        Log.d("checkcheck", "11")
        if (numerologyData.numbers != null) {
            try {
                if (personalData != null) {
                    // Bound first, so the personal details stay visible even if a later lookup
                    // throws.
                    binding.setPersonalData(personalData)
                }
                // A null destinyNumber or an out-of-range index throws here. The catch below then
                // skips every trait binding after this point.
                val temperaments: Number? = numerologyData.numbers!![destinyNumber!! - 1]
                if (temperaments != null && numerologyData.numbers!![destinyNumber - 1].bhagyankTraits != null) {
                    binding.setBhagyankTraits(numerologyData.numbers!![destinyNumber - 1].bhagyankTraits)
                    if (numerologyData.numbers!![destinyNumber - 1].bhagyankTraits!!
                            .color != null
                    ) {
                        // The colours come from the destiny entry's bhagyankTraits, and the
                        // adapter fills recyclerView.
                        val numerologyColorAdapter = NumerologyColorAdapter(
                            colors = numerologyData.numbers!![destinyNumber - 1].bhagyankTraits!!
                                .color!!, context = this
                        )
                        binding.recyclerView.adapter = numerologyColorAdapter
                    }
                }
                // Moolank traits come from the phychicNumer entry, while bhagyank traits and
                // colours come from the destinyNumber entry.
                val temperaments1: Number? = numerologyData.numbers!![phychicNumer!! - 1]
                if (temperaments1 != null && numerologyData.numbers!![phychicNumer - 1].moolankTraits != null) {
                    binding.setMoolankTraits(numerologyData.numbers!![phychicNumer - 1].moolankTraits)
                }
                val temperaments2: Number? = numerologyData.numbers!![phychicNumer!!- 1]
                if (temperaments2 != null) {
                    numerologyData.numbers!![phychicNumer - 1].number
                    // The guard checks the phychicNumer entry, but the entry bound as the number
                    // is the one at destinyNumber - 1.
                    binding.setNumber(numerologyData.numbers!![destinyNumber!!- 1])
                }
            } catch (e: Exception) {
                // Exceptions are only logged, so a bad index leaves a partly bound screen rather
                // than crashing the activity.
                Log.d("checkcheck", e.toString())
            }
        }
    }

    private fun applyGradientTitle() {
        // The width of the current text sets where the gradient ends, so the colours stretch
        // across exactly the rendered title.
        val textWidth = binding.tvSectionThree.paint.measureText(binding.tvSectionThree.text.toString())
        // The gradient runs diagonally from (0, 0) to (textWidth, textSize). A null positions
        // array spaces the three colours evenly, and CLAMP repeats the edge colours beyond the
        // ends.
        val gradient = LinearGradient(
            0f, 0f, textWidth, binding.tvSectionThree.textSize, intArrayOf(
                Color.parseColor("#F131BB"),
                Color.parseColor("#5F82FF"),
                Color.parseColor("#895FFF")
            ), null, Shader.TileMode.CLAMP
        )
        // The shader goes on the TextView's own Paint, so it tints the text glyphs rather than the
        // view's background.
        binding.tvSectionThree.paint.setShader(gradient)
    }

    private fun shareNumerology() {
        Analytics.getInstance()
            .logClick(0, "fa_share_numerology", "numero_detail_activity")
        // Captures llTraitsLeft as it currently looks, including whatever data has been bound so
        // far.
        shareBitmap = captureViewBitmap(binding.llTraitsLeft)
        shareBitmap?.let { showShareSheet(it) }
    }

    /**
     * A new dialog and binding are built on each call, and the adapter's callback closes over this
     * dialog so a selection can dismiss it.
     */
    private fun showShareSheet(bitmap: Bitmap) {
        val bottomSheetDialog = BottomSheetDialog(this)
        val bottomSheetBinding: ListHeaderBinding = DataBindingUtil.inflate(
            LayoutInflater.from(this), R.layout.panchang_share_bottom_sheet, null, false
        )
        // Four columns, so seven targets fill one row of four and a second row of three.
        bottomSheetBinding.itemList.layoutManager = GridLayoutManager(this, 4)
        bottomSheetBinding.itemList.adapter = ShareAdapter(
            this,
            { platform: String? -> onShareTargetSelected(bitmap, bottomSheetDialog, platform) },
            shareTargets
        )
        bottomSheetBinding.iconImage.setOnClickListener { v: View? -> bottomSheetDialog.dismiss() }
        bottomSheetDialog.setContentView(bottomSheetBinding.root)
        bottomSheetDialog.show()
    }

    private fun onShareTargetSelected(
        bitmap: Bitmap,
        bottomSheetDialog: BottomSheetDialog,
        shareApp: String?
    ) {
        if (shareApp != null) {
            when (shareApp) {
                "Whatsapp" -> {
                    // The caption is a raw string passed through trimIndent. The blank first and
                    // last lines are dropped, and the 5-space indent is removed from the rest. The
                    // result is "\n\n" followed by the panchang string.
                    Analytics.getInstance().logClick(
                        0,
                        "fa_whatsapp_share_click",
                        "numero_detail_activity"
                    )
                    // Falls back to an empty name when personalData is null; share is reachable
                    // even when the intent carried no personal data.
                    Utils.shareToAppsNumerologyShare(
                        personalData?.name ?: "",
                        this,
                        bitmap,
                        """
     
     
     ${getString(R.string.panchang)}
     """.trimIndent(),
                        "     \n     \n     ",
                        "Whatsapp"
                    )
                }

                "Whatsapp Status" -> {
                    Analytics.getInstance().logClick(
                        0,
                        "fa_whatstapp_status_click",
                        "numero_detail_activity"
                    )
                    // The status variant sends the same "Whatsapp" platform argument as the plain
                    // entry. Only the analytics event name differs, and the same pairing holds for
                    // the Facebook Story and Instagram Story entries.
                    Utils.shareToAppsNumerologyShare(
                        personalData?.name ?: "",
                        this,
                        bitmap,
                        """
     
     
     ${getString(R.string.panchang)}
     """.trimIndent(),
                        "     \n     \n     ",
                        "Whatsapp"
                    )
                }

                "Facebook" -> {
                    Analytics.getInstance().logClick(
                        0,
                        "fa_facebook_share_click",
                        "numero_detail_activity"
                    )
                    Utils.shareToAppsNumerologyShare(
                        personalData?.name ?: "",
                        this,
                        bitmap,
                        """
     
     
     ${getString(R.string.panchang)}
     """.trimIndent(),
                        "     \n     \n     ",
                        "Facebook"
                    )
                }

                "Facebook Story" -> {
                    Analytics.getInstance().logClick(
                        0,
                        "fa_facebook_story_click",
                        "numero_detail_activity"
                    )
                    Utils.shareToAppsNumerologyShare(
                        personalData?.name ?: "",
                        this,
                        bitmap,
                        """
     
     
     ${getString(R.string.panchang)}
     """.trimIndent(),
                        "     \n     \n     ",
                        "Facebook"
                    )
                }

                "Instagram" -> {
                    Analytics.getInstance().logClick(
                        0,
                        "fa_instagram_share_click",
                        "numero_detail_activity"
                    )
                    Utils.shareToAppsNumerologyShare(
                        personalData?.name ?: "",
                        this,
                        bitmap,
                        """
     
     
     ${getString(R.string.panchang)}
     """.trimIndent(),
                        "     \n     \n     ",
                        "Instagram"
                    )
                }

                "Instagram Story" -> {
                    Analytics.getInstance().logClick(
                        0,
                        "fa_instagram_story_click",
                        "numero_detail_activity"
                    )
                    Utils.shareToAppsNumerologyShare(
                        personalData?.name ?: "",
                        this,
                        bitmap,
                        """
     
     
     ${getString(R.string.panchang)}
     """.trimIndent(),
                        "     \n     \n     ",
                        "Instagram"
                    )
                }

                "Telegram" -> {
                    Analytics.getInstance().logClick(
                        0,
                        "fa_telegram_share_click",
                        "numero_detail_activity"
                    )
                    Utils.shareToAppsNumerologyShare(
                        personalData?.name ?: "",
                        this,
                        bitmap,
                        """
     
     
     ${getString(R.string.panchang)}
     """.trimIndent(),
                        "     \n     \n     ",
                        "Telegram"
                    )
                }

                "ShareChat" -> {
                    Analytics.getInstance().logClick(
                        0,
                        "fa_sharechat_share_click",
                        "numero_detail_activity"
                    )
                    Utils.shareToAppsNumerologyShare(
                        personalData?.name ?: "",
                        this,
                        bitmap,
                        """
     
     
     ${getString(R.string.panchang)}
     """.trimIndent(),
                        "     \n     \n     ",
                        "ShareChat"
                    )
                }

                "Koo" -> {
                    Analytics.getInstance().logClick(
                        0,
                        "fa_koo_share_click",
                        "numero_detail_activity"
                    )
                    Utils.shareToAppsNumerologyShare(
                        personalData?.name ?: "",
                        this,
                        bitmap,
                        """
     
     
     ${getString(R.string.panchang)}
     """.trimIndent(),
                        "     \n     \n     ",
                        "Koo"
                    )
                }

                "Kutumb" -> {
                    Analytics.getInstance().logClick(
                        0,
                        "fa_kutumb_share_click",
                        "numero_detail_activity"
                    )
                    Utils.shareToAppsNumerologyShare(
                        personalData?.name ?: "",
                        this,
                        bitmap,
                        """
     
     
     ${getString(R.string.panchang)}
     """.trimIndent(),
                        "     \n     \n     ",
                        "Kutumb"
                    )
                }

                "Facebook Lite" -> {}
                "Others" -> {
                    Analytics.getInstance().logClick(
                        0,
                        "fa_other_share_click",
                        "numero_detail_activity"
                    )
                    // This is the one target that uses Utils.shareLink instead of the numerology
                    // share helper. It passes the panchang string and the bitmap but not the
                    // person's name.
                    Utils.shareLink(this, getString(R.string.panchang), bitmap)
                }
            }
        }
        // Runs for every selection, including a null label, so the sheet always closes after a tap
        // on a target.
        bottomSheetDialog.dismiss()
    }

    /**
     * After onCreate has created nativeAdHelper, this block does nothing. While the user is
     * ad-free the helper stays null, so each resume reads the preference again and loads an ad if
     * ad-free has since ended.
     */
    override fun onResume() {
        super.onResume()
        if (nativeAdHelper == null) {
            if (!AdPreferences.getInstance(this).isAdFree()) {
                nativeAdHelper = AdManager(this)
                nativeAdHelper?.loadNativeAd(binding.llTraitsRight, this, adPlacement)
            } else {
                binding.llTraitsRight.visibility = View.GONE
            }
        }
    }


}
