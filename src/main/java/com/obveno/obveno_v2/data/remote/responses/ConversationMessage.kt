/*
 * Carries one chat message with its optional resource, participants and author, and copies it
 * through an Android Parcel by hand. writeToParcel and the Parcel constructor must handle the same
 * fields in the same order with the same presence flags, or every later field is read from the
 * wrong position. Nested Resource, Participant and Author values are written inline into the same
 * stream, so their own layouts also become part of this message's layout.
 */
package com.obveno.obveno_v2.data.remote.responses

import android.os.Parcel
import android.os.Parcelable
import com.obveno.obveno_v2.data.enums.ChatAlignment
import com.obveno.obveno_v2.data.enums.ConversationTypes
import com.obveno.obveno_v2.data.model.Author
import kotlinx.parcelize.parcelableCreator

data class ConversationMessage(
    var id: Long,
    var conversation_id: Long,
    var createdby_user_id: Long,
    var body: String?,
    var resource_id: Long?,
    var videoupload_id: Long?,
    var object_type: String?,
    var object_id: Long?,
    var is_videocall_invite: Int,
    var videocall_token_validity: String?,
    var room_name: String?,
    var videocall_room_name: String?,
    var created: String,
    var is_deleted: Int,
    var resource: Resource?,
    var modified: String?,
    var pubnub_channel: String,
    var pubnub_publish_timetoken: Long,
    var publish_type: String?,
    var participants: List<Participant>?,
    var typeEnum: ConversationTypes,
    var author: Author?,
    var timeSent: String,
    var showSenderDetails:Boolean,
    var showTime:Boolean,
    var chatAlignment: ChatAlignment,
    var sender_first_name:String?,
    var sender_last_name:String?
): Parcelable{
    /**
     * Reads fields in exactly the order writeToParcel writes them. Each nullable Long comes after
     * an int flag: 0 means null and no long follows. The non-null strings created, pubnub_channel
     * and timeSent use !!, so a null there throws NullPointerException.
     */
    constructor(parcel: Parcel) : this(
        parcel.readLong(),
        parcel.readLong(),
        parcel.readLong(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readLong(),
        if (parcel.readInt() == 0) null else parcel.readLong(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readLong(),
        parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()!!,
        parcel.readInt(),
        if (parcel.readInt() == 0) null else Resource(parcel),
        parcel.readString(),
        parcel.readString()!!,
        parcel.readLong(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else {
            // Participants are written as a count followed by the items, without per-item null markers
            val size = parcel.readInt()
            // The list's capacity is set to the count that was written, so for example a count of
            // 3 reads exactly three Participant records.
            val list = ArrayList<Participant>(size)
            repeat(size) {
                // Uses Participant.CREATOR, so it depends on matching participant.writeToParcel
                // byte for byte.
                list.add(Participant.CREATOR.createFromParcel(parcel))
            }
            list
        },
        ConversationTypes.valueOf(parcel.readString()!!),
        if (parcel.readInt() == 0) null else parcelableCreator<Author>().createFromParcel(parcel),
        parcel.readString()!!,
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        ChatAlignment.valueOf(parcel.readString()!!),
        parcel.readString(),
        parcel.readString()
    ) {

    }

    /**
     * Every nullable object or Long is written as a 0/1 presence int followed by its value only
     * when present, and the constructor above mirrors this.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeLong(conversation_id)
        parcel.writeLong(createdby_user_id)
        parcel.writeString(body)
        // For example, resource_id = 42 writes 1 then 42, while null writes only 0 and no long.
        if (resource_id == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(resource_id!!)
        }
        if (videoupload_id == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(videoupload_id!!)
        }
        parcel.writeString(object_type)
        if (object_id == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(object_id!!)
        }
        parcel.writeInt(is_videocall_invite)
        parcel.writeString(videocall_token_validity)
        parcel.writeString(room_name)
        parcel.writeString(videocall_room_name)
        parcel.writeString(created)
        parcel.writeInt(is_deleted)
        if (resource == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The nested resource writes its two strings directly into this stream rather than as
            // a separate parcelable.
            resource!!.writeToParcel(parcel, flags)
        }
        parcel.writeString(modified)
        parcel.writeString(pubnub_channel)
        parcel.writeLong(pubnub_publish_timetoken)
        parcel.writeString(publish_type)
        if (participants == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The size goes before the items, so an empty list writes 1 then 0 and reads back as
            // an empty list, not null.
            parcel.writeInt(participants!!.size)
            for (participant in participants!!) {
                participant.writeToParcel(parcel, flags)
            }
        }
        // Enums are stored by constant name, so renaming a constant makes valueOf throw
        // IllegalArgumentException when an older parcel is read.
        parcel.writeString(typeEnum.name)
        if (author == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            author!!.writeToParcel(parcel, flags)
        }
        parcel.writeString(timeSent)
        // Booleans are stored as 1 or 0, and the reader treats any nonzero int as true.
        parcel.writeInt(if (showSenderDetails) 1 else 0)
        parcel.writeInt(if (showTime) 1 else 0)
        parcel.writeString(chatAlignment.name)
        parcel.writeString(sender_first_name)
        parcel.writeString(sender_last_name)
    }

    /**
     * Returns 0, so no special contents such as file descriptors are reported.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * The companion object must be named CREATOR so that Android's Parcelable machinery can find
     * it.
     */
    companion object CREATOR : Parcelable.Creator<ConversationMessage> {
        override fun createFromParcel(parcel: Parcel): ConversationMessage {
            return ConversationMessage(parcel)
        }

        override fun newArray(size: Int): Array<ConversationMessage?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Holds a MIME type and a URL. Both are read back with !!, so neither may be written as null.
     */
    data class Resource(
        var mime_type: String,
        var url: String
    ):Parcelable{
        /**
         * Reads mime_type first, then url, matching the write order below.
         */
        constructor(parcel: Parcel) : this(parcel.readString()!!, parcel.readString()!!) {
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(mime_type)
            parcel.writeString(url)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<Resource> {
            override fun createFromParcel(parcel: Parcel): Resource {
                return Resource(parcel)
            }

            override fun newArray(size: Int): Array<Resource?> {
                return arrayOfNulls(size)
            }
        }

    }


}
