/*
 * Stores which walkthrough keys have been shown, plus a day counter, in a private
 * SharedPreferences file.
 */
package app.walkthrough

import android.content.Context
import android.content.SharedPreferences

class WalkthroughPrefs(context: Context?) {
    private var preferences: SharedPreferences? = null
    private val dayKey = "day_key"


    init {
        // Mode 0 is Context.MODE_PRIVATE; a null context leaves preferences null.
        preferences = context?.getSharedPreferences("walkthroughpref", 0)
    }

    fun hasShown(key: String): Boolean {
        // This throws when preferences is null, whereas markShown and the dayCount setter then
        // silently do nothing.
        return preferences!!.getBoolean(key, false)
    }

    fun markShown(key: String) {

        preferences?.edit()?.putBoolean(key, true)?.apply()
    }

     var dayCount: Int
        get() = preferences!!.getInt(dayKey, 1)
        set(value) {

            preferences?.edit()?.putInt(dayKey, value)?.apply()
        }
}
