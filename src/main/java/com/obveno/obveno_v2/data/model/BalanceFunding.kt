/*
 * Carries a client's funding balance between Android components as a Parcelable. The outer object
 * writes its item list and then the total. Each BalanceFundingListItem writes its six fields in
 * constructor order. Each createFromParcel reads the fields back in exactly the order its
 * writeToParcel wrote them, so the two must always change together.
 */
package com.obveno.obveno_v2.data.model

import android.os.Parcel
import android.os.Parcelable

/**
 * The balance of a client's funds at a date: the total and one entry per balance source.
 */
data class BalanceFunding(
    var list: List<BalanceFundingListItem> = listOf(),
    var total_actual_funds: Double? = null
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Writes the item count and then each item through BalanceFundingListItem.writeToParcel.
        // The list is non-null, so the reader's fallback to an empty list matters only for a
        // parcel that holds a null list.
        parcel.writeTypedList(list)
        // writeValue stores a type tag with the value, so a null total comes back as null.
        parcel.writeValue(total_actual_funds)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<BalanceFunding> {
        override fun createFromParcel(parcel: Parcel): BalanceFunding {
            // Reads the list first because it was written first. createTypedArrayList returns null
            // for a list written as null, and that null becomes an empty list here.
            return BalanceFunding(
                parcel.createTypedArrayList(BalanceFundingListItem.CREATOR) ?: listOf(),
                parcel.readValue(Double::class.java.classLoader) as Double?
            )
        }

        override fun newArray(size: Int): Array<BalanceFunding?> {
            return arrayOfNulls(size)
        }
    }

    data class BalanceFundingListItem(
        var actual_total_funds_available: Double? = null,
        var balance_date: String? = null,
        var careorganization_balance_source_id: Long? = null,
        var careorganization_id: Long? = null,
        var funding_type_id: Long? = null,
        var source: String? = null
    ) : Parcelable {

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            // Nullable numbers go through writeValue and strings through writeString, and both
            // keep null. The reader must use readValue and readString for these six slots in this
            // same order.
            parcel.writeValue(actual_total_funds_available)
            parcel.writeString(balance_date)
            parcel.writeValue(careorganization_balance_source_id)
            parcel.writeValue(careorganization_id)
            parcel.writeValue(funding_type_id)
            parcel.writeString(source)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<BalanceFundingListItem> {
            override fun createFromParcel(parcel: Parcel): BalanceFundingListItem {
                return BalanceFundingListItem(
                    parcel.readValue(Double::class.java.classLoader) as Double?,
                    parcel.readString(),
                    parcel.readValue(Long::class.java.classLoader) as Long?,
                    parcel.readValue(Long::class.java.classLoader) as Long?,
                    parcel.readValue(Long::class.java.classLoader) as Long?,
                    parcel.readString()
                )
            }

            override fun newArray(size: Int): Array<BalanceFundingListItem?> {
                return arrayOfNulls(size)
            }
        }
    }
}
