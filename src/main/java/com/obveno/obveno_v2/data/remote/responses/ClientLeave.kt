/*
 * A client leave record that Android can pass between components as a Parcelable. writeToParcel
 * writes all twelve constructor values in order, and CREATOR reads them back in that same order.
 */
package com.obveno.obveno_v2.data.remote.responses

import android.os.Parcel
import android.os.Parcelable

data class ClientLeave(
    val id: Long,
    val patient_user_id: Long,
    val organisation_id: Long,
    val createdby_user_id: Long,
    val status: String,
    val reason: String,
    val start: String,
    val end: String?,
    val comment: String?,
    val created: String,
    var isLoading: Boolean = false,
    var itemPos: Int = -1
) : Parcelable {

    /**
     * Field order here must match createFromParcel exactly, or values shift into the wrong
     * properties.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeLong(patient_user_id)
        parcel.writeLong(organisation_id)
        parcel.writeLong(createdby_user_id)
        parcel.writeString(status)
        parcel.writeString(reason)
        parcel.writeString(start)
        parcel.writeString(end)
        parcel.writeString(comment)
        parcel.writeString(created)
        // The flag is written as 1 or 0, and readInt() != 0 turns it back into a Boolean.
        parcel.writeInt(if (isLoading) 1 else 0)
        parcel.writeInt(itemPos)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ClientLeave> {
        override fun createFromParcel(parcel: Parcel): ClientLeave {
            // The !! reads throw if null was written for status, reason, start or created, while
            // end and comment stay nullable.
            return ClientLeave(
                parcel.readLong(),
                parcel.readLong(),
                parcel.readLong(),
                parcel.readLong(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString(),
                parcel.readString()!!,
                parcel.readInt() != 0,
                parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<ClientLeave?> {
            return arrayOfNulls(size)
        }
    }
}
