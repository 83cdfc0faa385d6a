/*
 * Describes one file in a download list: its size, type, status and description, plus mutable UI
 * state such as list position, progress and a started flag. It is Parcelable, so writeToParcel and
 * createFromParcel must keep the same field order and the same encodings.
 */
package com.obveno.obveno_v2.data.model

import android.os.Parcel
import android.os.Parcelable
import com.obveno.obveno_v2.data.enums.FileTypes

data class DownloadedFile(
        val id: Long? =  0L,
        var fileName: String,
        val fileSize: String,
        val fileType: FileTypes,
        val imageUrl: String?,
        val extension: String?,
        val status : String?,
        var position: Int = -1,
        var downloadProgress: Int = 0,
        var downloadingStarted: Boolean = false,
        var description : String? = "",
        var resource_id: Long? =  0L
) : Parcelable{
    companion object CREATOR : Parcelable.Creator<DownloadedFile> {
        override fun createFromParcel(parcel: Parcel): DownloadedFile {
            // Reads fileName, fileSize and the type name with !!, so a parcel holding null for any
            // of them throws instead of building an object.
            return DownloadedFile(
                    if (parcel.readInt() == 0) null else parcel.readLong(),
                    parcel.readString()!!,
                    parcel.readString()!!,
                    FileTypes.valueOf(parcel.readString()!!),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readInt() != 0,
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else parcel.readLong()

            )
        }

        override fun newArray(size: Int): Array<DownloadedFile?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        // A nullable Long is stored as a flag int and then the value: for example, id 5 writes 1
        // then 5, while null writes only 0, and the reader checks the flag first.
        if (id == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeLong(id)
        }
        out.writeString(fileName)
        out.writeString(fileSize)
        // The enum is stored by constant name and restored with valueOf, so renaming a FileTypes
        // constant breaks reading older parcels.
        out.writeString(fileType.name)
        out.writeString(imageUrl)
        out.writeString(extension)
        out.writeString(status)
        out.writeInt(position)
        out.writeInt(downloadProgress)
        // The Boolean is stored as an int, and any nonzero value reads back as true.
        out.writeInt((if (downloadingStarted) 1 else 0))
        out.writeString(description)

        // resource_id uses the same flag-then-value encoding as id.
        if (resource_id == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeLong(resource_id!!)
        }
    }
}
