/*
 * Models one booking detail line and makes it Parcelable so it can be passed between Android
 * components. writeToParcel and the Parcel constructor must stay mirrored. Each nullable Long and
 * each nested object is written as an int flag, followed by the value only when it is present. The
 * three strings go straight through writeString. BookingDetailItemData and CarerVisitLog are
 * written inline by their own writeToParcel and rebuilt through their CREATORs. Adding or
 * reordering a field therefore means changing both sides in step.
 */
package com.obveno.obveno_v2.data.model

import android.os.Parcel
import android.os.Parcelable

/**
 * BookingDetailItem is a data class that contains the details of booking data
 * @param description Defualt value is empty
 * @param data Defualt value is null
 * @param carervisitlogs Defualt value is null
 * @param service_id Defualt value is null
 */
data class BookingDetailItem(
    val id: Long?,

    val billingcategory_type_id: Long?,

    val description: String? ="",

    val rate_override: String?,

    val data: BookingDetailItemData? = null,

    val carervisitlogs: CarerVisitLog? = null,

    val object_type: String?,

    val object_id: Long?,

    val service_id: Long? =null
):Parcelable {
    // Each nullable value is preceded by a presence flag (0 = null, 1 = value follows)
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else parcel.readLong(),
        if (parcel.readInt() == 0) null else parcel.readLong(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else BookingDetailItemData.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else CarerVisitLog.CREATOR.createFromParcel(parcel),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readLong(),
        if (parcel.readInt() == 0) null else parcel.readLong()
        ) {
    }

    /**
     * For example, an id of 5 and a null billingcategory_type_id write 1, 5L, 0. The reader sees
     * flag 1 and reads the long, then sees flag 0 and yields null without reading a long.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {

        if(id != null ) {
            parcel.writeInt(1)
            parcel.writeLong(id)
        }
        else
        {
            parcel.writeInt(0)
        }

        if(billingcategory_type_id != null) {
            parcel.writeInt(1)
            parcel.writeLong(billingcategory_type_id)
        }
        else
        {
            parcel.writeInt(0)
        }

        parcel.writeString(description)
        parcel.writeString(rate_override)

        // The nested object is written with no length or type marker, so its bytes must be exactly
        // what BookingDetailItemData.CREATOR reads back.
        if(data != null) {
            parcel.writeInt(1)
            data.writeToParcel(parcel,flags)
        }
        else
        {
            parcel.writeInt(0)
        }

        if(carervisitlogs != null) {
            parcel.writeInt(1)
            carervisitlogs.writeToParcel(parcel,flags)
        }
        else
        {
            parcel.writeInt(0)
        }

        parcel.writeString(object_type)

        if(object_id != null) {
            parcel.writeInt(1)
            parcel.writeLong(object_id)
        }
        else
        {
            parcel.writeInt(0)
        }
        // service_id is written last, which matches the final read in the constructor.
        if(service_id != null) {
            parcel.writeInt(1)
            parcel.writeLong(service_id)
        }
        else
        {
            parcel.writeInt(0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<BookingDetailItem> {
        override fun createFromParcel(parcel: Parcel): BookingDetailItem {
            return BookingDetailItem(parcel)
        }

        override fun newArray(size: Int): Array<BookingDetailItem?> {
            return arrayOfNulls(size)
        }
    }
}
