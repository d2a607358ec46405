package ads

import android.util.Log
import app.ads.FullAdListener

/**
 * Full-ad listener for the dialog flow: the flow itself is closed through the manager's dismiss
 * callback, so this only records the outcome.
 */
class ClosingFullAdListener : FullAdListener {
    /**
     * Only logs. Closing the flow is left to the manager's dismiss callback.
     */
    override fun onFullAdResult(success: Boolean) {
        Log.d("Adsupport", "full ad closed, shown=$success")
    }

    /**
     * msg may be null; the template then logs the text "null".
     */
    override fun onFullAdFailed(msg: String?) {
        Log.d("Adsupport", "full ad failed: $msg")
    }
}
