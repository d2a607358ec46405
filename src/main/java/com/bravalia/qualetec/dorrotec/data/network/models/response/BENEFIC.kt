/*
 * Holds seven nullable strings and implements Parcelable so an instance can pass between Android
 * components through a Parcel, written by writeToParcel and rebuilt by the CREATOR.
 */
package com.bravalia.qualetec.dorrotec.data.network.models.response

import android.os.Parcel
import android.os.Parcelable

data class BENEFIC(

    val gem_deity: String?, val name: String?, val semi_gem: String?,
    val wear_day: String?, val wear_finger: String?, val wear_metal: String?, val weight_caret: String?
): Parcelable {
    /**
     * Reads the strings back in the order writeToParcel writes them, so reordering either side
     * shifts values into the wrong fields.
     */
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

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(gem_deity)
        parcel.writeString(name)
        parcel.writeString(semi_gem)
        parcel.writeString(wear_day)
        parcel.writeString(wear_finger)
        parcel.writeString(wear_metal)
        parcel.writeString(weight_caret)
    }

    /**
     * Returns 0 because no file descriptors are written.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android finds this companion through the CREATOR name to rebuild single instances and
     * arrays.
     */
    companion object CREATOR : Parcelable.Creator<BENEFIC> {
        override fun createFromParcel(parcel: Parcel): BENEFIC {
            return BENEFIC(parcel)
        }

        override fun newArray(size: Int): Array<BENEFIC?> {
            return arrayOfNulls(size)
        }
    }
}
