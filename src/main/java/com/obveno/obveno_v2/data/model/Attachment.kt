/*
 * Holds an attachment record of numeric ids, an asset type, a created string and an optional
 * ResponseImage. It moves the record through a Parcel as four longs, then two nullable strings,
 * then a presence flag and the image data.
 */
package com.obveno.obveno_v2.data.model

import android.os.Parcel
import android.os.Parcelable

data class Attachment
(
    val id: Long = 0,
    val carerschoice_news_id: Long = 0,
    val socialgroup_id: Long = 0,
    val resources_id: Long = 0,
    val asset_type: String? = "",
    val created: String? = "",
    val resource: ResponseImage?
): Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Attachment> = object : Parcelable.Creator<Attachment> {
            override fun createFromParcel(parcel: Parcel): Attachment {
                return Attachment(
                    parcel.readLong(),
                    parcel.readLong(),
                    parcel.readLong(),
                    parcel.readLong(),
                    parcel.readString(),
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else ResponseImage.CREATOR.createFromParcel(parcel)
                )
            }

            override fun newArray(size: Int): Array<Attachment?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    // Field order here must match createFromParcel exactly, because a Parcel carries no field
    // names.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeLong(carerschoice_news_id)
        parcel.writeLong(socialgroup_id)
        parcel.writeLong(resources_id)
        parcel.writeString(asset_type)
        parcel.writeString(created)
        // The 0/1 flag tells the reader whether image data follows; because resource is a val, the
        // null check smart-casts it without needing !!.
        if (resource == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            resource.writeToParcel(parcel, flags)
        }
    }
}
