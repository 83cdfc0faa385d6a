/*
 * Message payload with optional body text and an optional photo attachment, made Parcelable so it
 * can travel through a Parcel. writeToParcel writes the body string, then an int presence flag,
 * then hands the same Parcel to the attachment. createFromParcel reads these back in exactly that
 * order. The nested Attachment controls the order of its own three strings, so both sides delegate
 * to it rather than touching its fields directly.
 */
package com.obveno.obveno_v2.data.remote.body

import android.os.Parcel
import android.os.Parcelable

data class ConversationMessagePostBody(
    val body: String?,
    val attachment: Attachment?
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(body)
        // Presence flag followed by the attachment's own fields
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

    companion object CREATOR : Parcelable.Creator<ConversationMessagePostBody> {
        override fun createFromParcel(parcel: Parcel): ConversationMessagePostBody {
            return ConversationMessagePostBody(
                parcel.readString(),
                if (parcel.readInt() == 0) null else Attachment.CREATOR.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<ConversationMessagePostBody?> {
            return arrayOfNulls(size)
        }
    }

    data class Attachment(
        val type: String,
        val photo: String,
        val photo_type: String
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
