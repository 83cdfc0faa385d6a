/*
 * Carries one sleep interruption across an Android Parcel: an id plus five nullable strings for
 * start, end, manual start, manual end and reason. writeToParcel writes them in constructor order,
 * and createFromParcel reads them back by position in that same order.
 */
package com.obveno.obveno_v2.data.model

import android.os.Parcel
import android.os.Parcelable

data class SleepInterruption (val id: Long = 0, var start: String? = null, var end: String? = null,
                              var manual_starttime: String? = null, var manual_endtime: String? = null,
                              var reason: String? = null) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeString(start)
        parcel.writeString(end)
        parcel.writeString(manual_starttime)
        parcel.writeString(manual_endtime)
        parcel.writeString(reason)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SleepInterruption> {
        override fun createFromParcel(parcel: Parcel): SleepInterruption {
            // All five strings share one type, so swapping two reads would silently exchange those
            // fields instead of failing.
            return SleepInterruption(
                parcel.readLong(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString())
        }

        override fun newArray(size: Int): Array<SleepInterruption?> {
            return arrayOfNulls(size)
        }
    }
}
