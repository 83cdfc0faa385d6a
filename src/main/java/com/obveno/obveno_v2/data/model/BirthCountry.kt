/*
 * Carries one birth country record across Android components as a Parcelable: writeToParcel writes
 * id, code, name and class_code in that order, and CREATOR hands the parcel to the secondary
 * constructor, which reads them back in the same order.
 */
package com.obveno.obveno_v2.data.model

import android.os.Parcel
import android.os.Parcelable

/**
 * BirthCountry is a data class that contains the details of birth country data
 */

data class BirthCountry(
    var id: Long,

    var code: String,

    var name: String,

    var class_code: String
) : Parcelable {
    /**
     * The !! reads expect the non-null strings that writeToParcel always writes.
     */
    constructor(parcel: Parcel) : this(
        parcel.readLong(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeString(code)
        parcel.writeString(name)
        parcel.writeString(class_code)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<BirthCountry> {
        override fun createFromParcel(parcel: Parcel): BirthCountry {
            return BirthCountry(parcel)
        }

        override fun newArray(size: Int): Array<BirthCountry?> {
            return arrayOfNulls(size)
        }
    }
}
