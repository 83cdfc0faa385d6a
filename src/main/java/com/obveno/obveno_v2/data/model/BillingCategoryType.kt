/*
 * Holds a billing category type's id and description and parcels them. The pair is also written
 * inline inside a BillingCategory parcel.
 */
package com.obveno.obveno_v2.data.model

import android.os.Parcel
import android.os.Parcelable

data class BillingCategoryType(
    val id: Long = 0L,
    val description: String? = ""
) : Parcelable {

    override fun describeContents(): Int = 0

    /**
     * The id-then-description order must match createFromParcel, because BillingCategory reads
     * these bytes directly.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeString(description)
    }

    companion object CREATOR : Parcelable.Creator<BillingCategoryType> {
        override fun createFromParcel(parcel: Parcel) = BillingCategoryType(
            parcel.readLong(),
            parcel.readString()
        )

        override fun newArray(size: Int): Array<BillingCategoryType?> {
            return arrayOfNulls(size)
        }
    }
}
