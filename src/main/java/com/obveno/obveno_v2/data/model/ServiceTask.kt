/*
 * Represents a service task with a mutable completion flag and makes it Parcelable. The optional
 * careorganization_servicetask_id travels behind an int presence marker that the writer and reader
 * both use.
 */
package com.obveno.obveno_v2.data.model

import android.os.Parcel
import android.os.Parcelable

data class ServiceTask(
    val id: Long = 0,
    val name: String? = "",
    val careorganization_id: Long = 0,
    var is_completed: Int = 0,
    val careorganization_servicetask_id: Long?
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeString(name)
        parcel.writeLong(careorganization_id)
        parcel.writeInt(is_completed)
        // A Parcel long cannot hold null, so 0 marks absence and 1 comes before the value: null
        // writes only 0, while 42 writes 1 then 42.
        if (careorganization_servicetask_id == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(careorganization_servicetask_id)
        }
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<ServiceTask> {
        override fun createFromParcel(parcel: Parcel): ServiceTask {
            return ServiceTask(
                parcel.readLong(),
                parcel.readString(),
                parcel.readLong(),
                parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readLong()
            )
        }

        override fun newArray(size: Int): Array<ServiceTask?> {
            return arrayOfNulls(size)
        }
    }
}
