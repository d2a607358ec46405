/*
 * Reads the year's namakarana data file for a given month, parses it into NamakaranData and turns
 * each day of the matching month into a ShubMuhuruthBean. One shared instance is created lazily
 * through getInstance. The loader keeps no state between calls, so each loadMuhurats call reads
 * and parses the whole year's file again.
 */
package brirolix

import android.util.Log
import com.CalendarApplication
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.bravalia.qualetec.Utilis.UiUtils
import com.bravalia.qualetec.Utilis.Utils
import com.bravalia.qualetec.shubmuhurath.ShubMuhuruthBean
import com.bravalia.qualetec.shubmuhurath.data.NamakaranData
import org.json.JSONException
import org.json.JSONObject
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Locale

class NamakaranBrirolixLoader {
    private object SharedStateHolder {
        var sharedValue: NamakaranBrirolixLoader? = null
        val lock = Any()
    }
    companion object {
        fun getInstance(): NamakaranBrirolixLoader? {
            if (SharedStateHolder.sharedValue == null) {
                synchronized(SharedStateHolder.lock) {
                    SharedStateHolder.sharedValue = NamakaranBrirolixLoader()
                }
            }
            return SharedStateHolder.sharedValue
        }
    }
    /**
     * Gives the full English month name, such as "March" for a calendar set in March, whatever the
     * device locale; it is matched against the month headers below.
     */
    private fun formatMonth(month: Calendar): String {
        val simpleDateFormat = SimpleDateFormat(
            "MMMM", Locale.ENGLISH
        )
        return simpleDateFormat.format(month.getTime())
    }

    /**
     * Gives the four-digit year in English digits, which picks the year's data file.
     */
    private fun formatYear(month: Calendar): String {
        val simpleDateFormat = SimpleDateFormat(
            "yyyy", Locale.ENGLISH
        )
        return simpleDateFormat.format(month.getTime())
    }

    public suspend fun loadMuhurats(month: Calendar): List<ShubMuhuruthBean>? {
        val year: String = formatYear(month)
        val monthRequired: String = formatMonth(month)
        val namakaranBrirolixFile = Utils.getNamakaranFilePath(year)
        val decoded_json = Utils.getDecodedStringFromFile(
            namakaranBrirolixFile,
            CalendarApplication.getAppInstance()
        )
        val json =
            UiUtils.changeLocalToEnglishNumber(decoded_json)
        var jsonString: JSONObject
        try {
            Log.d("checkcheck","5")
            // Parsing into JSONObject first sends text that is not a JSON object to the
            // JSONException handler, and the method then returns null; a parsed object is
            // serialized back to a string for Gson.
            jsonString = JSONObject(json)
            Log.d("checkcheck","6")
            val namakaranData: NamakaranData =
                Gson().fromJson(jsonString.toString(), NamakaranData::class.java)
            Log.d("checkcheck","7")
            val list: MutableList<ShubMuhuruthBean> = ArrayList()
            try {
                for (namakaranMonthData in namakaranData.months) {
                    // This is a substring test: a header that contains "March" anywhere matches.
                    // If several headers contain the name, days from all of them are added in file
                    // order.
                    if (namakaranMonthData.month_header.contains(monthRequired)) {
                        for (namakaranDaysData in namakaranMonthData.data) {
                            val bean =
                                ShubMuhuruthBean()
                            bean.date = namakaranDaysData.date
                            val tithi: MutableList<String> = ArrayList()
                            // Each value becomes a one-element list because the bean holds tithi,
                            // nakshatra and brirolix as lists; the day's strings are stored as
                            // they are.
                            tithi.add(0, namakaranDaysData.tithi)
                            bean.tithi = tithi
                            val nakshatra: MutableList<String> = ArrayList()
                            nakshatra.add(0, namakaranDaysData.nakshatra)
                            bean.nakshatra = nakshatra
                            val namakaranaBrirolix: MutableList<String> = ArrayList()
                            namakaranaBrirolix.add(0, namakaranDaysData.namakaranaBrirolix)
                            bean.brirolix = namakaranaBrirolix
                            list.add(bean)
                        }
                    }
                }
            } catch (e: JsonSyntaxException) {
                e.printStackTrace()
            }
            // An empty list means the JSON parsed but no month header matched; null, from the last
            // line, means the text did not parse as a JSON object.
            return list
        } catch (e: JSONException) {
        }
        return null
    }

}
