/*
 * Holds the two icon strings of a report property type and writes them to and reads them from an
 * Android Parcel.
 */
package com.obveno.obveno_v2.data.model

import android.os.Parcel
import android.os.Parcelable

data class ReportPropertyTypeIcon(
    val tizen_tv: String? = "",
    val mobile: String? = ""
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString()) {
    }

    /**
     * The order here must match the Parcel constructor's reads; writeString accepts null, so
     * neither field needs a presence flag.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(tizen_tv)
        parcel.writeString(mobile)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ReportPropertyTypeIcon> {
        override fun createFromParcel(parcel: Parcel): ReportPropertyTypeIcon {
            return ReportPropertyTypeIcon(parcel)
        }

        override fun newArray(size: Int): Array<ReportPropertyTypeIcon?> {
            return arrayOfNulls(size)
        }
    }
}
