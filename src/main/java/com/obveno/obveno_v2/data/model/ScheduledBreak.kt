/*
 * Holds one scheduled break for a staff member and converts it to and from an Android Parcel.
 * writeToParcel writes the fields in a fixed order. Before each nullable Long, Int and Event it
 * writes a 0 or 1 presence flag. The Parcel constructor reads the fields back in that same order,
 * so the two must always change together.
 */
package com.obveno.obveno_v2.data.model

import android.os.Parcel
import android.os.Parcelable

data class ScheduledBreak(
    val id: Long = 0,
    val calendar_item_id: Long = 0,
    val staff_user_id: Long = 0,
    val current_scheduled_break_version_id: Long? = 0,
    val shift_date: String? = "",
    val break_type: String? = "",
    val manual: Int?,
    val created_at: String?,
    val createdby_user_id: Long = 0,
    var calendar_item: Event?,
    var stringDate : String?) : Parcelable {
    /**
     * Reads mirror writeToParcel field by field. A flag of 0 gives null; otherwise the value
     * follows. For example, manual = 3 arrives as 1 then 3.
     */
    constructor(parcel: Parcel) : this(
        parcel.readLong(),
        parcel.readLong(),
        parcel.readLong(),
        if (parcel.readInt() == 0) null else parcel.readLong(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        parcel.readLong(),
        if (parcel.readInt() == 0) null else Event.CREATOR.createFromParcel(parcel),
        parcel.readString()) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeLong(calendar_item_id)
        parcel.writeLong(staff_user_id)
        if(current_scheduled_break_version_id == null) {
            parcel.writeInt(0)
        }
        else {
            parcel.writeInt(1)
            parcel.writeLong(current_scheduled_break_version_id!!)
        }
        parcel.writeString(shift_date)
        parcel.writeString(break_type)

        if(manual == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(manual!!)
        }
        parcel.writeString(created_at)
        parcel.writeLong(createdby_user_id)
        if(calendar_item == null) {
            parcel.writeInt(0)
        }
        else {
            parcel.writeInt(1)
            // The nested Event is written inline. Event.CREATOR must read back exactly what this
            // write produces, or stringDate and every later read will be misaligned.
            calendar_item!!.writeToParcel(parcel, flags)
        }
        parcel.writeString(stringDate)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android finds a Parcelable's creator through the static field named CREATOR, which this
     * named companion provides.
     */
    companion object CREATOR : Parcelable.Creator<ScheduledBreak> {
        override fun createFromParcel(parcel: Parcel): ScheduledBreak {
            return ScheduledBreak(parcel)
        }

        override fun newArray(size: Int): Array<ScheduledBreak?> {
            return arrayOfNulls(size)
        }
    }

}
