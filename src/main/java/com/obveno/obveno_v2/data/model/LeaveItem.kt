/*
 * Parcels a leave entry as its id, its display string, and then two optional java.util.Date values
 * sent through Java serialization, reading them back in that order.
 */
package com.obveno.obveno_v2.data.model

import android.os.Parcel
import android.os.Parcelable
import java.util.Date

data class LeaveItem(
    val id: Long,
    val stringDate: String,
    val startDate: Date? = null,
    val endDate: Date? = null
) : Parcelable {

    companion object CREATOR : Parcelable.Creator<LeaveItem> {

        override fun createFromParcel(parcel: Parcel): LeaveItem {
            return LeaveItem(
                parcel.readLong(),
                parcel.readString()!!,
                parcel.readSerializable() as Date?,
                parcel.readSerializable() as Date?
            )
        }

        override fun newArray(size: Int): Array<LeaveItem?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeString(stringDate)
        parcel.writeSerializable(startDate)
        parcel.writeSerializable(endDate)
    }

}
