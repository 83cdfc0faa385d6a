/*
 * Holds a task category and lets it travel between Android components as a Parcel. writeToParcel
 * and CREATOR.createFromParcel must agree on field order.
 */
package com.obveno.obveno_v2.data.model

import android.os.Parcel
import android.os.Parcelable

data class TaskCategory(
    var id: Long = 0,
    var name: String? = null,
    var description: String? = null,
    var colour: String? = null,
    var type: String? = null,
    var task_type_id: Long = 0
) : Parcelable {

    /**
     * Writes id, name, description, colour, type, then task_type_id. A new field must go in the
     * same position here and in createFromParcel.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeString(name)
        parcel.writeString(description)
        parcel.writeString(colour)
        parcel.writeString(type)
        parcel.writeLong(task_type_id)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<TaskCategory> {
        override fun createFromParcel(parcel: Parcel): TaskCategory {
            return TaskCategory(
                parcel.readLong(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readLong()
            )
        }

        override fun newArray(size: Int): Array<TaskCategory?> {
            return arrayOfNulls(size)
        }
    }
}
