/*
 * Holds one person's birth day, month, year, hour and minute, a Candidate place, name, selected
 * value, gender and id, and flattens them into an Android Parcel so a Profile can be passed
 * between components. The Parcel constructor and writeToParcel must agree field for field, and
 * CREATOR joins them.
 */
package com.bravalia.qualetec.dorrotec.data.local.models

import android.os.Parcel
import android.os.Parcelable

import com.bravalia.qualetec.dorrotec.data.network.models.response.Candidate

data class Profile(
    var day: Int? = -1,
    var month: Int? = 0,
    var year: Int? = 0,
    var hour: Int? = -1,
    var min: Int? = -1,
    var geoname: Candidate? = null,
    var name:String? = null,
    var selected:Int?=0,
    var gender:String? = null,
    var id:Int?=null
) : Parcelable {
    /**
     * Reads the ten values in exactly the order writeToParcel writes them. readValue gives back a
     * null that writeValue wrote as null, and as? Int turns any non-Int into null rather than
     * throwing.
     */
    constructor(parcel: Parcel) : this(
        parcel.readValue(Int::class.java.classLoader) as? Int,
        parcel.readValue(Int::class.java.classLoader) as? Int,
        parcel.readValue(Int::class.java.classLoader) as? Int,
        parcel.readValue(Int::class.java.classLoader) as? Int,
        parcel.readValue(Int::class.java.classLoader) as? Int,
        parcel.readParcelable(Candidate::class.java.classLoader),
        parcel.readString(),
        parcel.readValue(Int::class.java.classLoader) as? Int,
        parcel.readString(),
        parcel.readValue(Int::class.java.classLoader) as? Int
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeValue(day)
        parcel.writeValue(month)
        parcel.writeValue(year)
        parcel.writeValue(hour)
        parcel.writeValue(min)
        parcel.writeParcelable(geoname, flags)
        parcel.writeString(name)
        parcel.writeValue(selected)
        parcel.writeString(gender)
        parcel.writeValue(id)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Naming the companion CREATOR gives the class the static CREATOR field Android looks up to
     * rebuild a Profile.
     */
    companion object CREATOR : Parcelable.Creator<Profile> {
        override fun createFromParcel(parcel: Parcel): Profile {
            return Profile(parcel)
        }

        override fun newArray(size: Int): Array<Profile?> {
            return arrayOfNulls(size)
        }
    }
}
