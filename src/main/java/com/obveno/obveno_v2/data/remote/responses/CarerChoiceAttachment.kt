/*
 * Holds an attachment record and the details of the user who created it, and lets both be passed
 * between Android components through a Parcel. writeToParcel and the Parcel constructors must
 * handle fields in the same order, because each read takes whatever value comes next. The nullable
 * resource_id and created_by are each written after an int flag, 0 for null and 1 for present, and
 * are read back only when that flag is nonzero. The nested CreatedBy is written inline rather than
 * as a separate parcelable, so the outer constructor rebuilds it at that point in the stream.
 */
package com.obveno.obveno_v2.data.remote.responses

import android.os.Parcel
import android.os.Parcelable

data class CarerChoiceAttachment(
    val id: Long,
    val carerschoice_news_id: Long,
    val title: String?,
    val description: String?,
    val resource_id: Long?,
    val file_name: String?,
    val mime_type: String?,
    val created: String?,
    val created_by: CreatedBy?,
    val status: String?,
    val url: String?
) : Parcelable {

    data class CreatedBy(
        val user_id: Long,
        val first_name: String,
        val middle_name: String?,
        val last_name: String
    ) : Parcelable {
        /**
         * Reads fields in the order writeToParcel writes them, and first_name and last_name are
         * asserted non-null, so a parcel holding null there throws.
         */
        constructor(parcel: Parcel) : this(
            parcel.readLong(),
            parcel.readString()!!,
            parcel.readString(),
            parcel.readString()!!
        )

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeLong(user_id)
            parcel.writeString(first_name)
            parcel.writeString(middle_name)
            parcel.writeString(last_name)
        }

        override fun describeContents(): Int = 0

        companion object CREATOR : Parcelable.Creator<CreatedBy> {
            override fun createFromParcel(parcel: Parcel): CreatedBy {
                return CreatedBy(parcel)
            }

            override fun newArray(size: Int): Array<CreatedBy?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * If the flag for resource_id is 0, no long is read, and the next read goes straight to
     * file_name.
     */
    constructor(parcel: Parcel) : this(
        id = parcel.readLong(),
        carerschoice_news_id = parcel.readLong(),
        title = parcel.readString(),
        description = parcel.readString(),
        resource_id = parcel.readInt().let { if (it == 0) null else parcel.readLong() },
        file_name = parcel.readString(),
        mime_type = parcel.readString(),
        created = parcel.readString(),
        created_by = parcel.readInt().let { if (it == 0) null else CreatedBy.createFromParcel(parcel) },
        status = parcel.readString(),
        url = parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeLong(carerschoice_news_id)
        parcel.writeString(title)
        parcel.writeString(description)
        // The flag is needed because writeLong has no way to store null.
        if (resource_id == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(resource_id)
        }
        parcel.writeString(file_name)
        parcel.writeString(mime_type)
        parcel.writeString(created)
        // When present, created_by's fields follow the flag directly, which matches the read
        // through CreatedBy.createFromParcel.
        if (created_by == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            created_by.writeToParcel(parcel, flags)
        }
        parcel.writeString(status)
        parcel.writeString(url)
    }

    override fun describeContents(): Int = 0

    /**
     * Android uses this CREATOR to rebuild instances and arrays from a Parcel.
     */
    companion object CREATOR : Parcelable.Creator<CarerChoiceAttachment> {
        override fun createFromParcel(parcel: Parcel): CarerChoiceAttachment {
            return CarerChoiceAttachment(parcel)
        }

        override fun newArray(size: Int): Array<CarerChoiceAttachment?> {
            return arrayOfNulls(size)
        }
    }
}
