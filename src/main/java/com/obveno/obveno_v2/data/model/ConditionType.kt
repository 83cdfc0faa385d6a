/*
 * Holds a condition type with a required id, an optional organisation id, a name, a description
 * and an optional user id, and copies it to and from an Android Parcel. Each nullable Long is
 * preceded by a 0 or 1 flag, and the reader checks that flag before it reads the long.
 */
package com.obveno.obveno_v2.data.model

import android.os.Parcel
import android.os.Parcelable

data class ConditionType(
    var id: Long = 0,
    var organisation_id: Long? = 0,
    var name: String? = "",
    var description: String? = "",
    var user_id: Long? = 0

) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest)
        {
            writeLong(id)
            if (organisation_id == null) writeInt(0)
            else {
                writeInt(1)
                // These properties are mutable, so Kotlin cannot smart-cast them after the null
                // check, and the !! is needed to get a plain Long.
                writeLong(organisation_id!!)
            }
            writeString(name)
            writeString(description)
            if (user_id == null) writeInt(0)
            else {
                writeInt(1)
                writeLong(user_id!!)
            }

        }

    }

    companion object CREATOR : Parcelable.Creator<ConditionType> {
        override fun createFromParcel(parcel: Parcel): ConditionType {
            return ConditionType(
                parcel.readLong(),
                if (parcel.readInt() == 0)null else parcel.readLong(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0)null else parcel.readLong()
            )
        }

        override fun newArray(size: Int): Array<ConditionType?> {
            return arrayOfNulls(size)
        }
    }
}
