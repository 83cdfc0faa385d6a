/*
 * Holds an RSVP lookup value and flattens it to a Parcel so RSVPAttendance can embed it. The id
 * gets a 0/1 presence flag before its Long, and the name and created strings are written as they
 * are.
 */
package com.obveno.obveno_v2.data.model

import android.os.Parcel
import android.os.Parcelable

data class RSVPLookup(

    val id: Long?,
    val name: String?,
    val created: String?


):Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (id == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(id)
        }
        parcel.writeString(name)
        parcel.writeString(created)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<RSVPLookup> {
        override fun createFromParcel(parcel: Parcel): RSVPLookup {
            // Fields are read in write order: the flag, the optional id, then name and created.
            return RSVPLookup(
                if (parcel.readInt() == 0) null else parcel.readLong(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<RSVPLookup?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<RSVPLookup> = Creator()
    }

}
