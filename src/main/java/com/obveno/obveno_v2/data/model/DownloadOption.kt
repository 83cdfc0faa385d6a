/*
 * Pairs a display name with a URL and makes the pair Parcelable, writing and reading the two
 * nullable strings in one fixed order.
 */
package com.obveno.obveno_v2.data.model

import android.os.Parcel
import android.os.Parcelable

data class DownloadOption(
        var name: String?,
        var url: String?
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<DownloadOption> {
        override fun createFromParcel(parcel: Parcel): DownloadOption {
            return DownloadOption(
                    parcel.readString(),
                    parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<DownloadOption?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writes name before url, the order createFromParcel relies on.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(name)
        out.writeString(url)
    }
}
