/*
 * Describes one attendee's RSVP entry and flattens it into a Parcel: an id, a member type, and
 * nested user information and RSVP lookup objects. writeToParcel writes the id flag and value,
 * then the member type string. For each nested object it then writes a 0/1 flag followed by that
 * object's own writeToParcel output. createFromParcel reverses this through the nested classes'
 * CREATOR fields.
 */
package com.obveno.obveno_v2.data.model

import android.os.Parcel
import android.os.Parcelable

data class RSVPAttendance (

    val id: Long?,
    val member_type: String?,
    val user_information: RSVPUserInformation?,
    val rsvp: RSVPLookup?
    )
    : Parcelable {

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            if (id == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeLong(id)
            }

            parcel.writeString(member_type)
            // A constructor val cannot change between the null check and the call, so it is
            // smart-cast and used without !!.
            if (user_information == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                user_information.writeToParcel(parcel, flags)
            }

            if (rsvp == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                rsvp.writeToParcel(parcel, flags)
            }
        }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<RSVPAttendance> {
        override fun createFromParcel(parcel: Parcel): RSVPAttendance {
            // The member type is read before the user information flag to match the write order.
            // Each nested read advances the Parcel past that object's data.
            return RSVPAttendance(
                if (parcel.readInt() == 0) null else parcel.readLong(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else RSVPUserInformation.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else RSVPLookup.CREATOR.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<RSVPAttendance?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RSVPAttendance> = Creator()
    }

}
