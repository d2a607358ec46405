/*
 * Pairs an optional northeast and southwest corner and makes them Parcelable, so a Viewport can be
 * passed in a Bundle or Intent.
 */
package com.bravalia.qualetec.dorrotec.data.network.models.response

import android.os.Parcel
import android.os.Parcelable

data class Viewport(
    val northeast: Northeast?,
    val southwest: Southwest?
) : Parcelable {
    /**
     * Reads the fields in the same order writeToParcel writes them, northeast then southwest;
     * changing one order without the other swaps the corners.
     */
    constructor(parcel: Parcel) : this(
        parcel.readParcelable(Northeast::class.java.classLoader),
        parcel.readParcelable(Southwest::class.java.classLoader)
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelable(northeast, flags)
        parcel.writeParcelable(southwest, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Viewport> {
        override fun createFromParcel(parcel: Parcel): Viewport {
            return Viewport(parcel)
        }

        override fun newArray(size: Int): Array<Viewport?> {
            return arrayOfNulls(size)
        }
    }
}
