/*
 * Holds a place's location and viewport as a Parcelable, so a place candidate can travel in a
 * Bundle or Intent. Both members are written with writeParcelable and read back in the same order,
 * location first, and a null member comes back as null.
 */
package com.bravalia.qualetec.dorrotec.data.network.models.response

import android.os.Parcel
import android.os.Parcelable

/**
 * Location and viewport of a place candidate.
 */
data class Geometry(
    val location: Location?,
    val viewport: Viewport?
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readParcelable(Location::class.java.classLoader),
        parcel.readParcelable(Viewport::class.java.classLoader)
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelable(location, flags)
        parcel.writeParcelable(viewport, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android finds the creator through this CREATOR name.
     */
    companion object CREATOR : Parcelable.Creator<Geometry> {
        override fun createFromParcel(parcel: Parcel): Geometry {
            return Geometry(parcel)
        }

        override fun newArray(size: Int): Array<Geometry?> {
            return arrayOfNulls(size)
        }
    }
}
