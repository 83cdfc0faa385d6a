/*
 * Carries a skill's id, name and description between Android components by writing them into a
 * Parcel and rebuilding them from one.
 */
package com.obveno.obveno_v2.data.model

import android.os.Parcel
import android.os.Parcelable

data class QualificationSkill(
    val id: Long = 0L,
    val name: String? = null,
    val description: String? = null
): Parcelable{
    /**
     * Reads the fields in the same order that writeToParcel writes them: a long, then two strings.
     * Reordering either side shifts every later field.
     */
    constructor(parcel: Parcel) : this(
        parcel.readLong(),
        parcel.readString(),
        parcel.readString()) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeString(name)
        parcel.writeString(description)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<QualificationSkill> {
        override fun createFromParcel(parcel: Parcel): QualificationSkill {
            return QualificationSkill(parcel)
        }

        override fun newArray(size: Int): Array<QualificationSkill?> {
            return arrayOfNulls(size)
        }
    }

}
