/*
 * Groups carer lookups into three nullable lists (qualified and available, qualified but not
 * available, and others) and makes the whole group a Parcelable. writeToParcel writes the lists in
 * that fixed order and the Parcel constructor reads them back in the same order, building each
 * item through UserLookup.CREATOR. A null list and an empty list stay distinct across the round
 * trip, because each list has its own presence flag.
 */
package com.obveno.obveno_v2.data.model

import android.os.Parcel
import android.os.Parcelable

data class PreferredCarerList(
    val qualified_and_available: List<UserLookup>?,
    val qualified_not_available: List<UserLookup>?,
    val others: List<UserLookup>?
) : Parcelable {
    // Each list: presence flag, then size, then the items
    constructor(parcel: Parcel) : this(
        parcel.readInt().let { if (it == 0) null else List(parcel.readInt()) { UserLookup.CREATOR.createFromParcel(parcel) } },
        parcel.readInt().let { if (it == 0) null else List(parcel.readInt()) { UserLookup.CREATOR.createFromParcel(parcel) } },
        parcel.readInt().let { if (it == 0) null else List(parcel.readInt()) { UserLookup.CREATOR.createFromParcel(parcel) } }
    )

    /**
     * Any change to list order or framing must match the constructor. For example,
     * qualified_and_available with two items writes 1, 2, then six strings, and a null others
     * writes only 0.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (qualified_and_available == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(qualified_and_available.size)
            for (lookup in qualified_and_available) {
                lookup.writeToParcel(parcel, flags)
            }
        }
        if (qualified_not_available == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(qualified_not_available.size)
            for (lookup in qualified_not_available) {
                lookup.writeToParcel(parcel, flags)
            }
        }
        if (others == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(others.size)
            for (lookup in others) {
                lookup.writeToParcel(parcel, flags)
            }
        }
    }

    override fun describeContents(): Int = 0

    /**
     * One carer entry. Its three strings are written in the order its constructor reads them, so
     * items sit back to back in the parent parcel with no length marker of their own.
     */
    data class UserLookup(
        val user_id: String?,
        val first_name: String?,
        val last_name: String?
    ) : Parcelable {
        constructor(parcel: Parcel) : this(
            parcel.readString(),
            parcel.readString(),
            parcel.readString()
        )

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(user_id)
            parcel.writeString(first_name)
            parcel.writeString(last_name)
        }

        override fun describeContents(): Int = 0

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<UserLookup> {
                override fun createFromParcel(parcel: Parcel) = UserLookup(parcel)
                override fun newArray(size: Int) = arrayOfNulls<UserLookup>(size)
            }
        }
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<PreferredCarerList> {
            override fun createFromParcel(parcel: Parcel) = PreferredCarerList(parcel)
            override fun newArray(size: Int) = arrayOfNulls<PreferredCarerList>(size)
        }
    }
}
