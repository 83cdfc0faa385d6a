/*
 * Holds a lookup id, a name and an optional Long value, and parcels them in that order.
 */
package com.obveno.obveno_v2.data.model

import android.os.Parcel
import android.os.Parcelable

data class ReportLookup(
    var id: Long = 0,
    var name: String? = null,
    var value: Long? = null
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeString(name)
        // value is nullable, so writeValue stores a type tag with it. readValue returns null for a
        // null tag and a Long otherwise, and the cast to Long? accepts both.
        parcel.writeValue(value)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ReportLookup> {
        override fun createFromParcel(parcel: Parcel): ReportLookup {
            return ReportLookup(
                parcel.readLong(),
                parcel.readString(),
                parcel.readValue(Long::class.java.classLoader) as Long?
            )
        }

        override fun newArray(size: Int): Array<ReportLookup?> {
            return arrayOfNulls(size)
        }
    }
}
