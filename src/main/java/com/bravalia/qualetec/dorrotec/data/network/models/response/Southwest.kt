/*
 * Holds the south-west corner of a viewport as a nullable latitude and longitude that can be
 * carried in a Parcel.
 */
package com.bravalia.qualetec.dorrotec.data.network.models.response

import android.os.Parcel
import android.os.Parcelable

/**
 * South-west corner of a place's viewport.
 */
data class Southwest(
    val lat: Double?,
    val lng: Double?
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readValue(Double::class.java.classLoader) as? Double,
        parcel.readValue(Double::class.java.classLoader) as? Double
    ) {
    }

    /**
     * Each coordinate is written as a tagged value, lat before lng. readValue restores a null as
     * null, and "as? Double" yields null for any other type.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeValue(lat)
        parcel.writeValue(lng)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Southwest> {
        override fun createFromParcel(parcel: Parcel): Southwest {
            return Southwest(parcel)
        }

        override fun newArray(size: Int): Array<Southwest?> {
            return arrayOfNulls(size)
        }
    }
}
