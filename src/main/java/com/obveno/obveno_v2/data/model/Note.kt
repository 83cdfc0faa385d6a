/*
 * Note is a Parcelable record for a note attached to another object, linked by object_type and
 * object_id. Its private constructor reads fields back in exactly the order writeToParcel writes
 * them, so the two must change together.
 */
package com.obveno.obveno_v2.data.model

import android.os.Parcel
import android.os.Parcelable

data class Note(
    val id: Long = 0L,
    val content: String? = "",
    val createdby_user_id: Long = 0L,
    val object_type: String? = "",
    val object_id: Long = 0L,
    val created: String? = "",
    val modified: String? = "",
    val is_deleted: Int = 0,
    val creator_fullname: String? = ""
): Parcelable{
    /**
     * The read order must match writeToParcel; any mismatch would misalign every later field. A
     * null string that was written comes back as null, which the nullable fields accept.
     */
    private constructor(parcel: Parcel) : this(
        parcel.readLong(),
        parcel.readString(),
        parcel.readLong(),
        parcel.readString(),
        parcel.readLong(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt(),
        parcel.readString()
        )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeString(content)
        parcel.writeLong(createdby_user_id)
        parcel.writeString(object_type)
        parcel.writeLong(object_id)
        parcel.writeString(created)
        parcel.writeString(modified)
        parcel.writeInt(is_deleted)
        parcel.writeString(creator_fullname)
    }

    /**
     * Returns 0 because the parcel holds no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Named CREATOR so the Android Parcelable machinery can find it when unparcelling Note
     * objects.
     */
    companion object CREATOR : Parcelable.Creator<Note> {
        override fun createFromParcel(parcel: Parcel): Note {
            return Note(parcel)
        }

        override fun newArray(size: Int): Array<Note?> {
            return arrayOfNulls(size)
        }
    }
}
