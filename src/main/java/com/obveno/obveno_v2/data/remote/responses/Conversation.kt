/*
 * Holds one conversation as returned by the remote API and lets it pass between Android components
 * as a Parcelable. The secondary constructor rebuilds an instance by reading values in exactly the
 * order writeToParcel writes them, so the two must always change together. Nullable Int, list and
 * enum fields are preceded by a 0 or 1 presence flag, and lists also carry a count before their
 * elements.
 */
package com.obveno.obveno_v2.data.remote.responses

import android.os.Parcel
import android.os.Parcelable
import com.obveno.obveno_v2.data.enums.ConversationTypes
import com.obveno.obveno_v2.data.model.Message
import java.util.Date

data class Conversation(
	var id: Long,
	var title: String? = "",
	var channel_name: String,
	var unique_channel_name: String? = "",
	var type: String,
	var createdby_user_id: Int?,
	var is_emergency: Int,
	var object_type: String? = "",
	var object_id: String? = "",
	var created: String,
	var is_deleted: Int,
	var participants: List<Participant>?,
	var channel_subscribers: List<String>?,
	var unread_messages: Int?,
	var messages: List<Message>,
	var pubnub_channel: String?,
	var pubnub_channelstochannelgroup: List<String>?,
	var lastMessage: String? = "",
	var conversationTitle: String? = "",
	var lastUpdate: String? = "",
	var lastUpdateDate: Date?,
	var avatar: Avatar?,
	var typeEnum: ConversationTypes?
) : Parcelable {
	/**
	 * Each read consumes the next value in the stream, so adding, removing or reordering one here
	 * without the same change in writeToParcel shifts every later field.
	 */
	constructor(parcel: Parcel) : this(
		parcel.readLong(),
		parcel.readString(),
		parcel.readString()!!,
		parcel.readString(),
		parcel.readString()!!,
		if (parcel.readInt() == 0) null else parcel.readInt(),
		parcel.readInt(),
		parcel.readString(),
		parcel.readString(),
		parcel.readString()!!,
		parcel.readInt(),
		if (parcel.readInt() == 0) null else ArrayList<Participant>().apply {
			val size = parcel.readInt()
			for (i in 1..size) this.add(Participant.CREATOR.createFromParcel(parcel))
		},
		parcel.createStringArrayList(),
		if (parcel.readInt() == 0) null else parcel.readInt(),
		ArrayList<Message>().apply {
			val size = parcel.readInt()
			for (i in 1..size) this.add(Message.CREATOR.createFromParcel(parcel))
		},
		parcel.readString(),
		parcel.createStringArrayList(),
		parcel.readString(),
		parcel.readString(),
		parcel.readString(),
		parcel.readSerializable() as Date?,
		parcel.readParcelable(Conversation::class.java.classLoader),
		if (parcel.readInt() == 0) null else ConversationTypes.valueOf(parcel.readString()!!)) {
	}

	override fun writeToParcel(parcel: Parcel, flags: Int) {
		parcel.writeLong(id)
		parcel.writeString(title)
		parcel.writeString(channel_name)
		parcel.writeString(unique_channel_name)
		parcel.writeString(type)
		if (createdby_user_id == null) parcel.writeInt(0)
		else {
			parcel.writeInt(1)
			parcel.writeInt(createdby_user_id!!)
		}
		parcel.writeInt(is_emergency)
		parcel.writeString(object_type)
		parcel.writeString(object_id)
		parcel.writeString(created)
		parcel.writeInt(is_deleted)
		if (participants == null) parcel.writeInt(0)
		else {
			parcel.writeInt(1)
			parcel.writeInt(participants!!.size)
			participants!!.forEach {
				it.writeToParcel(parcel, flags)
			}
		}
		parcel.writeStringList(channel_subscribers)
		if (unread_messages == null) parcel.writeInt(0)
		else {
			parcel.writeInt(1)
			parcel.writeInt(unread_messages!!)
		}
		parcel.writeInt(messages.size)
		messages.forEach {
			it.writeToParcel(parcel, flags)
		}
		parcel.writeString(pubnub_channel)
		parcel.writeStringList(pubnub_channelstochannelgroup)
		parcel.writeString(lastMessage)
		parcel.writeString(conversationTitle)
		parcel.writeString(lastUpdate)
		parcel.writeSerializable(lastUpdateDate)
		// The constructor reads avatar back with this class's class loader.
		parcel.writeParcelable(avatar, flags)
		if (typeEnum == null) parcel.writeInt(0)
		else {
			parcel.writeInt(1)
			parcel.writeString(typeEnum!!.name)
		}
	}

	override fun describeContents(): Int {
		return 0
	}

	companion object CREATOR : Parcelable.Creator<Conversation> {
		override fun createFromParcel(parcel: Parcel): Conversation {
			return Conversation(parcel)
		}

		override fun newArray(size: Int): Array<Conversation?> {
			return arrayOfNulls(size)
		}
	}

}
