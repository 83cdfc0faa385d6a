/*
 * Holds one skill record and flattens it into an Android Parcel. writeToParcel and
 * CREATOR.createFromParcel must handle the same fields in the same order, one Parcel call per
 * field, except the nullable required flag, which takes one or two ints.
 */
package com.obveno.obveno_v2.data.model

import android.os.Parcel
import android.os.Parcelable

/**
 * Every property has a default, so Skill() builds an empty record; the isLoading and itemPos
 * fields also travel through the Parcel.
 */
data class Skill (var id: Long = 0, var name: String? = null, var description: String? = null,
                  var has_certification: Int = 0,
                  var certification_periodtype: String? = null,
                  var careorganization_id: Long = 0,
                  var createdby_user_id: Long = 0,
                  var created: String? = null,
                  var deleted: Int = 0,
                  var required: Boolean? = false,
                  var isLoading: Boolean = false,
                  var itemPos: Int = -1) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeString(name)
        parcel.writeString(description)
        parcel.writeInt(has_certification)
        parcel.writeString(certification_periodtype)
        parcel.writeLong(careorganization_id)
        parcel.writeLong(createdby_user_id)
        parcel.writeString(created)
        parcel.writeInt(deleted)
        // Nullable Boolean: presence flag, then the value when present
        val required = required
        // Example: required = false writes 1 then 0, while null writes only 0, so the reader must
        // check the first int before reading a second.
        if (required == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (required) 1 else 0)
        }
        parcel.writeInt(if (isLoading) 1 else 0)
        parcel.writeInt(itemPos)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Skill> {
        override fun createFromParcel(parcel: Parcel): Skill {
            // Arguments are evaluated left to right, so each read consumes the Parcel in the order
            // writeToParcel filled it; reordering either side shifts every later field.
            return Skill(
                parcel.readLong(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt(),
                parcel.readString(),
                parcel.readLong(),
                parcel.readLong(),
                parcel.readString(),
                parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt())
        }

        override fun newArray(size: Int): Array<Skill?> {
            return arrayOfNulls(size)
        }
    }
}
