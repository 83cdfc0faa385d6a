/*
 * Carries an ad-hoc booking, optionally with its booking details, and flattens it into an Android
 * Parcel and back. The secondary constructor must read the fields in exactly the order that
 * writeToParcel writes them.
 */
package com.obveno.obveno_v2.data.model

import android.os.Parcel
import android.os.Parcelable

data class AdHocBooking(
    val id: Long = 0,
    val circle_id: Long = 0,
    val booking_details_id: Long = 0,
    val calendar_item_id: Long = 0,
    var booking_details: BookingDetail? = null
) : Parcelable {
    /**
     * A presence int comes before the nested BookingDetail: 0 gives null, and any other value
     * hands the rest of the parcel to BookingDetail's creator.
     */
    constructor(parcel: Parcel) : this(
        parcel.readLong(),
        parcel.readLong(),
        parcel.readLong(),
        parcel.readLong(),
        if (parcel.readInt() != 0) BookingDetail.CREATOR.createFromParcel(parcel) else null
    )

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(id)
        dest.writeLong(circle_id)
        dest.writeLong(booking_details_id)
        dest.writeLong(calendar_item_id)
        // Writes 1 and then the details, or only 0 when they are null; for example, a null
        // booking_details adds just one int after the four longs.
        booking_details?.let {
            dest.writeInt(1)
            it.writeToParcel(dest, flags)
        } ?: dest.writeInt(0)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<AdHocBooking> {
        override fun createFromParcel(parcel: Parcel) = AdHocBooking(parcel)
        override fun newArray(size: Int): Array<AdHocBooking?> = arrayOfNulls(size)
    }
}
