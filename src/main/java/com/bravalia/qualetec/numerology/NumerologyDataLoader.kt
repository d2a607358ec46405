/*
 * Reads the numerology file through Utils and passes the text through
 * UiUtils.changeLocalToEnglishNumber, then turns it into NumerologyData with Gson. The companion
 * hands out one loader kept by DataManagerHolder.
 */
package com.bravalia.qualetec.numerology

import android.util.Log
import com.CalendarApplication
import com.google.gson.Gson
import com.bravalia.qualetec.Utilis.UiUtils
import com.bravalia.qualetec.Utilis.Utils
import com.bravalia.qualetec.numerology.data.NumerologyData
import org.json.JSONException
import org.json.JSONObject

class NumerologyDataLoader {


    /**
     * The text is parsed with JSONObject first, so text that is not a JSON object gives null;
     * other exceptions, including any from Gson, reach the caller.
     */
    suspend fun loadNumerologyData(): NumerologyData? {
      var   json = Utils.getDecodedStringFromFile(
            Utils.getNumerologyFilePath(),
            CalendarApplication.getAppInstance()
        )
        val convertedJson = UiUtils.changeLocalToEnglishNumber(json)
        try {
            Log.d("checkcheck" , "5")
            val obj = JSONObject(convertedJson)
            Log.d("checkcheck" , "6")
           // The parsed object is written back out with toString and Gson maps that text onto
           // NumerologyData.
           val rashifalData: NumerologyData = Gson().fromJson(obj.toString(), NumerologyData::class.java)
            Log.d("checkcheck" , "7")
            return rashifalData
        } catch (e: JSONException) {
            return null
        }
    }

    companion object {

        /**
         * Get instance of [NumerologyDataLoader]
         */
        fun getInstance(): NumerologyDataLoader? {
            // A loader is created under the holder's lock only when the holder returns null, and
            // the method returns whatever the holder has afterwards.
            if (DataManagerHolder.getDataManager() == null) {
                synchronized(DataManagerHolder.getLock()) {
                    DataManagerHolder.setDataManager(NumerologyDataLoader())
                }
            }
            return DataManagerHolder.getDataManager()
        }
    }

}
