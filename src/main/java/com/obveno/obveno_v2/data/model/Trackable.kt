/*
 * Holds a tracked item: an id, a linked goal id, a name, min and max target values kept as
 * strings, a must_be_maintained number, and target and achieved dates kept as strings. It travels
 * between Android components as a Parcelable. writeToParcel and Creator.createFromParcel must use
 * identical field order. Nullable numbers get a presence flag, while strings are written directly.
 */
package com.obveno.obveno_v2.data.model

import android.os.Parcel
import android.os.Parcelable

data class Trackable(
    val id: Long = 0L,
    val patienthealthgoal_id: Long?,
    val name: String? = null,
    val min_target_value: String? = null,
    val max_target_value: String? = null,
    val must_be_maintained: Int?,
    val target_date: String?,
    val achieved_date: String?
) : Parcelable {
    // Nullable numbers are written as a presence flag (0/1) followed by the value.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // id is non-null and defaults to 0L, so it is written without a presence flag.
        parcel.writeLong(id)
        if (patienthealthgoal_id == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(patienthealthgoal_id)
        }
        parcel.writeString(name)
        parcel.writeString(min_target_value)
        parcel.writeString(max_target_value)
        // must_be_maintained = 1 writes int 1 (present) then int 1, while null writes only int 0.
        if (must_be_maintained == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(must_be_maintained)
        }
        parcel.writeString(target_date)
        parcel.writeString(achieved_date)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<Trackable> {
        override fun createFromParcel(parcel: Parcel): Trackable {
            // Reads in the written order: long id, flagged long, three strings, flagged int, then
            // two strings. A string written as null comes back as null from readString.
            return Trackable(
                parcel.readLong(),
                if (parcel.readInt() == 0) null else parcel.readLong(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<Trackable?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Trackable> = Creator()
    }
}
