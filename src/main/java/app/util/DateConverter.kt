/*
 * Converts values Room cannot store directly into storable ones and back: day-month-year date text
 * to Date, Date to and from epoch milliseconds, and lists of strings or FileItem objects to and
 * from JSON text through Gson. Each function passes a null input through as null, except the two
 * list-to-JSON functions.
 */
package app.util

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.bravalia.qualetec.database.entities.FileItem
import java.lang.reflect.Type
import java.text.SimpleDateFormat
import java.util.Date

object DateConverter {
    private var dateFormat: SimpleDateFormat = SimpleDateFormat("dd-MM-yyyy")
    private val gson = Gson()

    @TypeConverter
    @JvmStatic
    fun parseDate(dateString: String?): Date? {
        // Parses with the shared dd-MM-yyyy pattern; text that does not match makes parse throw
        // ParseException.
        return dateString?.let { dateFormat.parse(it) }
    }

    @TypeConverter
    @JvmStatic
    fun dateToMillis(date: Date?): Long? {
        return date?.time
    }

    @TypeConverter
    @JvmStatic
    fun stringListToJson(value: List<String>?): String {
        val gson = Gson()
        val json = gson.toJson(value)
        return json
    }
    @TypeConverter
    @JvmStatic
    fun fileItemsToJson(value: List<FileItem>?): String {
        val gson = Gson()
        val json = gson.toJson(value)
        return json
    }

    @TypeConverter
    @JvmStatic
    fun jsonToStringList(json: String?): List<String>? {
        val gson = Gson()
        val type: Type = object : TypeToken<ArrayList<String?>?>() {}.type
        return gson.fromJson<List<String>>(json, type)
    }

    @TypeConverter
    @JvmStatic
    fun longToDate(dateLong: Long?): Date? {
        return dateLong?.let{Date(it)}
    }
    @TypeConverter
    @JvmStatic
    fun jsonToFileItems(json: String?): List<FileItem>? {
        val gson = Gson()
        val type: Type = object : TypeToken<ArrayList<FileItem?>?>() {}.type
        return gson.fromJson<List<FileItem>>(json, type)
    }
}
