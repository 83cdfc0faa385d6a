/*
 * Holds a qualification and its skills and serializes them to a Parcel. Each skill is written
 * through QualificationSkill's own writeToParcel and read back through its CREATOR. Both classes
 * must therefore agree on the skill layout, because the skill records sit inline in the same
 * parcel.
 */
package com.obveno.obveno_v2.data.model

import android.os.Parcel
import android.os.Parcelable

data class Qualification(
    val id: Long = 0,

    val name: String? = null,

    val description: String? = null,
    val skills: List<QualificationSkill>? = ArrayList()
) : Parcelable {


    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeString(name)
        parcel.writeString(description)
        // A null list writes only the flag 0, while an empty list writes 1 and then a count of 0,
        // so null and empty stay distinct after a round trip.
        if (skills == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(skills.size)
            for (i in skills) {
                i.writeToParcel(parcel, flags)
            }
        }
    }

    companion object CREATOR : Parcelable.Creator<Qualification> {
        override fun createFromParcel(parcel: Parcel): Qualification {
            // The arguments are positional, so they must follow the write order: id, name,
            // description, then skills.
            return Qualification(
                parcel.readLong(), parcel.readString(), parcel.readString(),
                if (parcel.readInt() == 0) {
                    null
                } else {
                    // The count comes from the writer, so a value of 2 means exactly two skill
                    // records follow. It also presizes the list.
                    val arrayListCount: Int = parcel.readInt()
                    ArrayList<QualificationSkill>(arrayListCount).apply {
                        for (i in 0 until arrayListCount) {
                            add(QualificationSkill.CREATOR.createFromParcel(parcel))
                        }
                    }
                }
            )
        }

        override fun newArray(size: Int): Array<Qualification?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }
}
