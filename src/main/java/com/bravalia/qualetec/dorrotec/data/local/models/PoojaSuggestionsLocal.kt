/*
 * Room entity that caches PoojaSuggesion, RudhrakshaSuggestion, SadhesatiSuggestion and
 * BasicGemDetails responses for a profile and language, and is also Parcelable so it can be put in
 * a Bundle or Intent. writeToParcel and the Parcel constructor must handle the same fields in the
 * same order. The CREATOR companion routes createFromParcel to that constructor.
 */
package com.bravalia.qualetec.dorrotec.data.local.models

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import androidx.room.Entity
import androidx.room.PrimaryKey
import androidx.room.TypeConverters
import com.bravalia.qualetec.dorrotec.data.local.CustomTypeConverter

import com.bravalia.qualetec.dorrotec.data.network.models.response.BasicGemDetails
import com.bravalia.qualetec.dorrotec.data.network.models.response.PoojaSuggesion
import com.bravalia.qualetec.dorrotec.data.network.models.response.RudhrakshaSuggestion
import com.bravalia.qualetec.dorrotec.data.network.models.response.SadhesatiSuggestion

@Keep
@Entity(tableName = "poojaSuggestions")
data class PoojaSuggestionsLocal(
    @PrimaryKey
    var defaoutl:String="ss"
):Parcelable {

    var profileId=0
    var language="en"
    @TypeConverters(CustomTypeConverter::class)
    var poojaSuggestions: PoojaSuggesion? = null

    @TypeConverters(CustomTypeConverter::class)
    var rudhrakshaSuggestion: RudhrakshaSuggestion? = null

    @TypeConverters(CustomTypeConverter::class)
    var sadhesatiSuggestion: SadhesatiSuggestion?=null

    @TypeConverters(CustomTypeConverter::class)
    var gemSuggestion: BasicGemDetails?=null

    // defaoutl is not part of the parcel; restored instances keep the default
    constructor(parcel: Parcel) : this() {
        // writeValue stored a boxed Int, so the value is read back as a nullable value and then
        // cast.
        profileId = parcel.readValue(Int::class.java.classLoader) as Int
        // The non-null assertion holds because language is a non-null String that writeToParcel
        // always writes.
        language = parcel.readString()!!
        poojaSuggestions = parcel.readParcelable(PoojaSuggesion::class.java.classLoader)
        rudhrakshaSuggestion = parcel.readParcelable(RudhrakshaSuggestion::class.java.classLoader)
        sadhesatiSuggestion = parcel.readParcelable(SadhesatiSuggestion::class.java.classLoader)
        gemSuggestion = parcel.readParcelable(BasicGemDetails::class.java.classLoader)
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeValue(profileId)
        parcel.writeString(language)
        parcel.writeParcelable(poojaSuggestions, flags)
        parcel.writeParcelable(rudhrakshaSuggestion, flags)
        parcel.writeParcelable(sadhesatiSuggestion, flags)
        parcel.writeParcelable(gemSuggestion, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PoojaSuggestionsLocal> {
        override fun createFromParcel(parcel: Parcel): PoojaSuggestionsLocal {
            return PoojaSuggestionsLocal(parcel)
        }

        override fun newArray(size: Int): Array<PoojaSuggestionsLocal?> {
            return arrayOfNulls(size)
        }
    }

}
