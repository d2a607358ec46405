/*
 * Describes one place result with an address, a name, a geometry and a mutable time zone, and can
 * be passed between Android components as a Parcel.
 */
package com.bravalia.qualetec.dorrotec.data.network.models.response

import android.os.Parcel
import android.os.Parcelable

data class Candidate(
    val formatted_address: String?,
    val geometry: Geometry?,
    val name: String?,
    var timeZone: String?
) : Parcelable {
    /**
     * Reads in the exact order writeToParcel writes: address, geometry, name, then time zone; any
     * of them may come back null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readParcelable(Geometry::class.java.classLoader),
        parcel.readString(),
        parcel.readString()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(formatted_address)
        parcel.writeParcelable(geometry, flags)
        parcel.writeString(name)
        parcel.writeString(timeZone)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Candidate> {
        override fun createFromParcel(parcel: Parcel): Candidate {
            return Candidate(parcel)
        }

        override fun newArray(size: Int): Array<Candidate?> {
            return arrayOfNulls(size)
        }
    }
}
