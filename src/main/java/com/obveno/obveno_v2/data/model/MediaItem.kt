/*
 * Converts a media item record, along with its optional category, video and thumbnail, to and from
 * an Android Parcel. The Parcel constructor must read values in exactly the order writeToParcel
 * writes them. Each nullable nested object is preceded by an int flag: 1 when present, 0 when
 * null. When the flag is 1, that object's own parcel logic writes or reads its fields inline right
 * after the flag. CREATOR is the entry point the framework uses to rebuild instances.
 */
package com.obveno.obveno_v2.data.model

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator

data class MediaItem(
    val id: Long = 0,
    val organization_id: Long = 0,
    val mediaitem_category_id: Long = 0,
    val videoupload_id: Long = 0,
    val title: String? = "",
    val description: String? = "",
    val published_date: String? = "",
    val sub_heading: String? = "",
    val created: String? = "",
    val publishedby_user_id: Long = 0,
    val MediaitemCategory: MediaItemCategory? = null,
    val is_deleted: Boolean = false,
    val audience: List<String>? = null,
    val video_url: String? = "",
    val video_uploads: Video? = null,
    val thumbnail: Thumbnail? = null
) : Parcelable {
    /**
     * Reads must match writeToParcel one for one; a skipped or reordered read shifts every later
     * value into the wrong field. String fields can come back null even though their defaults are
     * empty strings.
     */
    constructor(parcel: Parcel) : this(
        parcel.readLong(),
        parcel.readLong(),
        parcel.readLong(),
        parcel.readLong(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readLong(),
        if (parcel.readInt() == 0) null
        else MediaItemCategory.createFromParcel(parcel)
   ,
        parcel.readInt() != 0,
        parcel.createStringArrayList(),
        parcel.readString(),
        if (parcel.readInt() == 0) null
        else parcelableCreator<Video>().createFromParcel(parcel)
    ,
        if (parcel.readInt() == 0) null
        else parcelableCreator<Thumbnail>().createFromParcel(parcel)

    ) {}


    /**
     * Nested objects are written inline, so a layout change in MediaItemCategory, Video or
     * Thumbnail changes this record's layout too.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeLong(organization_id)
        parcel.writeLong(mediaitem_category_id)
        parcel.writeLong(videoupload_id)
        parcel.writeString(title)
        parcel.writeString(description)
        parcel.writeString(published_date)
        parcel.writeString(sub_heading)
        parcel.writeString(created)
        parcel.writeLong(publishedby_user_id)
        if(MediaitemCategory != null) {
            parcel.writeInt(1)
            MediaitemCategory!!.writeToParcel(parcel, flags)
        }else
            parcel.writeInt(0)
        // The Boolean is stored as an int, so the constructor reads it back with "!= 0".
        parcel.writeInt(if (is_deleted) 1 else 0)
        // A null list is written as length -1, which createStringArrayList turns back into null
        // rather than an empty list.
        parcel.writeStringList(audience)
        parcel.writeString(video_url)
        if(video_uploads != null) {
            parcel.writeInt(1)
            video_uploads!!.writeToParcel(parcel, flags)
        }else
           parcel.writeInt(0)
        if(thumbnail != null){
            parcel.writeInt(1)
            thumbnail!!.writeToParcel(parcel, flags)
        }else
            parcel.writeInt(0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<MediaItem> {
        override fun createFromParcel(parcel: Parcel): MediaItem {
            return MediaItem(parcel)
        }

        /**
         * Slots start as null, which is why the element type is nullable.
         */
        override fun newArray(size: Int): Array<MediaItem?> {
            return arrayOfNulls(size)
        }
    }
}
