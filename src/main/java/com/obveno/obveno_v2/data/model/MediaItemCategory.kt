/*
 * Converts a media item category, including its optional icon image, to and from an Android
 * Parcel, using the same ordered layout in both directions. The icon is preceded by an int flag, 1
 * when present and 0 when null, and is then written inline by ResponseImage itself.
 */
package com.obveno.obveno_v2.data.model

import android.os.Parcel
import android.os.Parcelable

data class MediaItemCategory(
    var id: Long = 0,
    var organisation_id:Long = 0,
    var name:String? = "",
    var colour:String? = "",
    var status:String? = "",
    var icon: ResponseImage?
  ) : Parcelable {
    /**
     * Reads must follow writeToParcel's order exactly. Because MediaItem reads this layout inline
     * inside its own, a mismatch here also corrupts the rest of that item.
     */
    constructor(parcel: Parcel) : this(
        parcel.readLong(),
        parcel.readLong(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null
        else ResponseImage.createFromParcel(parcel)
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeLong(organisation_id)
        parcel.writeString(name)
        parcel.writeString(colour)
        parcel.writeString(status)
        // The flag lets the reader tell a missing icon from one whose fields follow.
        if(icon != null) {
            parcel.writeInt(1)
            icon!!.writeToParcel(parcel, flags)
        }else
            parcel.writeInt(0)

    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<MediaItemCategory> {
        override fun createFromParcel(parcel: Parcel): MediaItemCategory {
            return MediaItemCategory(parcel)
        }

        /**
         * Slots start as null until they are filled.
         */
        override fun newArray(size: Int): Array<MediaItemCategory?> {
            return arrayOfNulls(size)
        }
    }
}
