/*
 * Holds a nullable latitude and longitude in a Parcelable, so the pair can be nested inside
 * Geometry's parcel.
 */
package com.bravalia.qualetec.dorrotec.data.network.models.response

import android.os.Parcel
import android.os.Parcelable

/**
 * Latitude and longitude of a place candidate.
 */
data class Location(
    val lat: Double?,
    val lng: Double?
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readValue(Double::class.java.classLoader) as? Double,
        parcel.readValue(Double::class.java.classLoader) as? Double
    ) {
    }

    /**
     * writeValue stores a type tag with each value, so a null lat comes back as null. The "as?
     * Double" cast in the constructor turns any non-Double value into null.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeValue(lat)
        parcel.writeValue(lng)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Location> {
        override fun createFromParcel(parcel: Parcel): Location {
            return Location(parcel)
        }

        override fun newArray(size: Int): Array<Location?> {
            return arrayOfNulls(size)
        }
    }
}
