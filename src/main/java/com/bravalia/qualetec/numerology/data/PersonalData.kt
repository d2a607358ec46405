/*
 * Carries the numerology form between screens as a Parcelable: the secondary constructor reads the
 * fields back in exactly the order writeToParcel writes them, and CREATOR rebuilds each instance
 * through that constructor.
 */
package com.bravalia.qualetec.numerology.data

import android.os.Parcel
import android.os.Parcelable

/**
 * The numerology form: name, gender, birth date (as age), time and place, and the two numbers
 * computed from the date.
 */
data class PersonalData(
    var name: String? = null,
    var gender: String? = null,
    var age: String? = null,
    var birthTime: String? = null,
    var birthLocation: String? = null,
    var locationTime: String? = null,
    var phychicNumer: Int? = null,
    var destinyNumber: Int? = null
) : Parcelable {
    /**
     * Reads the six strings first, then the two numbers; readValue yields null for a number
     * written as null, so an unset number comes back as null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readValue(Int::class.java.classLoader) as? Int,
        parcel.readValue(Int::class.java.classLoader) as? Int
    )

    /**
     * The order here must match the secondary constructor, since swapping two writes would put one
     * field's value into another field.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeString(gender)
        parcel.writeString(age)
        parcel.writeString(birthTime)
        parcel.writeString(birthLocation)
        parcel.writeString(locationTime)
        parcel.writeValue(phychicNumer)
        parcel.writeValue(destinyNumber)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PersonalData> {
        override fun createFromParcel(parcel: Parcel): PersonalData {
            return PersonalData(parcel)
        }

        override fun newArray(size: Int): Array<PersonalData?> {
            return arrayOfNulls(size)
        }
    }
}
