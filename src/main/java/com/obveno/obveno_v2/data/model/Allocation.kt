/*
 * Holds an allocation with a nullable id and a nullable care organization id and moves it through
 * a Parcel. Each nullable long gets a presence flag first, so a null value is kept instead of
 * becoming a number.
 */
package com.obveno.obveno_v2.data.model

import android.os.Parcel
import android.os.Parcelable

data class Allocation(
    val id: Long?,
    val careorganization_id: Long?,
    val name: String?,
    val is_deleted: Int = 0
) : Parcelable {
    /**
     * Each flag decides whether a long follows; for a 0 flag, readLong is skipped, which keeps
     * later reads aligned.
     */
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() != 0) parcel.readLong() else null,
        if (parcel.readInt() != 0) parcel.readLong() else null,
        parcel.readString(),
        parcel.readInt()
    )

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // For id = 5 this writes 1 and then 5; for a null id it writes only 0, which matches the
        // reader.
        id?.let {
            dest.writeInt(1)
            dest.writeLong(it)
        } ?: dest.writeInt(0)
        careorganization_id?.let {
            dest.writeInt(1)
            dest.writeLong(it)
        } ?: dest.writeInt(0)
        dest.writeString(name)
        dest.writeInt(is_deleted)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<Allocation> {
        override fun createFromParcel(parcel: Parcel) = Allocation(parcel)
        override fun newArray(size: Int): Array<Allocation?> = arrayOfNulls(size)
    }
}
