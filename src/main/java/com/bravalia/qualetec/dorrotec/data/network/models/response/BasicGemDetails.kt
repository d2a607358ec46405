/*
 * Holds three optional nested gem records and can be passed between Android components as a
 * Parcel, with its fields always written and read in one fixed order.
 */
package com.bravalia.qualetec.dorrotec.data.network.models.response

import android.os.Parcel
import android.os.Parcelable

data class BasicGemDetails(
    val BENEFIC: BENEFIC?,
    val LIFE: LIFE?,
    val LUCKY: LUCKY?
)  : Parcelable {
    /**
     * Reads the three fields in the same order writeToParcel writes them, so changing only one
     * side would hand each value to the wrong property; null fields come back as null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readParcelable(com.bravalia.qualetec.dorrotec.data.network.models.response.BENEFIC::class.java.classLoader),
        parcel.readParcelable(com.bravalia.qualetec.dorrotec.data.network.models.response.LIFE::class.java.classLoader),
        parcel.readParcelable(com.bravalia.qualetec.dorrotec.data.network.models.response.LUCKY::class.java.classLoader)
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelable(BENEFIC, flags)
        parcel.writeParcelable(LIFE, flags)
        parcel.writeParcelable(LUCKY, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android finds this CREATOR to rebuild instances from a Parcel.
     */
    companion object CREATOR : Parcelable.Creator<BasicGemDetails> {
        override fun createFromParcel(parcel: Parcel): BasicGemDetails {
            return BasicGemDetails(parcel)
        }

        override fun newArray(size: Int): Array<BasicGemDetails?> {
            return arrayOfNulls(size)
        }
    }
}
