/*
 * Pairs a report data type id with a name and a ui_component string, and makes them Parcelable.
 */
package com.obveno.obveno_v2.data.model

import android.os.Parcel
import android.os.Parcelable

data class ReportDataType(
    var id: Long = 0,
    var name: String? = null,
    var ui_component: String? = null
) : Parcelable {

    /**
     * The raw Long id is written first, followed by both strings. createFromParcel reads them in
     * the same order, and either string may come back null.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeString(name)
        parcel.writeString(ui_component)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ReportDataType> {
        override fun createFromParcel(parcel: Parcel): ReportDataType {
            return ReportDataType(
                parcel.readLong(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<ReportDataType?> {
            return arrayOfNulls(size)
        }
    }
}
