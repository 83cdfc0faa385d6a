/*
 * Request body for creating a conversation, holding a title, a first message with an optional
 * photo attachment, a list of participant ids and a type string. All three nested levels implement
 * Parcelable by writing fields one after another and reading them back in the identical order. The
 * outer writer passes the same Parcel to Message, which in turn passes it to Attachment. Any
 * change to the order or number of writes in a writeToParcel needs the matching change in its
 * createFromParcel.
 */
package com.obveno.obveno_v2.data.remote.body

import android.os.Parcel
import android.os.Parcelable

data class ConversationPostBody(
    var title: String = "",
    var message: Message,
    var participants: List<Long>,
    var type: String
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        message.writeToParcel(parcel, flags)
        // Participant count followed by each id
        parcel.writeInt(participants.size)
        for (participant in participants) {
            parcel.writeLong(participant)
        }
        parcel.writeString(type)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ConversationPostBody> {
        override fun createFromParcel(parcel: Parcel): ConversationPostBody {
            val title = parcel.readString()
            val message = Message.CREATOR.createFromParcel(parcel)
            // This is the length prefix from writeToParcel. For example, participants [5, 9] are
            // stored as 2, 5L, 9L, so the loop reads exactly two longs before the type string.
            val count = parcel.readInt()
            val participants = ArrayList<Long>(count)
            for (i in 0 until count) {
                participants.add(parcel.readLong())
            }
            val type = parcel.readString()
            // title and type are written from non-null properties, and !! throws if a null string
            // is read in their place.
            return ConversationPostBody(title!!, message, participants, type!!)
        }

        override fun newArray(size: Int): Array<ConversationPostBody?> {
            return arrayOfNulls(size)
        }
    }

    data class Message(
        var body: String?,
        var attachment: Attachment?
    ) : Parcelable {

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(body)
            // Presence flag followed by the attachment's own fields
            val attachment = this.attachment
            if (attachment == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                attachment.writeToParcel(parcel, flags)
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<Message> {
            override fun createFromParcel(parcel: Parcel): Message {
                return Message(
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else Attachment.CREATOR.createFromParcel(parcel)
                )
            }

            override fun newArray(size: Int): Array<Message?> {
                return arrayOfNulls(size)
            }
        }

        data class Attachment(
            var type: String,
            var photo: String,
            var photo_type: String
        ) : Parcelable {

            override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeString(type)
                parcel.writeString(photo)
                parcel.writeString(photo_type)
            }

            override fun describeContents(): Int {
                return 0
            }

            companion object CREATOR : Parcelable.Creator<Attachment> {
                /**
                 * Reads the three strings in the same order writeToParcel wrote them, and !!
                 * throws if any of them reads back null.
                 */
                override fun createFromParcel(parcel: Parcel): Attachment {
                    return Attachment(
                        parcel.readString()!!,
                        parcel.readString()!!,
                        parcel.readString()!!
                    )
                }

                override fun newArray(size: Int): Array<Attachment?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }
}
