/*
 * Holds one task record, with the JSON key TaskTypes mapped to taskTypes, and makes it Parcelable
 * so it can be passed between Android components. writeToParcel writes each field in declaration
 * order, and Creator.createFromParcel reads them back in that same order, so the two must always
 * change together. Booleans are written as 1 or 0 ints. The nullable assignedby_user_id is written
 * after a presence flag.
 */
package com.obveno.obveno_v2.data.remote.responses

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class UpdateTask(
    val id: Long,
    val task_type_id: Long,
    val createdby_user_id: Long,
    val user_id: Long,
    val assignedto_user_id: Long,
    val subject: String? ="",
    val description: String? ="",
    val internal_use_only: Boolean,
    val created: String? ="",
    val due_date: String? ="",
    val is_deleted: Int,
    val task_category_id: Long,
    @SerializedName("TaskTypes") val taskTypes: TaskTypes?,
    val is_completed: Boolean,
    val assignedby_user_id: Long?,
    val patient_user_id: Long
) : Parcelable {

    /**
     * The order of these writes defines the parcel layout, so any reordering must be mirrored in
     * createFromParcel.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeLong(task_type_id)
        parcel.writeLong(createdby_user_id)
        parcel.writeLong(user_id)
        parcel.writeLong(assignedto_user_id)
        parcel.writeString(subject)
        parcel.writeString(description)
        parcel.writeInt(if (internal_use_only) 1 else 0)
        parcel.writeString(created)
        parcel.writeString(due_date)
        parcel.writeInt(is_deleted)
        parcel.writeLong(task_category_id)
        parcel.writeParcelable(taskTypes, flags)
        parcel.writeInt(if (is_completed) 1 else 0)
        // A single 0 marks null; otherwise a 1 is written and then the id, so 42 is written as 1
        // followed by 42.
        if (assignedby_user_id == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeLong(assignedby_user_id)
        }
        parcel.writeLong(patient_user_id)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<UpdateTask> {
        override fun createFromParcel(parcel: Parcel): UpdateTask {
            // Arguments are read in exactly the order writeToParcel wrote them, and the flag int
            // decides whether assignedby_user_id becomes null.
            return UpdateTask(
                parcel.readLong(),
                parcel.readLong(),
                parcel.readLong(),
                parcel.readLong(),
                parcel.readLong(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt() != 0,
                parcel.readString(),
                parcel.readString(),
                parcel.readInt(),
                parcel.readLong(),
                parcel.readParcelable(UpdateTask::class.java.classLoader),
                parcel.readInt() != 0,
                if (parcel.readInt() == 0) null else parcel.readLong(),
                parcel.readLong())
        }

        override fun newArray(size: Int): Array<UpdateTask?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<UpdateTask> = Creator()
    }
}
