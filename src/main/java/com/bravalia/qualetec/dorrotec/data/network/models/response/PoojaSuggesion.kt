/*
 * Holds a puja suggestion response that can go in a Parcel: the summary string, then the list of
 * Suggestion items, written with writeTypedList and rebuilt through Suggestion.CREATOR.
 */
package com.bravalia.qualetec.dorrotec.data.network.models.response

import android.os.Parcel
import android.os.Parcelable

/**
 * puja_suggestion response: a summary and the suggested pujas.
 */
data class PoojaSuggesion(
    val summary: String?,
    val suggestions: ArrayList<Suggestion>?
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.createTypedArrayList(Suggestion.CREATOR)
    ) {
    }

    /**
     * A null list is written as a null marker, and createTypedArrayList returns null for it, so a
     * null list and an empty list stay distinct after the trip.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(summary)
        parcel.writeTypedList(suggestions)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PoojaSuggesion> {
        override fun createFromParcel(parcel: Parcel): PoojaSuggesion {
            return PoojaSuggesion(parcel)
        }

        override fun newArray(size: Int): Array<PoojaSuggesion?> {
            return arrayOfNulls(size)
        }
    }
}
