/*
 * Holds a generic selectable list entry with an id, a name, a string id, a position and a selected
 * flag, and copies it to and from an Android Parcel. The fields are written and read in the same
 * fixed order.
 */
package com.obveno.obveno_v2.data.model

import android.os.Parcel
import android.os.Parcelable

data class CommonItem(
    var item_id: Long = -1,
    var item_name: String? = "",
    var item_id_string: String = "",
    var item_position: Int = -1,
    var item_selected: Boolean = false
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest)
        {
            // Defaults of -1 are written like any other value, so they come back as -1.
            writeLong(item_id)
            writeString(item_name)
            writeString(item_id_string)
            writeInt(item_position)
            // Parcel has no boolean write here, so true is stored as 1 and any nonzero int reads
            // back as true.
            writeInt(if (item_selected) 1 else 0)

        }

    }

    companion object CREATOR : Parcelable.Creator<CommonItem> {
        override fun createFromParcel(parcel: Parcel): CommonItem {
            return CommonItem(
                parcel.readLong(),
                parcel.readString(),
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<CommonItem?> {
            return arrayOfNulls(size)
        }
    }
}
