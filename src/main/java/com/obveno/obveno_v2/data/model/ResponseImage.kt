/*
 * Carries one image's id, MIME type, url, pixel size, title, status and description, and converts
 * it to and from an Android Parcel. writeToParcel and the Parcel constructor must list the fields
 * in the same order, and CREATOR exposes the constructor to Android.
 */
package com.obveno.obveno_v2.data.model

import android.os.Parcel
import android.os.Parcelable

/**
 * status and description have no defaults, so code that builds an image directly must pass both.
 */
data class ResponseImage(
    var id:Long = 0L,
    var mime_type:String? = "",
    var url:String? = "",
    var width:Int = 0,
    var height:Int = 0,
    var title:String? = "",
    var status:String?,
    var description:String?
) : Parcelable {
    /**
     * width and height are plain ints with no null flag, so they are read as two ints between url
     * and title.
     */
    constructor(parcel: Parcel) : this(
        parcel.readLong(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeString(mime_type)
        parcel.writeString(url)
        parcel.writeInt(width)
        parcel.writeInt(height)
        parcel.writeString(title)
        parcel.writeString(status)
        parcel.writeString(description)

    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Used by ReportValue for both its single image and each entry of its images list.
     */
    companion object CREATOR : Parcelable.Creator<ResponseImage> {
        override fun createFromParcel(parcel: Parcel): ResponseImage {
            return ResponseImage(parcel)
        }

        override fun newArray(size: Int): Array<ResponseImage?> {
            return arrayOfNulls(size)
        }
    }
}
