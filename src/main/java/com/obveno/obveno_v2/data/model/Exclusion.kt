/*
 * Carries an exclusion record across Android Parcels: three ids, a reason, two date strings and an
 * Int deletion marker. writeToParcel writes the seven fields in declaration order, and the Parcel
 * constructor reads them in that same order, so the two must stay aligned.
 */
package com.obveno.obveno_v2.data.model

import android.os.Parcel
import android.os.Parcelable

data class Exclusion(
    val id: Long = 0,
    val patient_user_id: Long = 0,
    val staff_user_id: Long = 0,
    val reason: String? = "",
    val date: String? = "",
    val until_date: String? = "",
    val is_deleted: Int = 0
) : Parcelable {
    /**
     * The nullable strings need no presence flag because readString and writeString carry null
     * themselves. The primary constructor's defaults are not used on this path, since every
     * argument is passed.
     */
    constructor(parcel: Parcel) : this(
        parcel.readLong(),
        parcel.readLong(),
        parcel.readLong(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeLong(patient_user_id)
        parcel.writeLong(staff_user_id)
        parcel.writeString(reason)
        parcel.writeString(date)
        parcel.writeString(until_date)
        parcel.writeInt(is_deleted)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Exclusion> {
        override fun createFromParcel(parcel: Parcel): Exclusion {
            return Exclusion(parcel)
        }

        override fun newArray(size: Int): Array<Exclusion?> {
            return arrayOfNulls(size)
        }
    }
}
