/*
 * NoteType is a Parcelable holding an id, a name and a color. Its parcel constructor and
 * writeToParcel use the same field order: id, name, color.
 */
package com.obveno.obveno_v2.data.model

import android.os.Parcel
import android.os.Parcelable

data class NoteType(
    val id: Long = 0L,
    val name: String? = "",
    val color: String? = ""
): Parcelable{
    /**
     * Reads the fields in the order writeToParcel writes them. Swapping name and color in only one
     * of the two would silently exchange their values.
     */
    private constructor(parcel: Parcel) : this(
        parcel.readLong(),
        parcel.readString(),
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeString(name)
        parcel.writeString(color)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<NoteType> {
        override fun createFromParcel(parcel: Parcel): NoteType {
            return NoteType(parcel)
        }

        override fun newArray(size: Int): Array<NoteType?> {
            return arrayOfNulls(size)
        }
    }
}
