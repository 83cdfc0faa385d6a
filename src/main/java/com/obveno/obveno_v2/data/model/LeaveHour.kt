/*
 * Holds four optional date strings and parcels them as four strings in declaration order, which
 * createFromParcel reads back in that same order; null strings survive the round trip because
 * writeString and readString both accept null.
 */
package com.obveno.obveno_v2.data.model

import android.os.Parcel
import android.os.Parcelable

data class LeaveHour(var startdate: String? = null,
                     var enddate: String? = null,
                     var startdatetime: String? = null,
                     var enddatetime: String? = null): Parcelable{

    companion object CREATOR: Parcelable.Creator<LeaveHour> {
        override fun createFromParcel(parcel: Parcel): LeaveHour {
            return LeaveHour(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<LeaveHour?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Only position identifies each value, so swapping two writes would silently swap start and
     * end values on read.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(startdate)
        parcel.writeString(enddate)
        parcel.writeString(startdatetime)
        parcel.writeString(enddatetime)
    }

}
