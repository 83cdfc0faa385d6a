/*
 * Describes a file chosen for attaching, with an optional bitmap and base64 content plus an
 * editable name, position, description and title. It copies all nine fields to and from a Parcel
 * in a fixed order, and createFromParcel must follow that order field for field.
 */
package com.obveno.obveno_v2.data.model

import android.graphics.Bitmap
import android.os.Parcel
import android.os.Parcelable
import com.obveno.obveno_v2.data.enums.FileTypes

data class AttachedFile(
    var fileName: String,
    val fileSize: String,
    val fileType: FileTypes,
    val bitmap: Bitmap?,
    val base64String: String?,
    val fileExtension: String,
    var position: Int = -1,
    var description: String? = null,
    var title: String? = null
): Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AttachedFile> = object : Parcelable.Creator<AttachedFile> {
            override fun createFromParcel(parcel: Parcel): AttachedFile {
                // fileName, fileSize and fileExtension are read with !!, so a null stored there
                // throws here; FileTypes.valueOf also throws if the stored name matches no
                // constant.
                return AttachedFile(
                    parcel.readString()!!,
                    parcel.readString()!!,
                    FileTypes.valueOf(parcel.readString()!!),
                    parcel.readParcelable(AttachedFile::class.java.classLoader),
                    parcel.readString(),
                    parcel.readString()!!,
                    parcel.readInt(),
                    parcel.readString(),
                    parcel.readString()
                )
            }

            override fun newArray(size: Int): Array<AttachedFile?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(this.fileName)
        dest.writeString(this.fileSize)
        // The enum is stored by its name so that valueOf can restore it on the reading side.
        dest.writeString(this.fileType.name)
        // writeParcelable accepts a null bitmap and records the bitmap's class, which the reader
        // resolves with AttachedFile's class loader.
        dest.writeParcelable(this.bitmap, flags)
        dest.writeString(this.base64String)
        dest.writeString(this.fileExtension)
        dest.writeInt(this.position)
        dest.writeString(this.description)
        dest.writeString(this.title)
    }
}
