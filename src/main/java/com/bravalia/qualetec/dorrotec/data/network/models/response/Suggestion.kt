/*
 * Holds one suggested puja that can travel in a Parcel; it is the item type of PoojaSuggesion's
 * typed list.
 */
package com.bravalia.qualetec.dorrotec.data.network.models.response

import android.os.Parcel
import android.os.Parcelable

/**
 * One puja in puja_suggestion.
 */
data class Suggestion(
    val status: Boolean?,
    val priority: Int?,
    val title: String?,
    val puja_id: String?,
    val summary: String?,
    val one_line: String?
) : Parcelable {
    /**
     * The Boolean and Int are read back with readValue and "as?" casts, so a null or unexpected
     * value becomes null instead of throwing.
     */
    constructor(parcel: Parcel) : this(
        parcel.readValue(Boolean::class.java.classLoader) as? Boolean,
        parcel.readValue(Int::class.java.classLoader) as? Int,
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    ) {
    }

    /**
     * status and priority go through writeValue so that null stays null. The four strings follow,
     * and the constructor must read all six in exactly this order, or the strings shift into the
     * wrong fields.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeValue(status)
        parcel.writeValue(priority)
        parcel.writeString(title)
        parcel.writeString(puja_id)
        parcel.writeString(summary)
        parcel.writeString(one_line)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Suggestion> {
        override fun createFromParcel(parcel: Parcel): Suggestion {
            return Suggestion(parcel)
        }

        override fun newArray(size: Int): Array<Suggestion?> {
            return arrayOfNulls(size)
        }
    }
}
