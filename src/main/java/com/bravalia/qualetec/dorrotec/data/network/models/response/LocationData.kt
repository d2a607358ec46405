package com.bravalia.qualetec.dorrotec.data.network.models.response

import android.os.Parcel
import android.os.Parcelable

data class LocationData(
    val candidates: ArrayList<Candidate>?,
    val status: String?
) : Parcelable {
    /**
     * Fields are read back in the same order writeToParcel writes them, list first then status, so
     * reordering either side breaks decoding.
     */
    constructor(parcel: Parcel) : this(
        parcel.readArrayList(Candidate::class.java.classLoader) as ArrayList<Candidate>?,
        parcel.readString()
    ) {
    }

    /**
     * A null candidates list is written as a null list; the reading constructor then reads it back
     * as null.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeList(candidates)
        parcel.writeString(status)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<LocationData> {
        override fun createFromParcel(parcel: Parcel): LocationData {
            return LocationData(parcel)
        }

        override fun newArray(size: Int): Array<LocationData?> {
            return arrayOfNulls(size)
        }
    }
}
