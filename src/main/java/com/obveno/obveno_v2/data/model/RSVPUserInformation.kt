/*
 * Holds an attendee's user id and names and flattens them to a Parcel, nested inside
 * RSVPAttendance's parcel data. A null user id is written as a single 0. Otherwise a 1 and the
 * Long are written, and the two name strings follow.
 */
package com.obveno.obveno_v2.data.model

import android.os.Parcel
import android.os.Parcelable

data class RSVPUserInformation(

    val user_id: Long?,
    val first_name: String?,
    val last_name: String?

):Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (user_id == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(user_id)
        }
        parcel.writeString(first_name)
        parcel.writeString(last_name)
    }

    class Creator : Parcelable.Creator<RSVPUserInformation> {
        override fun createFromParcel(parcel: Parcel): RSVPUserInformation {
            // The flag decides whether a Long is read, which keeps the following string reads
            // aligned with what was written.
            return RSVPUserInformation(
                if (parcel.readInt() == 0) null else parcel.readLong(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<RSVPUserInformation?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RSVPUserInformation> = Creator()
    }
}
