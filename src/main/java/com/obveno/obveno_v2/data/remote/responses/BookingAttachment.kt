/*
 * Holds one booking detail attachment, with its creator, so it can travel between Android
 * components in a Parcel. writeToParcel writes the fields in a fixed order and Creator reads them
 * back in exactly that order. The nested CreatedBy is written inline rather than as a tagged
 * parcelable. Any field added or reordered must change in both places, or later reads will shift
 * onto the wrong values.
 */
package com.obveno.obveno_v2.data.remote.responses

import android.os.Parcel
import android.os.Parcelable

data class BookingAttachment(
    val id: Long,
    val bookingdetail_id: Long,
    val title: String?,
    val description: String? = "",
    val resource_id: Long,
    val mime_type: String,
    val width: Long,
    val height: Long,
    val created: String,
    val createdby_user_id: Long,
    val created_by: CreatedBy,
    val modified: String,
    val modifiedby_user_id: String? = "",
    val url: String,
    val status: String?
) : Parcelable {
    /**
     * The parent writes this inline, so it carries no class header and is read back straight
     * through CREATOR.
     */
    data class CreatedBy(
        val user_id: Long,
        val first_name: String,
        val middle_name: String,
        val last_name: String
    ) : Parcelable {
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeLong(user_id)
            parcel.writeString(first_name)
            parcel.writeString(middle_name)
            parcel.writeString(last_name)
        }

        override fun describeContents(): Int = 0

        class Creator : Parcelable.Creator<CreatedBy> {
            /**
             * Reads user_id and then the three names in the order writeToParcel wrote them; the !!
             * matches their non-null types.
             */
            override fun createFromParcel(parcel: Parcel): CreatedBy = CreatedBy(
                parcel.readLong(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!
            )

            override fun newArray(size: Int): Array<CreatedBy?> = arrayOfNulls(size)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<CreatedBy> = Creator()
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeLong(bookingdetail_id)
        parcel.writeString(title)
        parcel.writeString(description)
        parcel.writeLong(resource_id)
        parcel.writeString(mime_type)
        parcel.writeLong(width)
        parcel.writeLong(height)
        parcel.writeString(created)
        parcel.writeLong(createdby_user_id)
        // Must stay between createdby_user_id and modified to match the CreatedBy.CREATOR read in
        // Creator.
        created_by.writeToParcel(parcel, flags)
        parcel.writeString(modified)
        parcel.writeString(modifiedby_user_id)
        parcel.writeString(url)
        parcel.writeString(status)
    }

    override fun describeContents(): Int = 0

    class Creator : Parcelable.Creator<BookingAttachment> {
        /**
         * Only title, description, modifiedby_user_id and status are read without !!, since they
         * are the nullable properties.
         */
        override fun createFromParcel(parcel: Parcel): BookingAttachment = BookingAttachment(
            parcel.readLong(),
            parcel.readLong(),
            parcel.readString(),
            parcel.readString(),
            parcel.readLong(),
            parcel.readString()!!,
            parcel.readLong(),
            parcel.readLong(),
            parcel.readString()!!,
            parcel.readLong(),
            CreatedBy.CREATOR.createFromParcel(parcel),
            parcel.readString()!!,
            parcel.readString(),
            parcel.readString()!!,
            parcel.readString()
        )

        override fun newArray(size: Int): Array<BookingAttachment?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BookingAttachment> = Creator()
    }
}
