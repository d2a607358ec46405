/*
 * On creation the activity checks the pre-buy flag in PreferenceUtills and, if it is off, hands
 * over to DorrotecPDFPreBuy. Each onResume reloads the selected profile from the database, so a
 * profile added in AddProfileActivity shows on return. The download button runs makePdf. makePdf
 * turns that profile into the two parameter maps of requestParams and asks the PDF service for a
 * link. On success it clears the flag and opens the link in PDFWebView.
 */
package com.bravalia.qualetec.dorrotec_pdf_download

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import app.databinding.FragmentDorrotecPdfDownloadBinding
import com.bravalia.hindicalenders.R
import com.bravalia.qualetec.Utilis.LocaleHelper
import com.bravalia.qualetec.Utilis.PreferenceUtills
import com.bravalia.qualetec.Utilis.Utils
import com.bravalia.qualetec.dorrotec.data.local.models.Profile
import com.bravalia.qualetec.dorrotec.data.network.DorrotecNetworkModule
import com.bravalia.qualetec.dorrotec.ui.RepositoryProvider
import com.bravalia.qualetec.dorrotec.ui.profiles.AddProfileActivity
import com.bravalia.qualetec.dorrotec_pdf_download.data.DorrotecProfile
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Makes the bought birth-chart PDF for the selected birth profile and opens it. Reached only after
 * the purchase: without it the pre-buy screen opens instead. One purchase makes one PDF.
 */
class DorrotecPDFDownloadFragment : AppCompatActivity() {

    private lateinit var binding: FragmentDorrotecPdfDownloadBinding
    /**
     * Null until onResume has loaded it, and also when no profile is selected; makePdf then sends
     * the user to add one.
     */
    private var profile: Profile? = null

    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(LocaleHelper.onAttach(newBase))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (!PreferenceUtills.getInstance(this).isPDFPreBuy) {
            // The extras this activity was started with are passed on to the pre-buy screen.
            startActivity(Intent(this, DorrotecPDFPreBuy::class.java).putExtras(intent))
            finish()
            // Returning before setContentView leaves binding unset; since finish is called inside
            // onCreate, Android goes straight to onDestroy and onResume never touches binding.
            return
        }
        binding = DataBindingUtil.setContentView(this, R.layout.fragment_dorrotec_pdf_download)
        binding.ivBack.setOnClickListener { onBackPressed() }
        binding.btnDownload.setOnClickListener { makePdf() }
        binding.btnMyPdf.setOnClickListener {
            startActivity(Intent(this, DownloadedPDFActivity::class.java))
        }
        binding.tvProfileName.setOnClickListener {
            startActivity(Intent(this, AddProfileActivity::class.java))
        }
    }

    override fun onResume() {
        super.onResume()
        lifecycleScope.launch {
            // The profile DAO is queried on the IO dispatcher, and the label is then set back on
            // the main thread that lifecycleScope runs on.
            profile = withContext(Dispatchers.IO) {
                RepositoryProvider.INSTANCE.dashboardRepository().getProfileDao().getSelectedProfile()
            }
            binding.tvProfileName.text = profile?.name ?: getString(R.string.ad_profile_to_continue)
        }
    }

    private fun makePdf() {
        val selected = profile
        if (selected == null) {
            startActivity(Intent(this, AddProfileActivity::class.java))
            return
        }
        if (!Utils.isOnline(this)) {
            Toast.makeText(this, getString(R.string.no_net_des), Toast.LENGTH_SHORT).show()
            return
        }
        // The progress layout is hidden again on every outcome, because any exception in the
        // request is turned into a null link below.
        binding.progressLayout.visibility = View.VISIBLE
        lifecycleScope.launch {
            val pdfUrl = withContext(Dispatchers.IO) {
                try {
                    val (ints, strings) = requestParams(selected)
                    val response = DorrotecNetworkModule.providesNetworkService().fetchHoroscopePdf(ints, strings)
                    // The link is null when there is no body, when status is false or when pdf_url
                    // is missing, and each of these ends in the same error toast.
                    response.body()?.takeIf { it.status }?.pdf_url
                } catch (e: Exception) {
                    null
                }
            }
            binding.progressLayout.visibility = View.GONE
            if (pdfUrl.isNullOrEmpty()) {
                Toast.makeText(this@DorrotecPDFDownloadFragment, getString(R.string.somting_wrong), Toast.LENGTH_SHORT).show()
                return@launch
            }
            // The flag is cleared only after a link came back, so a failed attempt can be retried
            // without buying again.
            PreferenceUtills.getInstance(this@DorrotecPDFDownloadFragment).setPDFPreBuy(false)
            startActivity(
                Intent(this@DorrotecPDFDownloadFragment, PDFWebView::class.java)
                    .putExtra("url", pdfUrl)
                    .putExtra("user_name", "${selected.name}.pdf")
            )
            finish()
        }
    }

    /**
     * The birth details as the PDF service takes them, with the app's branding fields.
     */
    private fun requestParams(p: Profile): Pair<HashMap<String, Int>, HashMap<String, String>> {
        // Time zone falls back to 5.5 when the profile has no place or the place has no zone; the
        // place text prefers formatted_address over name.
        val request = DorrotecProfile(
            name = p.name, gender = p.gender, day = p.day, month = p.month, year = p.year,
            hour = p.hour, min = p.min,
            lat = p.geoname?.geometry?.location?.lat, lon = p.geoname?.geometry?.location?.lng,
            language = LocaleHelper.getPersistedData(this), tzone = p.geoname?.timeZone ?: "5.5",
            place = p.geoname?.formatted_address ?: p.geoname?.name, chart_style = "NORTH_INDIAN"
        )
        // Birth date and time go in only when set, so a missing field is left out rather than sent
        // as zero; min is sent under the key minute.
        val ints = hashMapOf<String, Int>()
        request.day?.let { ints["day"] = it }
        request.month?.let { ints["month"] = it }
        request.year?.let { ints["year"] = it }
        request.hour?.let { ints["hour"] = it }
        request.min?.let { ints["minute"] = it }
        // The branding fields are not passed to the DorrotecProfile constructor above, so their
        // values come from that class.
        val strings = hashMapOf(
            "latitude" to "${request.lat}", "longitude" to "${request.lon}",
            "timezone" to (request.tzone ?: "5.5"), "footer_link" to request.footer_link,
            "logo_url" to request.logo_url, "company_name" to request.company_name,
            "company_info" to request.company_info, "domain_url" to request.domain_url,
            "company_email" to request.company_email, "company_landline" to request.company_landline,
            "company_mobile" to request.company_mobile
        )
        // Nullable text fields are added only when present, so no key is sent for a missing value.
        request.name?.let { strings["name"] = it }
        request.gender?.let { strings["gender"] = it }
        request.place?.let { strings["place"] = it }
        request.language?.let { strings["language"] = it }
        request.chart_style?.let { strings["chart_style"] = it }
        return Pair(ints, strings)
    }
}
