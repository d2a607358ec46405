/*
 * Holds life stone details that can be sent between screens in a Parcel. All seven fields are
 * strings, written one after another and read back in exactly that order. readString returns null
 * for a string written as null, so nullable fields survive the trip.
 */
package com.bravalia.qualetec.dorrotec.data.network.models.response

import android.os.Parcel
import android.os.Parcelable

/**
 * Life stone in basic_gem_suggestion.
 */
data class LIFE(
    val gem_deity: String?,
    val name: String?,
    val semi_gem: String?,
    val wear_day: String?,
    val wear_finger: String?,
    val wear_metal: String?,
    val weight_caret: String?
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    ) {
    }

    /**
     * This write order must match the read order in the parcel constructor; swapping two lines
     * would, for example, land wear_day in wear_finger when the parcel is read.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(gem_deity)
        parcel.writeString(name)
        parcel.writeString(semi_gem)
        parcel.writeString(wear_day)
        parcel.writeString(wear_finger)
        parcel.writeString(wear_metal)
        parcel.writeString(weight_caret)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<LIFE> {
        override fun createFromParcel(parcel: Parcel): LIFE {
            return LIFE(parcel)
        }

        override fun newArray(size: Int): Array<LIFE?> {
            return arrayOfNulls(size)
        }
    }
}
