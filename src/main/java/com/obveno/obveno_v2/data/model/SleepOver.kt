/*
 * Carries one sleep period across an Android Parcel: an id plus nullable start and end strings,
 * written and read back in constructor order.
 */
package com.obveno.obveno_v2.data.model

import android.os.Parcel
import android.os.Parcelable

data class SleepOver (val id: Long = 0, var start_sleep_period: String? = null, var end_sleep_period: String? = null) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeString(start_sleep_period)
        parcel.writeString(end_sleep_period)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SleepOver> {
        override fun createFromParcel(parcel: Parcel): SleepOver {
            // Both strings are read with readString, so swapping the reads would exchange start
            // and end without any error.
            return SleepOver(
                parcel.readLong(),
                parcel.readString(),
                parcel.readString())
        }

        override fun newArray(size: Int): Array<SleepOver?> {
            return arrayOfNulls(size)
        }
    }
}
