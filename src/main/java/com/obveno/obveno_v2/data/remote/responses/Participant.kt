/*
 * Holds a conversation member and lets it travel between Android components as a Parcel, including
 * its nested User. writeToParcel and CREATOR.createFromParcel handle the seven fields in the same
 * order, so a field moved in one must move in the other.
 */
package com.obveno.obveno_v2.data.remote.responses

import android.os.Parcel
import android.os.Parcelable
import com.obveno.obveno_v2.data.model.User

/**
 * A member of a conversation. name and avatar_url are filled in on the device from the connections.
 */
data class Participant(
    var id: Long = 0,
    var conversation_id: Long = 0,
    var user_id: Long = 0,
    var is_deleted: Int = 0,
    var user_information: User? = null,
    var name: String? = null,
    var avatar_url: String? = null
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeLong(conversation_id)
        parcel.writeLong(user_id)
        parcel.writeInt(is_deleted)
        // Nests the User through its own Parcelable code, and null is allowed. The reader loads it
        // back with User's class loader.
        parcel.writeParcelable(user_information, flags)
        parcel.writeString(name)
        parcel.writeString(avatar_url)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Participant> {
        override fun createFromParcel(parcel: Parcel): Participant {
            return Participant(
                parcel.readLong(),
                parcel.readLong(),
                parcel.readLong(),
                parcel.readInt(),
                parcel.readParcelable(User::class.java.classLoader),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<Participant?> {
            return arrayOfNulls(size)
        }
    }
}
