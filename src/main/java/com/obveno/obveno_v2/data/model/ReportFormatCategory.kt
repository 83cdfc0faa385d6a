/*
 * Pairs a report format category id with an optional name so they can be passed through a Parcel.
 */
package com.obveno.obveno_v2.data.model

import android.os.Parcel
import android.os.Parcelable

data class ReportFormatCategory(
    var id: Long = 0,
    var name: String? = null
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeString(name)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ReportFormatCategory> {
        override fun createFromParcel(parcel: Parcel): ReportFormatCategory {
            // Reads the raw Long id first and then the name, mirroring writeToParcel. A null name
            // round-trips as null, but id can never be null.
            return ReportFormatCategory(
                parcel.readLong(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<ReportFormatCategory?> {
            return arrayOfNulls(size)
        }
    }
}
