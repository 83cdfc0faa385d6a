package com.obveno.obveno_v2.data.model

import android.os.Parcel
import android.os.Parcelable

/**
 * BookingDetailServiceBillingCategories is a data class that links a booking details version
 * to a service billing category
 * @param id Defualt value is 0
 * @param booking_details_version_id Defualt value is 0
 * @param service_billing_category_id Defualt value is 0
 */

data class BookingDetailServiceBillingCategories(
    val id: Long?=0,

    val booking_details_version_id: Long?=0,

    val service_billing_category_id: Long?=0
):Parcelable {
    // Each nullable value is preceded by a presence flag (0 = null, 1 = value follows)
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else parcel.readLong(),
        if (parcel.readInt() == 0) null else parcel.readLong(),
        if (parcel.readInt() == 0) null else parcel.readLong()
        ) {
    }

    /**
     * Each Long is flag-prefixed because writeLong cannot represent null. For example, ids (5,
     * null, 7) write 1,5,0,1,7, and the reader sees 0 and skips that value.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {

        // A null written here comes back as null, not as the 0 default, because the constructor
        // passes null explicitly.
        if(id != null )
        {
            parcel.writeInt(1)
            parcel.writeLong(id)
        }
        else
        {
            parcel.writeInt(0)
        }

        if(booking_details_version_id != null)
        {
            parcel.writeInt(1)
            parcel.writeLong(booking_details_version_id)
        }
        else
        {
            parcel.writeInt(0)
        }

        // This must stay the last field written, matching its last read in the constructor.
        if(service_billing_category_id != null) {
            parcel.writeInt(1)
            parcel.writeLong(service_billing_category_id)
        }
        else
        {
            parcel.writeInt(0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<BookingDetailServiceBillingCategories> {
        override fun createFromParcel(parcel: Parcel): BookingDetailServiceBillingCategories {
            return BookingDetailServiceBillingCategories(parcel)
        }

        override fun newArray(size: Int): Array<BookingDetailServiceBillingCategories?> {
            return arrayOfNulls(size)
        }
    }
}
