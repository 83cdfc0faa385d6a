/*
 * Holds a service category and flattens it into an Android Parcel so it can pass between
 * components. writeToParcel and CREATOR.createFromParcel must handle the four fields in the same
 * order.
 */
package com.obveno.obveno_v2.data.model

import android.os.Parcel
import android.os.Parcelable

data class ServiceCategory(
    val id: Long = 0,
    val name: String? = "",
    val color: String? = "",
    val careorganization_id: Long = 0
) : Parcelable {

    /**
     * Writes id, name, color and careorganization_id in that order, and a null name or color comes
     * back as null.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeString(name)
        parcel.writeString(color)
        parcel.writeLong(careorganization_id)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<ServiceCategory> {
        override fun createFromParcel(parcel: Parcel): ServiceCategory {
            return ServiceCategory(
                parcel.readLong(),
                parcel.readString(),
                parcel.readString(),
                parcel.readLong()
            )
        }

        override fun newArray(size: Int): Array<ServiceCategory?> {
            return arrayOfNulls(size)
        }
    }
}
