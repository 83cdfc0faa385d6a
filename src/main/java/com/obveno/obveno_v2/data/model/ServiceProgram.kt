/*
 * Carries a service program's id, name and care organization id and flattens it into an Android
 * Parcel, and CREATOR rebuilds it by reading the same three fields in write order.
 */
package com.obveno.obveno_v2.data.model

import android.os.Parcel
import android.os.Parcelable

data class ServiceProgram(
    val id: Long = 0,
    val name: String? = "",
    val careorganization_id: Long = 0
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeString(name)
        parcel.writeLong(careorganization_id)
    }

    override fun describeContents(): Int = 0

    /**
     * The read order must match writeToParcel exactly, since a Parcel carries no field names.
     */
    companion object CREATOR : Parcelable.Creator<ServiceProgram> {
        override fun createFromParcel(parcel: Parcel): ServiceProgram {
            return ServiceProgram(
                parcel.readLong(),
                parcel.readString(),
                parcel.readLong()
            )
        }

        override fun newArray(size: Int): Array<ServiceProgram?> {
            return arrayOfNulls(size)
        }
    }
}
