/*
 * Holds one department record with all-nullable fields and makes it Parcelable so it can be passed
 * between Android components. writeToParcel writes the fields in declaration order, and
 * createFromParcel reads them back in that same order, so any field added or reordered must be
 * changed in both places.
 */
package com.obveno.obveno_v2.data.remote.responses

import android.os.Parcel
import android.os.Parcelable

data class Department(
    var id: Long? ,
    var name: String?,
    var organisation_reference: String?,
    var careorganization_id: Long? ,
    var is_deleted: Int? ,
    var created_at: String? ,
    var modified_at: String? ,
    var department_id: Long? ,
    var department_name: String?
) : Parcelable {

    // Nullable numbers are written as a presence flag (0 or 1) followed by the value
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Copying the property into a local val lets Kotlin smart-cast it to non-null for
        // writeLong, which it cannot do on a mutable var property.
        val id = this.id
        if (id == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(id)
        }
        parcel.writeString(name)
        parcel.writeString(organisation_reference)
        val careorganization_id = this.careorganization_id
        if (careorganization_id == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(careorganization_id)
        }
        val is_deleted = this.is_deleted
        if (is_deleted == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // is_deleted is written with writeInt and read back with readInt; mismatching widths
            // would shift every later read.
            parcel.writeInt(is_deleted)
        }
        parcel.writeString(created_at)
        parcel.writeString(modified_at)
        val department_id = this.department_id
        if (department_id == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(department_id)
        }
        parcel.writeString(department_name)
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Department> {
        override fun createFromParcel(parcel: Parcel): Department {
            // A null id consumes only its 0 flag, so the next read is name.
            return Department(
                if (parcel.readInt() == 0) null else parcel.readLong(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readLong(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readLong(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<Department?> {
            return arrayOfNulls(size)
        }
    }

}
