/*
 * Passes one cancellation record, tied to a calendar item, schedule and occurrence date, through
 * an Android Parcel. Fields are written and read back in one fixed order, so writeToParcel and
 * createFromParcel must change together.
 */
package com.obveno.obveno_v2.data.model

import android.os.Parcel
import android.os.Parcelable

/**
 * date_uncancelled has no default, so every construction, including the parcel path, must pass it.
 * is_event and is_deleted travel as plain ints.
 */
data class Cancellation(val id:Long = 0,
                        val calendar_item_id:Long = 0,
                        val calendar_schedule_id:Long = 0,
                        val calendar_occurrence_date:String? = "",
                        val is_event:Int = 0,
                        val is_deleted:Int = 0,
                        val date_uncancelled:String?
):Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeLong(id)
        out.writeLong(calendar_item_id)
        out.writeLong(calendar_schedule_id)
        out.writeString(calendar_occurrence_date)
        out.writeInt(is_event)
        out.writeInt(is_deleted)
        out.writeString(date_uncancelled)
    }

    companion object CREATOR : Parcelable.Creator<Cancellation> {
        override fun createFromParcel(parcel: Parcel): Cancellation {
            // Arguments are positional, so a nullable string that reads back as null stays null
            // and does not take the empty-string default.
            return Cancellation(
                parcel.readLong(),
                parcel.readLong(),
                parcel.readLong(),
                parcel.readString(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<Cancellation?> {
            return arrayOfNulls(size)
        }
    }
}
