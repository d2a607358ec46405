/*
 * Holds four nullable strings and makes them Parcelable so instances can pass through Parcels; the
 * secondary constructor and writeToParcel must keep the same field order.
 */
package com.bravalia.qualetec.dorrotec.data.network.models.response

import android.os.Parcel
import android.os.Parcelable

data class RudhrakshaSuggestion(
    val detail: String?,
    val img_url: String?,
    val name: String?,
    val recommend: String?
) : Parcelable {
    /**
     * Reads strings in write order: detail, img_url, name, recommend; reordering either side would
     * swap values.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(detail)
        parcel.writeString(img_url)
        parcel.writeString(name)
        parcel.writeString(recommend)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * CREATOR is the name the Parcelable contract looks up to rebuild instances.
     */
    companion object CREATOR : Parcelable.Creator<RudhrakshaSuggestion> {
        override fun createFromParcel(parcel: Parcel): RudhrakshaSuggestion {
            return RudhrakshaSuggestion(parcel)
        }

        override fun newArray(size: Int): Array<RudhrakshaSuggestion?> {
            return arrayOfNulls(size)
        }
    }
}
