/*
 * Holds a chat message prepared for display, with its text or file resource, type, author,
 * timestamps and layout flags, and serializes it to a Parcel by hand. writeToParcel and
 * Creator.createFromParcel must handle the fields in the same order. Nullable objects and the type
 * enum are preceded by a 0/1 presence int, booleans travel as ints and enums as their name
 * strings. Resource is a nested Parcelable carrying an attached file path inside the same stream.
 */
package com.obveno.obveno_v2.data.model

import android.os.Parcel
import android.os.Parcelable

import com.obveno.obveno_v2.data.enums.ChatAlignment
import com.obveno.obveno_v2.data.enums.ConversationTypes
import kotlinx.parcelize.parcelableCreator

data class ConversationMessageLocal constructor(

		var id: Long = 0,
		var body: String?,

		var resource: Resource?,

		var typeEnum: ConversationTypes?,

		var author: Author?,

		var timeSentMillis: Long,
		var timeSent: String,

		var showSenderDetails: Boolean,
		var showTime: Boolean,
		var chatAlignment: ChatAlignment

) : Parcelable {

	override fun describeContents(): Int {
		return 0
	}

	override fun writeToParcel(dest: Parcel, flags: Int) {
		dest.writeLong(id)
		dest.writeString(body)

		if (resource == null) {
			dest.writeInt(0)
		} else {
			dest.writeInt(1)
			resource!!.writeToParcel(dest, flags)
		}


		if (typeEnum == null) {
			dest.writeInt(0)
		} else {
			dest.writeInt(1)
			// The enum is stored by name, so on read valueOf throws IllegalArgumentException if a
			// constant has been renamed.
			dest.writeString(typeEnum!!.name)
		}

		if (author == null) {
			dest.writeInt(0)
		} else {
			dest.writeInt(1)
			author!!.writeToParcel(dest, flags)
		}

		dest.writeLong(timeSentMillis)
		dest.writeString(timeSent)

		// Booleans are written as ints, and the reader treats any non-zero value as true.
		dest.writeInt(if (showSenderDetails) 1 else 0)
		dest.writeInt(if (showTime) 1 else 0)

		// chatAlignment is non-null, so no presence flag precedes it.
		dest.writeString(chatAlignment.name)
	}

	class Creator : Parcelable.Creator<ConversationMessageLocal> {
		override fun createFromParcel(parcel: Parcel): ConversationMessageLocal {
			// Kotlin evaluates arguments left to right, so these reads consume the parcel in the
			// order writeToParcel wrote it.
			return ConversationMessageLocal(
					parcel.readLong(),
					parcel.readString(),

					if (parcel.readInt() == 0) {
						null
					} else {
						Resource.CREATOR.createFromParcel(parcel)
					},

					if (parcel.readInt() == 0) {
						null
					} else {
						ConversationTypes.valueOf(parcel.readString()!!)
					},

					if (parcel.readInt() == 0) {
						null
					} else {
						parcelableCreator<Author>().createFromParcel(parcel)
					},

					parcel.readLong(),
					parcel.readString()!!,

					parcel.readInt() != 0,
					parcel.readInt() != 0,

					ChatAlignment.valueOf(parcel.readString()!!)
			)
		}

		override fun newArray(size: Int): Array<ConversationMessageLocal?> {
			return arrayOfNulls(size)
		}
	}

	companion object {
		@JvmField
		val CREATOR: Parcelable.Creator<ConversationMessageLocal> = Creator()
	}

	data class Resource(
			var filePath: String?
	) : Parcelable {

		override fun describeContents(): Int {
			return 0
		}

		override fun writeToParcel(dest: Parcel, flags: Int) {
			// filePath is the only field written, and null is allowed.
			dest.writeString(filePath)
		}

		class Creator : Parcelable.Creator<Resource> {
			override fun createFromParcel(parcel: Parcel): Resource {
				return Resource(
						parcel.readString()
				)
			}

			override fun newArray(size: Int): Array<Resource?> {
				return arrayOfNulls(size)
			}
		}

		companion object {
			@JvmField
			val CREATOR: Parcelable.Creator<Resource> = Creator()
		}
	}
}
