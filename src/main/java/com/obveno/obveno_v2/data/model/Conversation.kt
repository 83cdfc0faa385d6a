/*
 * Carries one chat conversation, with its metadata, two nullable message lists and its
 * participants, across Android Parcel boundaries using hand-written serialization. writeToParcel
 * writes the fields in a fixed order, and Creator.createFromParcel reads them back in exactly that
 * order, so adding or reordering a field means changing both sides together. Nested Message and
 * Author items are written by their own writeToParcel and read by their creators, so their formats
 * must stay symmetric too.
 */
package com.obveno.obveno_v2.data.model

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator

data class Conversation constructor(

		var id: Long = 0,

		var title: String? = "",
		var createdby_user_id: Long = 0,

		var created: String?,
		var modified: String?,

		var pubnub_channel: String? = "",
		var channel_name: String? = "",
		var unread_messages: Int = 0,

		var messages: List<Message>?,
		var conversation_messages: List<Message>?,
		var participants: List<Author>?

) : Parcelable {

	override fun describeContents(): Int {
		return 0
	}

	override fun writeToParcel(dest: Parcel, flags: Int) {
		// The order of these writes is the wire format, and Creator reads the same sequence.
		dest.writeLong(id)
		// writeString accepts null, so a null title or other nullable string reads back as null
		// rather than "".
		dest.writeString(title)
		dest.writeLong(createdby_user_id)
		dest.writeString(created)
		dest.writeString(modified)
		dest.writeString(pubnub_channel)
		dest.writeString(channel_name)
		dest.writeInt(unread_messages)

		// Each list is written as a presence flag, then its size and items
		val messages = this.messages
		if (messages == null) {
			// A 0 flag marks null, while an empty list writes 1 then size 0, so emptyList()
			// produces the ints 1, 0 and reads back as empty rather than null.
			dest.writeInt(0)
		} else {
			dest.writeInt(1)
			dest.writeInt(messages.size)
			for (message in messages) {
				message.writeToParcel(dest, flags)
			}
		}

		val conversationMessages = this.conversation_messages
		if (conversationMessages == null) {
			dest.writeInt(0)
		} else {
			dest.writeInt(1)
			dest.writeInt(conversationMessages.size)
			for (message in conversationMessages) {
				message.writeToParcel(dest, flags)
			}
		}

		val participants = this.participants
		if (participants == null) {
			dest.writeInt(0)
		} else {
			dest.writeInt(1)
			dest.writeInt(participants.size)
			for (author in participants) {
				author.writeToParcel(dest, flags)
			}
		}
	}

	class Creator : Parcelable.Creator<Conversation> {
		override fun createFromParcel(parcel: Parcel): Conversation {
			val id = parcel.readLong()
			val title = parcel.readString()
			val createdbyUserId = parcel.readLong()
			val created = parcel.readString()
			val modified = parcel.readString()
			val pubnubChannel = parcel.readString()
			val channelName = parcel.readString()
			val unreadMessages = parcel.readInt()

			// A 0 flag means a null list; otherwise the next int is the count, so the ints 1, 2
			// are followed by two Message records.
			val messages: List<Message>? = if (parcel.readInt() == 0) {
				null
			} else {
				val size = parcel.readInt()
				val list = ArrayList<Message>(size)
				for (i in 0 until size) {
					list.add(Message.CREATOR.createFromParcel(parcel))
				}
				list
			}

			val conversationMessages: List<Message>? = if (parcel.readInt() == 0) {
				null
			} else {
				val size = parcel.readInt()
				val list = ArrayList<Message>(size)
				for (i in 0 until size) {
					list.add(Message.CREATOR.createFromParcel(parcel))
				}
				list
			}

			val participants: List<Author>? = if (parcel.readInt() == 0) {
				null
			} else {
				val size = parcel.readInt()
				val list = ArrayList<Author>(size)
				for (i in 0 until size) {
					// Each Author is read with the creator from parcelableCreator, which must
					// consume exactly what Author.writeToParcel wrote.
					list.add(parcelableCreator<Author>().createFromParcel(parcel))
				}
				list
			}

			// The arguments are positional and follow the constructor's parameter order.
			return Conversation(
					id,
					title,
					createdbyUserId,
					created,
					modified,
					pubnubChannel,
					channelName,
					unreadMessages,
					messages,
					conversationMessages,
					participants
			)
		}

		override fun newArray(size: Int): Array<Conversation?> {
			// Returns a null-filled array of the requested size, as Parcelable.Creator requires
			// for typed array reads.
			return arrayOfNulls(size)
		}
	}

	companion object {
		@JvmField
		val CREATOR: Parcelable.Creator<Conversation> = Creator()
	}
}
