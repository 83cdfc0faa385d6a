/*
 * Holds one preference entry for a patient, plus the mutable view-state fields is_loading and
 * item_position, and makes it a Parcelable. The write and read methods mirror each other field by
 * field, so the view state travels along with the data.
 */
package com.obveno.obveno_v2.data.model

import android.os.Parcel
import android.os.Parcelable

data class LikeDislike(
    val id: Long = 0L,
    val description: String? = "",
    val preference_type: String? = "",
    val created: String? = "",
    val createdby_user_id: Long = 0L,
    val patient_user_id: Long = 0L,
    var is_loading: Boolean = false,
    var item_position: Int = -1
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeString(description)
        parcel.writeString(preference_type)
        parcel.writeString(created)
        parcel.writeLong(createdby_user_id)
        parcel.writeLong(patient_user_id)
        // Parcel has no Boolean write here, so it is stored as 1 or 0.
        parcel.writeInt(if (is_loading) 1 else 0)
        parcel.writeInt(item_position)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<LikeDislike> {
        override fun createFromParcel(parcel: Parcel): LikeDislike {
            // Any nonzero Int reads back as true, which mirrors the 1 or 0 written for is_loading.
            return LikeDislike(
                parcel.readLong(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readLong(),
                parcel.readLong(),
                parcel.readInt() != 0,
                parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<LikeDislike?> {
            return arrayOfNulls(size)
        }
    }

}
