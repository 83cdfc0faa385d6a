/*
 * Carries one conversation message, including an optional attached resource, and passes it through
 * a Parcel field by field in constructor order.
 */
package com.obveno.obveno_v2.data.model

import android.os.Parcel
import android.os.Parcelable
import com.obveno.obveno_v2.data.remote.responses.ConversationMessage

/**
 * One message of a conversation as the conversation list returns it.
 */
data class Message(
    var id: Long = 0,
    var conversation_id: Long = 0,
    var createdby_user_id: Long = 0,
    var body: String? = null,
    var resource_id: Long? = null,
    var resource: ConversationMessage.Resource? = null,
    var is_videocall_invite: Int = 0,
    var created: String? = null,
    var modified: String? = null,
    var is_deleted: Int = 0
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeLong(conversation_id)
        parcel.writeLong(createdby_user_id)
        parcel.writeString(body)
        // resource_id uses writeValue so that a message without a resource keeps a null id.
        // resource goes through writeParcelable, which writes a null marker when it is absent, and
        // it is read back with the Resource class loader.
        parcel.writeValue(resource_id)
        parcel.writeParcelable(resource, flags)
        // is_videocall_invite and is_deleted stay Ints from end to end and are never turned into
        // Booleans here. Any value, not only 0 or 1, survives the round trip.
        parcel.writeInt(is_videocall_invite)
        parcel.writeString(created)
        parcel.writeString(modified)
        parcel.writeInt(is_deleted)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Message> {
        /**
         * The reads must follow writeToParcel exactly: the three raw Longs first, then body, then
         * the tagged resource_id, then the resource.
         */
        override fun createFromParcel(parcel: Parcel): Message {
            return Message(
                parcel.readLong(),
                parcel.readLong(),
                parcel.readLong(),
                parcel.readString(),
                parcel.readValue(Long::class.java.classLoader) as Long?,
                parcel.readParcelable(ConversationMessage.Resource::class.java.classLoader),
                parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<Message?> {
            return arrayOfNulls(size)
        }
    }
}
