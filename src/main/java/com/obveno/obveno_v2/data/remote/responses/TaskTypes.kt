/*
 * Carries one task type record and lets Android pass it between components in a Parcel.
 * writeToParcel writes all nine fields in declaration order, and CREATOR.createFromParcel reads
 * them back in exactly that order, so the two lists must change together.
 */
package com.obveno.obveno_v2.data.remote.responses

import android.os.Parcel
import android.os.Parcelable

data class TaskTypes(
    val id: String?,
    val name: String?,
    val careorganization_id: String,
    val created: String,
    val createdby_user_id: Long,
    val modifiedby_user_id: Long,
    val modified: String?,
    val is_deleted: String,
    val is_visible: String
    ): Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(id)
        writeString(name)
        writeString(careorganization_id)
        writeString(created)
        writeLong(createdby_user_id)
        writeLong(modifiedby_user_id)
        writeString(modified)
        writeString(is_deleted)
        writeString(is_visible)
    }


    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<TaskTypes> {
        override fun createFromParcel(parcel: Parcel): TaskTypes {
            val id = parcel.readString()
            val name = parcel.readString()
            // Fields declared non-null are read with !!, so a null in the parcel at these
            // positions throws a NullPointerException.
            val careorganization_id = parcel.readString()!!
            val created = parcel.readString()!!
            val createdby_user_id = parcel.readLong()
            val modifiedby_user_id = parcel.readLong()
            val modified = parcel.readString()
            val is_deleted = parcel.readString()!!
            val is_visible = parcel.readString()!!
            return TaskTypes(id,name,careorganization_id,created,createdby_user_id, modifiedby_user_id,modified,is_deleted,is_visible)
        }

        /**
         * Returns an all-null array of the requested size, as Parcelable.Creator requires.
         */
        override fun newArray(size: Int): Array<TaskTypes?> {
            return arrayOfNulls(size)
        }
    }


}
