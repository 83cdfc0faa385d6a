/*
 * Describes a fee setting made of a unit, a renewal period and an optional numeric value, and
 * parcels these fields in that order.
 */
package com.obveno.obveno_v2.data.model

import android.os.Parcel
import android.os.Parcelable

data class FeeParameter(
    val unit: String?,
    val renewal_period: String?,
    val value: Double?
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readDouble()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(unit)
        parcel.writeString(renewal_period)
        // Parcel has no null marker for a Double, so a 0/1 flag comes first. For example, a value
        // of 12.5 writes 1 then 12.5, while null writes only 0, and the constructor's readInt
        // chooses the branch.
        if (value == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeDouble(value)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<FeeParameter> {
        override fun createFromParcel(parcel: Parcel): FeeParameter {
            return FeeParameter(parcel)
        }

        override fun newArray(size: Int): Array<FeeParameter?> {
            return arrayOfNulls(size)
        }
    }
}
