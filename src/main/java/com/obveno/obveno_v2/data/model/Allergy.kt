/*
 * Describes one patient allergy with its response plan and sends it through a Parcel. Besides the
 * stored fields, it carries isLoading and itemPos, which are parceled too, so both survive the
 * round trip.
 */
package com.obveno.obveno_v2.data.model

import android.os.Parcel
import android.os.Parcelable

data class Allergy(
    val id: Long = 0,
    val createdby_user_id: Long = 0,
    val patient_user_id: Long = 0,
    val name: String? = "",
    val allergy_responseplan: String? = "",
    val created: String? = "",
    val is_deleted: Int = 0,
    var isLoading: Boolean = false,
    var itemPos: Int = -1
) : Parcelable {
    /**
     * Reads in the same order that writeToParcel writes: three longs, three nullable strings, then
     * three ints, where any nonzero value for the second int turns back into true.
     */
    constructor(parcel: Parcel) : this(
        parcel.readLong(),
        parcel.readLong(),
        parcel.readLong(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt(),
        parcel.readInt() != 0,
        parcel.readInt()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeLong(createdby_user_id)
        parcel.writeLong(patient_user_id)
        parcel.writeString(name)
        parcel.writeString(allergy_responseplan)
        parcel.writeString(created)
        parcel.writeInt(is_deleted)
        // isLoading travels as 1 or 0, and an itemPos that was never set is written as its default
        // of -1.
        parcel.writeInt(if (isLoading) 1 else 0)
        parcel.writeInt(itemPos)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<Allergy> {
        override fun createFromParcel(parcel: Parcel): Allergy = Allergy(parcel)
        override fun newArray(size: Int): Array<Allergy?> = arrayOfNulls(size)
    }
}
