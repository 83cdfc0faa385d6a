/*
 * Holds a thumbnail record and flattens it into an Android Parcel. writeToParcel and
 * CREATOR.createFromParcel must handle the fields in the same order, with a leading int flag that
 * marks whether id is present.
 */
package com.obveno.obveno_v2.data.model

import android.os.Parcel
import android.os.Parcelable

data class Thumbnail(
        val id: Long? = 0,
        val cloud_host: String? = null,
        val file_name: String? = null,
        val mime_type: String? = null) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        // A 0 flag stands for a null id; otherwise 1 is written and the long follows. Readers must
        // consume the flag before anything else.
        if (id == null) writeInt(0)
        else {
            writeInt(1)
            writeLong(id)
        }
        writeString(cloud_host)
        writeString(file_name)
        writeString(mime_type)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Thumbnail> = object : Parcelable.Creator<Thumbnail> {
            override fun createFromParcel(source: Parcel): Thumbnail = Thumbnail(
                    if (source.readInt() == 0) null else source.readLong(),
                    source.readString(),
                    source.readString(),
                    source.readString()
            )
            override fun newArray(size: Int): Array<Thumbnail?> = arrayOfNulls(size)
        }
    }
}
