/*
 * Starts affiliate list loads and click reports through the AffiliateRepository singleton. Each
 * load wraps the caller's callback in a forwarder that passes on only non-null lists and error
 * messages. When the device is offline, every method returns without any request, so the caller
 * gets no callback at all.
 */
package affiliate.store

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import com.CalendarApplication
import com.bravalia.qualetec.Utilis.Utils
import com.bravalia.qualetec.bakthi_store.data.AffiliateUIModel

class BakthiStoreViewModel (application: Application) : AndroidViewModel(application){

    /**
     * A null list or a null message is dropped, so the listener sees neither a success nor an
     * error for it.
     */
    class PopularResponseForwarder(private val listener: AffiliateCallback): AffiliateCallback {

        override fun onSuccess(list: ArrayList<AffiliateUIModel>?) {
            list?.let {
                listener.onSuccess(it)
            }
        }

        override fun onError(errorMsg: String?) {
            errorMsg?.let {
                listener.onError(it)
            }
        }
    }

    /**
     * Popular items come from loadAmazonItems.
     */
    fun loadPopular(responseListener: AffiliateCallback){

        if (Utils.isOnline(CalendarApplication.getAppContext())){
            // If getInstance returns null, the safe call skips the request and no callback
            // follows.
            AffiliateRepository.getInstance()?.loadAmazonItems(PopularResponseForwarder(responseListener))
        }
    }

    class DealsResponseForwarder(private val listener: AffiliateCallback): AffiliateCallback {

        override fun onSuccess(list: ArrayList<AffiliateUIModel>?) {
            list?.let {
                listener.onSuccess(it)
            }
        }

        override fun onError(errorMsg: String?) {
            errorMsg?.let {
                listener.onError(it)
            }
        }
    }

    /**
     * Deals come from loadItems.
     */
    fun loadDeals(responseListener: AffiliateCallback){

        if (Utils.isOnline(CalendarApplication.getAppContext())){

            AffiliateRepository.getInstance()?.loadItems(DealsResponseForwarder(responseListener))
        }
    }

    class HoroscopeResponseForwarder(private val listener: AffiliateCallback): AffiliateCallback {

        override fun onSuccess(list: ArrayList<AffiliateUIModel>?) {
            list?.let {
                listener.onSuccess(it)
            }
        }

        override fun onError(errorMsg: String?) {
            errorMsg?.let {
                listener.onError(it)
            }
        }
    }

    /**
     * Horoscope items come from loadAffiliateItems.
     */
    fun loadHoroscope(responseListener: AffiliateCallback){

        if (Utils.isOnline(CalendarApplication.getAppContext())) {

            AffiliateRepository.getInstance()?.loadAffiliateItems(HoroscopeResponseForwarder(responseListener))
        }
    }

    /**
     * Offline clicks are not queued; they are dropped.
     */
    fun trackItemClick(id: String){
        if (Utils.isOnline(CalendarApplication.getAppContext())) {
            AffiliateRepository.getInstance()?.trackAffiliateClick(id)
        }
    }

}
