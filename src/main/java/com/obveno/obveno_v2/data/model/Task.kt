/*
 * Represents a task with its type, categories, subject, dates, several user ids, completion flags
 * and a loading flag, and makes it Parcelable. writeToParcel and createFromParcel share one field
 * order. The nested category travels as its own Parcelable, and nullable Booleans and Longs use
 * tagged values so that null survives.
 */
package com.obveno.obveno_v2.data.model

import android.os.Parcel
import android.os.Parcelable

data class Task @JvmOverloads constructor(
    var id: Long = 0,
    var type: String? = null,
    var type_id: Long = 0,
    var patienttask_category_id: Long = 0,
    var task_category_id: Long = 0,
    var category: TaskCategory? = null,
    var subject: String? = null,
    var description: String? = null,
    var created: String? = null,
    var due_date: String? = null,
    var createdby_user_id: Long = 0,
    var patient_user_id: Long = 0,
    var user_id: Long = 0,
    var assignedto_user_id: Long = 0,
    var is_completed: Boolean? = null,
    var internal_use_only: Boolean? = null,
    var isLoading: Boolean = false,
    var assignedby_user_id: Long? = null,
    var display_assigned_to_user_id: Long = 0
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeString(type)
        parcel.writeLong(type_id)
        parcel.writeLong(patienttask_category_id)
        parcel.writeLong(task_category_id)
        // category is written with writeParcelable, which records its class name, so
        // createFromParcel reads it back with TaskCategory's class loader. A null category is
        // written as a null marker and comes back as null.
        parcel.writeParcelable(category, flags)
        parcel.writeString(subject)
        parcel.writeString(description)
        parcel.writeString(created)
        parcel.writeString(due_date)
        parcel.writeLong(createdby_user_id)
        parcel.writeLong(patient_user_id)
        parcel.writeLong(user_id)
        parcel.writeLong(assignedto_user_id)
        // is_completed and internal_use_only have three states: writeValue keeps true, false and
        // null apart. isLoading, below, is non-null and is packed as 1 or 0.
        parcel.writeValue(is_completed)
        parcel.writeValue(internal_use_only)
        parcel.writeInt(if (isLoading) 1 else 0)
        // assignedby_user_id is optional and goes through writeValue. display_assigned_to_user_id,
        // by contrast, is a raw Long that defaults to 0.
        parcel.writeValue(assignedby_user_id)
        parcel.writeLong(display_assigned_to_user_id)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Task> {
        override fun createFromParcel(parcel: Parcel): Task {
            // Reads fields in exactly the order they were written. Raw Longs are interleaved with
            // strings, so one extra or missing read shifts every later field.
            return Task(
                parcel.readLong(),
                parcel.readString(),
                parcel.readLong(),
                parcel.readLong(),
                parcel.readLong(),
                parcel.readParcelable(TaskCategory::class.java.classLoader),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readLong(),
                parcel.readLong(),
                parcel.readLong(),
                parcel.readLong(),
                parcel.readValue(Boolean::class.java.classLoader) as Boolean?,
                parcel.readValue(Boolean::class.java.classLoader) as Boolean?,
                parcel.readInt() != 0,
                parcel.readValue(Long::class.java.classLoader) as Long?,
                parcel.readLong()
            )
        }

        override fun newArray(size: Int): Array<Task?> {
            return arrayOfNulls(size)
        }
    }
}
