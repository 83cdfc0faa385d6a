/*
 * Holds one spinner entry (id, nullable name, selection flag) and flattens it to and from a Parcel
 * for passing between Android components.
 */
package com.obveno.obveno_v2.data.model

import android.os.Parcel
import android.os.Parcelable

data class MultipleSpinnerItem(
    var item_id: Long,
    var item_name: String? = "",
    var isSelected: Boolean = false
) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(item_id)
        dest.writeString(item_name)
        // The flag travels as int 1 or 0; createFromParcel treats any non-zero as true.
        dest.writeInt(if (isSelected) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<MultipleSpinnerItem> {
        override fun createFromParcel(parcel: Parcel): MultipleSpinnerItem {
            // Reads must match writeToParcel's order (long, string, int), or fields get mixed up.
            return MultipleSpinnerItem(
                parcel.readLong(),
                parcel.readString(),
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<MultipleSpinnerItem?> {
            return arrayOfNulls(size)
        }
    }
}
