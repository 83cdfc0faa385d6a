/*
 * Describes a fee type made of an optional id, a name and a description, and parcels them with the
 * id first.
 */
package com.obveno.obveno_v2.data.model

import android.os.Parcel
import android.os.Parcelable

data class FeeType(
    val id: Long?,
    val name: String?,
    val description: String?
) : Parcelable {
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else parcel.readLong(),
        parcel.readString(),
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Parcel has no null form for a Long, so a 0/1 flag precedes the id. The constructor reads
        // that flag before deciding whether to call readLong, then reads the two strings, which
        // carry null themselves.
        if (id == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeLong(id)
        }
        parcel.writeString(name)
        parcel.writeString(description)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<FeeType> {
        override fun createFromParcel(parcel: Parcel): FeeType {
            return FeeType(parcel)
        }

        override fun newArray(size: Int): Array<FeeType?> {
            return arrayOfNulls(size)
        }
    }
}
