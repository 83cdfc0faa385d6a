/*
 * A parcelable model for a categorised item (title, status, publish data, category, action
 * buttons, attachments, likes, report formats) that travels between Android components through a
 * Parcel. writeToParcel writes the scalar fields in declaration order, then each nullable object
 * or list as an int flag (0 for null, 1 for present), with lists also writing an int count before
 * their elements. The nested Creator, exposed through the companion CREATOR, reads the same
 * sequence back and passes the values positionally to the constructor. Any change to field order
 * or encoding must be mirrored in both methods, or every later read lands on the wrong bytes.
 */
package com.obveno.obveno_v2.data.model

import android.os.Parcel
import android.os.Parcelable
import com.obveno.obveno_v2.data.remote.responses.CarerChoiceAttachment
import kotlinx.parcelize.parcelableCreator

/**
 * Constructor parameter order is part of the parcel format, because createFromParcel passes its
 * reads positionally rather than by name.
 */
data class CarerChoice(
    val id: Long=0,
    val format: String?="",
    val type: String?="",
    val news_category_id: Long=0,
    val title: String?="",
    val sub_heading: String?="",
    val details: String?="",
    val status: String?="",
    val published_date: String?="",
    val publishedby_user_id: Long=0,
    val careorganization_id: Long=0,
    val is_deleted: Int=0,
    val createdby_user_id: Long=0,
    val modifiedby_user_id: Long=0,
    val news_category: MediaItemCategory?,
    val action_call_buttons: MutableList<ActionCall>?,
    val inquiry: ActionCall?,
    val attachments: MutableList<com.obveno.obveno_v2.data.model.Attachment>?,
    val user_likes: MutableList<Int>?,
    val additional_attachments: MutableList<CarerChoiceAttachment>?,
    val report_formats: MutableList<Long>?
):Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeString(format)
        parcel.writeString(type)
        parcel.writeLong(news_category_id)
        parcel.writeString(title)
        parcel.writeString(sub_heading)
        parcel.writeString(details)
        parcel.writeString(status)
        parcel.writeString(published_date)
        parcel.writeLong(publishedby_user_id)
        parcel.writeLong(careorganization_id)
        parcel.writeInt(is_deleted)
        parcel.writeLong(createdby_user_id)
        parcel.writeLong(modifiedby_user_id)
        // Every nullable field writes a presence flag first, so the reader can tell null apart
        // from an empty value before it reads anything further.
        if (news_category == null) {
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            news_category?.writeToParcel(parcel, flags)
        }
        if (action_call_buttons == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // Lists are written as flag, count, then elements; for example two buttons produce 1,
            // 2, then two ActionCall bodies, which the reader at 124 consumes in the same order.
            action_call_buttons.size.let { parcel.writeInt(it) }
            action_call_buttons.map { it.writeToParcel(parcel, flags) }
        }
        if (inquiry == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            inquiry.writeToParcel(parcel, flags)
        }
        if (attachments == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            attachments.size.let { parcel.writeInt(it) }
            attachments.map { it.writeToParcel(parcel, flags) }
        }
        if (user_likes == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // Likes are written one int each, matching the readInt loop at 149.
            user_likes?.size.let { parcel.writeInt(it ?: 0) }
            user_likes.map { parcel.writeInt(it) }
        }
        if (additional_attachments == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            additional_attachments?.size.let { parcel.writeInt(it ?: 0) }
            additional_attachments.map {
                it.writeToParcel(parcel, flags)
            }
        }
        if (report_formats == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            report_formats?.size.let { parcel.writeInt(it ?: 0) }
            // Report formats are written as longs, so the reader at 174 must use readLong; mixing
            // int and long widths would misalign every read after it.
            report_formats.map { parcel.writeLong(it) }
        }
    }

    /**
     * Returning 0 signals that the parcel holds no special objects such as file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<CarerChoice> {
        override fun createFromParcel(parcel: Parcel): CarerChoice {
            // Each argument expression reads from the parcel in turn, so the order of these
            // expressions must follow the order used in writeToParcel exactly.
            return CarerChoice(
                parcel.readLong(),
                parcel.readString(),
                parcel.readString(),
                parcel.readLong(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readLong(),
                parcel.readLong(),
                parcel.readInt(),
                parcel.readLong(),
                parcel.readLong(),
                if (parcel.readInt() == 0) null else MediaItemCategory.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) {
                    null
                } else {
                    // A present but empty list reads flag 1 and count 0 and comes back as an empty
                    // list, not null, so the difference between the two survives the round trip.
                    val parcelableActionCalls = ArrayList<ActionCall>()
                    val length = parcel.readInt()
                    for (i in 0 until length) {
                        // parcelableCreator looks up the CREATOR of ActionCall, which must read
                        // the same bytes that ActionCall.writeToParcel wrote.
                        parcelableActionCalls += parcelableCreator<ActionCall>().createFromParcel(parcel)
                    }
                    parcelableActionCalls
                },
                if (parcel.readInt() == 0) null else parcelableCreator<ActionCall>().createFromParcel(parcel),
                if (parcel.readInt() == 0) {
                    null
                } else {
                    val attachmentArrayList = ArrayList<Attachment>()
                    val length = parcel.readInt()
                    for (i in 0 until length) {
                        // Each element must be read with the creator matching the writer used at
                        // 72, since the parcel carries no type tags.
                        attachmentArrayList += Attachment.CREATOR.createFromParcel(parcel)
                    }
                    attachmentArrayList
                },

                if (parcel.readInt() == 0) {
                    null
                } else {
                    val intArrayList = ArrayList<Int>()
                    val length = parcel.readInt()
                    for (i in 0 until length) {
                        intArrayList += parcel.readInt()
                    }
                    intArrayList
                },


                if (parcel.readInt() == 0) {
                    null
                } else {
                    val carerChoiceAttachmentArrayList = ArrayList<CarerChoiceAttachment>()

                    val length = parcel.readInt()

                    for (i in 0 until length) {
                        // Count and elements come from the block written at 84 to 87, read here in
                        // the same order.
                        carerChoiceAttachmentArrayList += CarerChoiceAttachment.CREATOR.createFromParcel(parcel)
                    }

                    carerChoiceAttachmentArrayList
                },
                if (parcel.readInt() == 0) {
                    null
                } else {
                    val longArrayList = ArrayList<Long>()
                    val length = parcel.readInt()
                    for (i in 0 until length) {
                        longArrayList += parcel.readLong()
                    }
                    longArrayList
                }
            )
        }

        /**
         * Used by the framework when it needs a typed array of this class, for example when a
         * whole array is unparcelled; slots start out null.
         */
        override fun newArray(size: Int): Array<CarerChoice?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CarerChoice> = Creator()
    }
}
