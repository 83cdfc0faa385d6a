/*
 * Lets a form image answer be passed through a Parcel, with the bitmap included.
 */
package com.obveno.obveno_v2.data.model

import android.os.Parcel
import android.os.Parcelable
import android.graphics.Bitmap

/**
 * A form image answer: a bitmap taken on the device, or the type and url of one already uploaded.
 */
data class ReportFormatImage(
    @Transient var bitmap: Bitmap? = null,
    var type: String? = null,
    var url: String? = null
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelable(bitmap, flags)
        parcel.writeString(type)
        parcel.writeString(url)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ReportFormatImage> {
        override fun createFromParcel(parcel: Parcel): ReportFormatImage {
            return ReportFormatImage(
                parcel.readParcelable(Bitmap::class.java.classLoader),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<ReportFormatImage?> {
            return arrayOfNulls(size)
        }
    }
}
