/*
 * Holds one schedule slot (a date string, a start time string and an optional duration in minutes)
 * and parcels it; PostCalendarItemBody embeds these inline in its own parcel.
 */
package com.obveno.obveno_v2.data.remote.body

import android.os.Parcel
import android.os.Parcelable

data class PostCalendarScheduleBody(
    var date: String? = null,
    var start_time: String? = null,
    var duration_minutes: Int? = null
): Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(date)
        parcel.writeString(start_time)
        // 0/1 presence flag before the nullable duration
        val duration_minutes = duration_minutes
        if (duration_minutes == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // For example, 90 is written as 1 then 90, while null is written as a single 0.
            parcel.writeInt(duration_minutes)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PostCalendarScheduleBody> {
        override fun createFromParcel(parcel: Parcel): PostCalendarScheduleBody {
            // Kotlin evaluates arguments left to right, so the reads happen in the same order
            // writeToParcel wrote them.
            return PostCalendarScheduleBody(
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<PostCalendarScheduleBody?> {
            return arrayOfNulls(size)
        }
    }

}
