/*
 * Carries the fields of a task update and lets Android pass it between components as a Parcelable.
 * writeToParcel writes every field in a fixed order, and the Parcel constructor, reached through
 * CREATOR, reads them back in that same order, so both sides must change together.
 */
package com.obveno.obveno_v2.data.remote.body

import android.os.Parcel
import android.os.Parcelable

data class PutTaskBody(
    val taskId: Long,
    val type: Long,
    val task_category_id: Long,
    val subject: String,
    val description: String,
    val is_completed: Boolean,
    val user_id: Long,
    val due_date: String,
    val assignedto_user_id: Long,
    val patient_user_id: Long?,
    val assignedby_user_id: Long?,
) : Parcelable {
    /**
     * Each read consumes the next value writeToParcel wrote, so reordering either side shifts
     * every later field.
     */
    constructor(parcel: Parcel) : this(
        parcel.readLong(),
        parcel.readLong(),
        parcel.readLong(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt() != 0,
        parcel.readLong(),
        parcel.readString()!!,
        parcel.readLong(),
        if (parcel.readInt() == 0) null else parcel.readLong(),
        if (parcel.readInt() == 0) null else parcel.readLong(),
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(taskId)
        parcel.writeLong(type)
        parcel.writeLong(task_category_id)
        parcel.writeString(subject)
        parcel.writeString(description)
        // The boolean is stored as 1 or 0, and the reader treats any non-zero int as true.
        parcel.writeInt(if (is_completed) 1 else 0)
        parcel.writeLong(user_id)
        parcel.writeString(due_date)
        parcel.writeLong(assignedto_user_id)
        // A 0 flag stands for null and no long follows; for example, patient_user_id 7 writes 1
        // then 7, while null writes just 0.
        parcel.writeInt(if (patient_user_id == null) 0 else 1)
        patient_user_id?.let { parcel.writeLong(it) }
        parcel.writeInt(if (assignedby_user_id == null) 0 else 1)
        assignedby_user_id?.let { parcel.writeLong(it) }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PutTaskBody> {
        override fun createFromParcel(parcel: Parcel): PutTaskBody {
            return PutTaskBody(parcel)
        }

        override fun newArray(size: Int): Array<PutTaskBody?> {
            return arrayOfNulls(size)
        }
    }
}
