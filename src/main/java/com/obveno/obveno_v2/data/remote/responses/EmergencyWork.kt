/*
 * Holds one emergency-work entry and makes it Parcelable. It writes its six fields to a Parcel and
 * reads them back in the same order through the Parcel constructor that CREATOR calls.
 */
package com.obveno.obveno_v2.data.remote.responses

import android.os.Parcel
import android.os.Parcelable

data class EmergencyWork(
    val id: Long,
    val careorganization_id: Long,
    val user_id: Long,
    val available_date: String,
    val created: String,
    val is_deleted: Int
) : Parcelable {
    /**
     * Must mirror writeToParcel field for field. The !! makes a null available_date or created
     * fail here, and is_deleted is stored as a plain Int.
     */
    constructor(parcel: Parcel) : this(
        parcel.readLong(),
        parcel.readLong(),
        parcel.readLong(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeLong(careorganization_id)
        parcel.writeLong(user_id)
        parcel.writeString(available_date)
        parcel.writeString(created)
        parcel.writeInt(is_deleted)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<EmergencyWork> {
        override fun createFromParcel(parcel: Parcel): EmergencyWork {
            return EmergencyWork(parcel)
        }

        override fun newArray(size: Int): Array<EmergencyWork?> {
            return arrayOfNulls(size)
        }
    }
}
