/*
 * Holds one day's panchang values as Gson reads them from JSON, along with display fields that no
 * @SerializedName ties to a JSON key. Each annotated property accepts its primary key and, where
 * one is listed, any alternate spelling on input, while Gson writes only the primary name on
 * output. equals, hashCode and toString all walk the same full set of properties, so two entities
 * are equal only when every value matches, including the order of items in each list.
 */
package app.calendar

import androidx.databinding.BaseObservable
import com.google.gson.annotations.SerializedName
import java.util.Date

class PanchangEntity(
    var displayDate: Date? = null,
    @SerializedName("date") var date: String? = null,
    var displayDay: String? = null,
    var displayLunarMonth: String? = null,
    @SerializedName("week") var week: String? = null,
    @SerializedName("Sunrise") var sunrise: String? = null,
    @SerializedName("Sunset") var sunset: String? = null,
    @SerializedName("Moonrise") var moonrise: String? = null,
    @SerializedName("Moonset") var moonset: String? = null,
    @SerializedName("Moonsign") var moonsign: String? = null,
    @SerializedName("Sunsign") var sunsign: String? = null,
    @SerializedName(value = "Tithi", alternate = ["Tithulu"]) var tithi: String? = null,
    @SerializedName(
        value = "Skipped Tithi",
        alternate = ["Skipped Tithulu"]
    ) var skippedTithi: String? = null,
    @SerializedName(
        value = "Nakshatra",
        alternate = ["Nakshatramulu", "Nakshathram"]
    ) var nakshatra: String? = null,
    @SerializedName(
        value = "Skipped Nakshatra",
        alternate = ["Skipped Nakshathram", "Skipped Nakshatramulu"]
    ) var skippedNakshatra: String? = null,
    @SerializedName(value = "Paksha", alternate = ["Pakshamulu"]) var paksha: String? = null,
    @SerializedName(value = "Yoga", alternate = ["Yogalu"]) var yoga: String? = null,
    @SerializedName(
        value = "First Karana",
        alternate = ["First Karanamulu"]
    ) var firstKarana: String? = null,

    @SerializedName(
        value = "Second Karana",
        alternate = ["Second Karanamulu"]
    ) var secondKarana: String? = null,

    @SerializedName(
        value = "Skipped Karana",
        alternate = ["Skipped Karanamulu"]
    ) var skippedKarana: String? = null,
    @SerializedName(value = "Abhijit") var abhijit: List<String>? = null,
    @SerializedName(
        value = "Dur Muhurtam",
        alternate = ["Durmuhurtamulu", "Durmuhurta"]
    ) var durMuhurtam: List<String>? = null,
    @SerializedName(
        value = "Amrit Kalam",
        alternate = ["Amrita Kala"]
    ) var amritKalam: List<String>? = null,
    @SerializedName(value = "Rahu Kalam") var rahuKalam: List<String>? = null,
    @SerializedName(value = "Gulikai Kalam") var gulikaiKalam: List<String>? = null,
    @SerializedName(value = "Yamaganda") var yamaganda: List<String>? = null,
    @SerializedName(
        value = "Shaka Samvat",
        alternate = ["Shaka Samvata"]
    ) var shakaSamvat: String? = null,
    @SerializedName(value = "Vikram Samvat") var vikramSamvat: String? = null,
    @SerializedName(value = "Gujarati Samvat") var gujaratiSamvat: String? = null,
    @SerializedName(value = "Amanta Month") var amantaMonth: String? = null,
    @SerializedName(value = "Purnimanta Month") var purnimantaMonth: String? = null,
    @SerializedName(value = "Amrita Yoga") var amritaYoga: List<String>? = null,
    @SerializedName(value = "Vakra Yoga") var vakraYoga: List<String>? = null,
    @SerializedName(value = "Shunya Yoga") var shunyaYoga: List<String>? = null,
    @SerializedName(value = "Lunar Month") var lunarMonth: String? = null,
    @SerializedName(value = "Localdate") var localdate: List<String> = ArrayList(),
    var tithilist: List<String> = ArrayList(),
    var chandramasa: List<String>? = null
) : BaseObservable() {

    // Compares every constructor property in turn and returns false at the first difference.
    // Nullable values compare with Kotlin's ==, so two nulls match, but a null and an empty list
    // do not. displayDate matches through Date.equals on the instant it holds.
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Rejects null and every other type before any field is read; this also smart-casts other
        // so the property reads below compile.
        if (other !is PanchangEntity) return false

        if (displayDate != other.displayDate) return false
        if (date != other.date) return false
        if (displayDay != other.displayDay) return false
        if (displayLunarMonth != other.displayLunarMonth) return false
        if (week != other.week) return false
        if (sunrise != other.sunrise) return false
        if (sunset != other.sunset) return false
        if (moonrise != other.moonrise) return false
        if (moonset != other.moonset) return false
        if (moonsign != other.moonsign) return false
        if (sunsign != other.sunsign) return false
        if (tithi != other.tithi) return false
        if (skippedTithi != other.skippedTithi) return false
        if (nakshatra != other.nakshatra) return false
        if (skippedNakshatra != other.skippedNakshatra) return false
        if (paksha != other.paksha) return false
        if (yoga != other.yoga) return false
        if (firstKarana != other.firstKarana) return false
        if (secondKarana != other.secondKarana) return false
        if (skippedKarana != other.skippedKarana) return false
        // From here on, list properties compare element by element, so the same time windows in a
        // different order make two entities unequal.
        if (abhijit != other.abhijit) return false
        if (durMuhurtam != other.durMuhurtam) return false
        if (amritKalam != other.amritKalam) return false
        if (rahuKalam != other.rahuKalam) return false
        if (gulikaiKalam != other.gulikaiKalam) return false
        if (yamaganda != other.yamaganda) return false
        if (shakaSamvat != other.shakaSamvat) return false
        if (vikramSamvat != other.vikramSamvat) return false
        if (gujaratiSamvat != other.gujaratiSamvat) return false
        if (amantaMonth != other.amantaMonth) return false
        if (purnimantaMonth != other.purnimantaMonth) return false
        if (amritaYoga != other.amritaYoga) return false
        if (vakraYoga != other.vakraYoga) return false
        if (shunyaYoga != other.shunyaYoga) return false
        if (lunarMonth != other.lunarMonth) return false
        if (localdate != other.localdate) return false
        if (tithilist != other.tithilist) return false
        if (chandramasa != other.chandramasa) return false

        // Reached only when every property has matched.
        return true
    }

    // Folds the same properties that equals checks, in the same order, with the multiply-by-31
    // scheme, so equal entities always hash alike; a null adds 0 and Int overflow simply wraps.
    // Worked case: a default entity has every nullable property null, so result stays 0 through
    // lunarMonth. The empty localdate hashes to 1, giving 1; the empty tithilist gives 31 × 1 + 1
    // = 32; and the null chandramasa gives 31 × 32 = 992. Changing any var while the entity is in
    // a HashSet or is a HashMap key leaves it in the wrong bucket.
    override fun hashCode(): Int {
        var result = displayDate?.hashCode() ?: 0
        result = 31 * result + (date?.hashCode() ?: 0)
        result = 31 * result + (displayDay?.hashCode() ?: 0)
        result = 31 * result + (displayLunarMonth?.hashCode() ?: 0)
        result = 31 * result + (week?.hashCode() ?: 0)
        result = 31 * result + (sunrise?.hashCode() ?: 0)
        result = 31 * result + (sunset?.hashCode() ?: 0)
        result = 31 * result + (moonrise?.hashCode() ?: 0)
        result = 31 * result + (moonset?.hashCode() ?: 0)
        result = 31 * result + (moonsign?.hashCode() ?: 0)
        result = 31 * result + (sunsign?.hashCode() ?: 0)
        result = 31 * result + (tithi?.hashCode() ?: 0)
        result = 31 * result + (skippedTithi?.hashCode() ?: 0)
        result = 31 * result + (nakshatra?.hashCode() ?: 0)
        result = 31 * result + (skippedNakshatra?.hashCode() ?: 0)
        result = 31 * result + (paksha?.hashCode() ?: 0)
        result = 31 * result + (yoga?.hashCode() ?: 0)
        result = 31 * result + (firstKarana?.hashCode() ?: 0)
        result = 31 * result + (secondKarana?.hashCode() ?: 0)
        result = 31 * result + (skippedKarana?.hashCode() ?: 0)
        result = 31 * result + (abhijit?.hashCode() ?: 0)
        result = 31 * result + (durMuhurtam?.hashCode() ?: 0)
        result = 31 * result + (amritKalam?.hashCode() ?: 0)
        result = 31 * result + (rahuKalam?.hashCode() ?: 0)
        result = 31 * result + (gulikaiKalam?.hashCode() ?: 0)
        result = 31 * result + (yamaganda?.hashCode() ?: 0)
        result = 31 * result + (shakaSamvat?.hashCode() ?: 0)
        result = 31 * result + (vikramSamvat?.hashCode() ?: 0)
        result = 31 * result + (gujaratiSamvat?.hashCode() ?: 0)
        result = 31 * result + (amantaMonth?.hashCode() ?: 0)
        result = 31 * result + (purnimantaMonth?.hashCode() ?: 0)
        result = 31 * result + (amritaYoga?.hashCode() ?: 0)
        result = 31 * result + (vakraYoga?.hashCode() ?: 0)
        result = 31 * result + (shunyaYoga?.hashCode() ?: 0)
        result = 31 * result + (lunarMonth?.hashCode() ?: 0)
        // No null guard is needed here, because localdate and tithilist are declared as non-null
        // types.
        result = 31 * result + localdate.hashCode()
        result = 31 * result + tithilist.hashCode()
        result = 31 * result + (chandramasa?.hashCode() ?: 0)
        return result
    }

    // Builds a one-line dump of every property for logs, where lists print through their own
    // toString and null values print as null. The leading label and several keys are capitalised
    // differently from the property names, so log searches must use the printed form, such as
    // Sunrise= rather than sunrise=.
    override fun toString(): String {
        return "EntityPanchang(displayDate=$displayDate, date=$date, displayDay=$displayDay, displayLunarMonth=$displayLunarMonth, week=$week, Sunrise=$sunrise, Sunset=$sunset, Moonrise=$moonrise, Moonset=$moonset, Moonsign=$moonsign, Sunsign=$sunsign, Tithi=$tithi, SkippedTithi=$skippedTithi, Nakshatra=$nakshatra, SkippedNakshatra=$skippedNakshatra, Paksha=$paksha, Yoga=$yoga, FirstKarana=$firstKarana, SecondKarana=$secondKarana, SkippedKarana=$skippedKarana, Abhijit=$abhijit, DurMuhurtam=$durMuhurtam, AmritKalam=$amritKalam, RahuKalam=$rahuKalam, GulikaiKalam=$gulikaiKalam, Yamaganda=$yamaganda, ShakaSamvat=$shakaSamvat, VikramSamvat=$vikramSamvat, GujaratiSamvat=$gujaratiSamvat, AmantaMonth=$amantaMonth, PurnimantaMonth=$purnimantaMonth, AmritaYoga=$amritaYoga, VakraYoga=$vakraYoga, ShunyaYoga=$shunyaYoga, LunarMonth=$lunarMonth, localdate=$localdate, tithilist=$tithilist, chandramasa=$chandramasa)"
    }
}
