/*
 * Wraps a single optional title and makes it Parcelable. writeToParcel and createFromParcel each
 * handle only that one string, and a null title is written and read back as null.
 */
package com.obveno.obveno_v2.data.model

import android.os.Parcel
import android.os.Parcelable

data class HighSchool(
    var title: String? = null
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<HighSchool> {
        override fun createFromParcel(parcel: Parcel): HighSchool {
            return HighSchool(
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<HighSchool?> {
            return arrayOfNulls(size)
        }
    }
}
