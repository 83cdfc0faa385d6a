/*
 * Carries one attachment's id, MIME type, url, name, status, title and description, and converts
 * it to and from an Android Parcel. The Parcel constructor reads the fields in exactly the order
 * writeToParcel writes them, and CREATOR exposes that constructor to Android.
 */
package com.obveno.obveno_v2.data.model

import android.os.Parcel
import android.os.Parcelable

/**
 * status has no default, so code that builds an attachment directly must pass it.
 */
data class ResponseAttachment(
    val id:Long = 0L,
    val mime_type:String? = "",
    val url:String? = "",
    var name:String? = "",

    val status:String?,
    var title:String? = "",
    var description:String? = ""
) : Parcelable {
    /**
     * A string written as null is read back as null, so nullable fields keep their null through
     * the round trip.
     */
    constructor(parcel: Parcel) : this(
        parcel.readLong(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()

    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeString(mime_type)
        parcel.writeString(url)
        parcel.writeString(name)
        parcel.writeString(status)
        parcel.writeString(title)
        parcel.writeString(description)

    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Used by ReportValue to read each attachment record in its list.
     */
    companion object CREATOR : Parcelable.Creator<ResponseAttachment> {
        override fun createFromParcel(parcel: Parcel): ResponseAttachment {
            return ResponseAttachment(parcel)
        }

        override fun newArray(size: Int): Array<ResponseAttachment?> {
            return arrayOfNulls(size)
        }
    }
}
