/*
 * Describes a shift that links a care organization, a booking detail and a calendar item, and
 * makes it Parcelable with the optional BookingDetail embedded inline. The writer and CREATOR
 * agree on four longs, then a presence int, then the nested detail's own fields.
 */
package com.obveno.obveno_v2.data.model

import android.os.Parcel
import android.os.Parcelable

data class Shift(
    val id: Long = 0,
    val careorganization_id: Long = 0,
    val booking_details_id: Long = 0,
    val calendar_item_id: Long = 0,
    val booking_details: BookingDetail? = null
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeLong(careorganization_id)
        parcel.writeLong(booking_details_id)
        parcel.writeLong(calendar_item_id)
        // With no booking detail only a 0 follows the four ids; otherwise a 1 and then
        // BookingDetail's fields are written straight into this same parcel.
        if (booking_details == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            booking_details.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<Shift> {
        override fun createFromParcel(parcel: Parcel): Shift {
            return Shift(
                parcel.readLong(),
                parcel.readLong(),
                parcel.readLong(),
                parcel.readLong(),
                if (parcel.readInt() == 0) null else BookingDetail.CREATOR.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<Shift?> {
            return arrayOfNulls(size)
        }
    }
}
