/*
 * Holds an optional list of remedies and an optional text, made Parcelable with the list written
 * before the string.
 */
package com.bravalia.qualetec.dorrotec.data.network.models.response

import android.os.Parcel
import android.os.Parcelable

data class SadhesatiSuggestion(
    val remedies: List<String>?,
    val what_is_sadhesati: String?
) : Parcelable {
    /**
     * createStringArrayList mirrors writeStringList; a null list written out comes back as null.
     */
    constructor(parcel: Parcel) : this(
        parcel.createStringArrayList(),
        parcel.readString()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // List goes first because the constructor reads it first.
        parcel.writeStringList(remedies)
        parcel.writeString(what_is_sadhesati)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SadhesatiSuggestion> {
        override fun createFromParcel(parcel: Parcel): SadhesatiSuggestion {
            return SadhesatiSuggestion(parcel)
        }

        override fun newArray(size: Int): Array<SadhesatiSuggestion?> {
            return arrayOfNulls(size)
        }
    }
}
