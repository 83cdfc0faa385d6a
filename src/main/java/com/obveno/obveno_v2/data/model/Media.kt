/*
 * Pairs an id and a category id with an optional MediaItem, an optional CarerChoice and a category
 * name, and serializes them to a Parcel. The two ids are written unconditionally. Each nested
 * object gets a 1 or 0 marker before its inline contents, and the name goes last. The Parcel
 * constructor reads them in the same sequence.
 */
package com.obveno.obveno_v2.data.model

import android.os.Parcel
import android.os.Parcelable

data class Media(
    var id: Long = 0,
    var category_id: Long = 0,
    var mediaItem: MediaItem? = null,
    var carerChoice: CarerChoice? = null,
    var category_name: String? = null
) : Parcelable {
    /**
     * The ids need no marker because they are non-null; an absent nested object leaves only its 0
     * marker, so the next read is the following marker or the name.
     */
    constructor(parcel: Parcel) : this(
        parcel.readLong(),
        parcel.readLong(),
        if (parcel.readInt() == 0) null else MediaItem.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else CarerChoice.CREATOR.createFromParcel(parcel),
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeLong(category_id)
        // Nested objects write themselves inline through their own writeToParcel, so their CREATOR
        // readers have to consume exactly those values.
        if (mediaItem == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            mediaItem!!.writeToParcel(parcel, flags)
        }
        if (carerChoice == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            carerChoice!!.writeToParcel(parcel, flags)
        }
        parcel.writeString(category_name)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Media> {
        override fun createFromParcel(parcel: Parcel): Media {
            return Media(parcel)
        }

        override fun newArray(size: Int): Array<Media?> {
            return arrayOfNulls(size)
        }
    }
}
