/*
 * Lets the UI ask for the affiliate status. loadAffiliateStatus checks connectivity, then asks the
 * shared repository to fetch. It wraps the caller's listener so success values pass through
 * unchanged.
 */
package app.affiliate

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import com.CalendarApplication
import com.bravalia.qualetec.Utilis.Utils

class AffiliateViewModel(application: Application) : AndroidViewModel(application) {

    private class ForwardingResponseListener(private val responseListener: ResponseListener) :
        ResponseListener {
        override fun onFailure(string: String) {
            // The incoming failure text is discarded, so the caller always receives an empty
            // message.
            responseListener.onFailure("")
        }

        override fun onSuccess(z: Boolean) {
            responseListener.onSuccess(z)
        }
    }
    fun loadAffiliateStatus(responseListener: ResponseListener) {
        if (Utils.isOnline(CalendarApplication.getAppInstance())) {
            val affiliateRepository = AffiliateRepository.getInstance()
            affiliateRepository?.fetchAffiliateStatus(ForwardingResponseListener(responseListener))
        }
    }
}
