/*
 * Parcelable funding source code record holding a Long id plus type, value and description
 * strings.
 */
package com.obveno.obveno_v2.data.model

import android.os.Parcel
import android.os.Parcelable

data class FundingSource(
    var id : Long = 0,
    var code_type : String ?= "",
    var code_value : String ?= "",
    var code_description : String ?= ""

) : Parcelable {
    /**
     * Reads must match writeToParcel exactly: the long first, then the three strings in order; any
     * reordering shifts every later value.
     */
    constructor(parcel: Parcel) : this(
        parcel.readLong(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeString(code_type)
        parcel.writeString(code_value)
        parcel.writeString(code_description)

    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<FundingSource> {
        override fun createFromParcel(parcel: Parcel): FundingSource {
            return FundingSource(parcel)
        }

        override fun newArray(size: Int): Array<FundingSource?> {
            return arrayOfNulls(size)
        }
    }


}
