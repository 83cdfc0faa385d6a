/*
 * Holds one work-hour entry for a fortnight day, with start, end and break times plus editing and
 * checked flags, and lets Android pass it between components as a Parcel. writeToParcel and
 * CREATOR.createFromParcel must keep the same field order and encoding.
 */
package com.obveno.obveno_v2.data.model

import android.os.Parcel
import android.os.Parcelable

data class WorkHour(
    val carer_workhour_id: Long = 0L,
    val fortnight_day: Long = 0L,
    var start_hour: String? = "",
    var end_hour: String? = "",
    var is_editing: Boolean? = false,
    var is_checked:Boolean? = true,
    var break_start_hour: String? = "",
    var break_duration: Int? = null,

) : Parcelable {
    /**
     * Reads fields in exactly the order writeToParcel writes them, so changing one side without
     * the other shifts every later field.
     */
    companion object CREATOR : Parcelable.Creator<WorkHour> {
        override fun createFromParcel(parcel: Parcel): WorkHour {
            // Nullable values are preceded by a presence flag (0 = null)
            return WorkHour(
                parcel.readLong(),
                parcel.readLong(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
            )
        }

        override fun newArray(size: Int): Array<WorkHour?> {
            return arrayOfNulls(size)
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(carer_workhour_id)
        parcel.writeLong(fortnight_day)
        parcel.writeString(start_hour)
        parcel.writeString(end_hour)
        // For example, is_editing = true writes 1 then 1, while null writes only 0 and the reader
        // then skips the value read.
        parcel.writeInt(is_editing.let { if (it == null) 0 else 1 })
        is_editing?.let { parcel.writeInt(if (it) 1 else 0) }
        parcel.writeInt(is_checked.let { if (it == null) 0 else 1 })
        is_checked?.let { parcel.writeInt(if (it) 1 else 0) }
        parcel.writeString(break_start_hour)
        // For example, break_duration = 30 writes 1 then 30.
        parcel.writeInt(break_duration.let { if (it == null) 0 else 1 })
        break_duration?.let { parcel.writeInt(it) }

    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }
}
