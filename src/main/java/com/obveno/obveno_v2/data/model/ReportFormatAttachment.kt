/*
 * Attachment metadata (a File plus strings and an optional numeric id) that can be written to an
 * Android Parcel and rebuilt from it. The Parcel constructor reads the fields in the same order
 * that writeToParcel writes them, and any change to one must be mirrored in the other. The
 * nullable id is preceded by a 0/1 presence int, because a primitive long alone cannot encode
 * null.
 */
package com.obveno.obveno_v2.data.model

import android.os.Parcel
import android.os.Parcelable
import com.obveno.obveno_v2.ui.qualification.File

data class ReportFormatAttachment(
    val file: File? = null,
    val name: String? = null,
    val type: String? = null,
    val url: String? = null,
    val id: Long? = null,
    val status: String? = null,
    val title: String? = null,
    val description: String? = null
): Parcelable {
    /**
     * The file is read with this class's class loader, and the id is read only when the preceding
     * int is nonzero, matching the flag written at the id step of writeToParcel.
     */
    constructor(parcel: Parcel) : this(
            parcel.readParcelable(ReportFormatAttachment::class.java.classLoader),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readInt().takeIf { it != 0 }?.let { parcel.readLong() },
            parcel.readString(),
            parcel.readString(),
            parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // writeParcelable also stores the class name, so a null or present File can be read back
        // by readParcelable.
        parcel.writeParcelable(file, flags)
        parcel.writeString(name)
        parcel.writeString(type)
        parcel.writeString(url)
        // For id 42 this writes int 1 then long 42; for a null id it writes only int 0, and the
        // reader then skips readLong.
        id?.let {
            parcel.writeInt(1)
            parcel.writeLong(id)
        } ?: run {
            parcel.writeInt(0)
        }
        parcel.writeString(status)
        parcel.writeString(title)
        parcel.writeString(description)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ReportFormatAttachment> {
        override fun createFromParcel(parcel: Parcel): ReportFormatAttachment {
            return ReportFormatAttachment(parcel)
        }

        override fun newArray(size: Int): Array<ReportFormatAttachment?> {
            return arrayOfNulls(size)
        }
    }
}
