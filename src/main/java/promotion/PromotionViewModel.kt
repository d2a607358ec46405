/*
 * Asks the repository for promotions when online, wrapping the caller's callback so that null
 * roots and null messages never reach it. When offline, no request is made and no callback
 * follows.
 */
package promotion

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import com.CalendarApplication
import com.bravalia.qualetec.Utilis.Utils
import com.bravalia.qualetec.bakthi_store.promotion.data.Root

class PromotionViewModel(application: Application) : AndroidViewModel(application) {

    /**
     * A null listener makes the forwarder discard every result.
     */
    class PromotionListenerForwarder(private val listener: PromotionCallback?): PromotionCallback {

        override fun onSuccess(root: Root?) {
            root?.let {
                listener?.onSuccess(it)
            }
        }

        override fun onError(errorMsg: String?) {
            errorMsg?.let {
                listener?.onError(it)
            }
        }
    }

    fun loadPromotion(responseListener: PromotionCallback){

        if (Utils.isOnline(CalendarApplication.getAppContext())){
            PromotionRepository.getInstance()?.fetchPromotions(PromotionListenerForwarder(responseListener))
        }
    }
}
