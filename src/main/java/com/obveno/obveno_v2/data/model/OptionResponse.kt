/*
 * Wraps one nullable text value and makes it Parcelable by hand: writeToParcel writes the single
 * string and CREATOR reads it back in the same order.
 */
package com.obveno.obveno_v2.data.model

import android.os.Parcel
import android.os.Parcelable

data class OptionResponse(
    private val text: String? = ""
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<OptionResponse> = object : Parcelable.Creator<OptionResponse> {
            override fun createFromParcel(parcel: Parcel): OptionResponse {
                // A null written by writeToParcel comes back as null here, which the nullable text
                // field accepts.
                return OptionResponse(parcel.readString())
            }

            override fun newArray(size: Int): Array<OptionResponse?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
        // Zero means no special content such as file descriptors.
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(text)
    }
}
