/*
 * Salutation record that can be sent between Android components as a Parcelable. writeToParcel and
 * createFromParcel must keep the same field order: long id, two strings, then the flagged nullable
 * deleted value.
 */
package com.obveno.obveno_v2.data.model

import android.os.Parcel
import android.os.Parcelable

data class Salutation(
    var id: Long = 0,
    var name: String? = "",
    var position: String? = "",
    var deleted: Int? = 0
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeString(name)
        parcel.writeString(position)
        // A leading flag tells whether a value for deleted follows
        val deleted = this.deleted
        if (deleted == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(deleted)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Salutation> {
        override fun createFromParcel(parcel: Parcel): Salutation {
            return Salutation(
                parcel.readLong(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<Salutation?> {
            return arrayOfNulls(size)
        }
    }
}
