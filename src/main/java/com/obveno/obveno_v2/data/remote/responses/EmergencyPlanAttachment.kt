/*
 * Carries an emergency-plan attachment record and its creator, and lets Android pass both between
 * components as Parcelables. Each class writes its fields to a Parcel in declaration order. Each
 * rebuilds itself by reading the same sequence back through its Parcel constructor, which its
 * CREATOR companion calls. The creator's fields are written inline into the attachment's stream,
 * so both layouts share one read position and must stay in step.
 */
package com.obveno.obveno_v2.data.remote.responses

import android.os.Parcel
import android.os.Parcelable

data class EmergencyPlanAttachment(
    val id: Long,
    val patient_emergencyplan_id: Long,
    val title: String?,
    val description: String?,
    val resource_id: Long,
    val file_name: String,
    val mime_type: String,
    val created_at: String,
    val created_by: CreatedBy,
    val status: String?,
    val url: String
) : Parcelable {
    data class CreatedBy(
        val user_id: Long,
        val first_name: String,
        val middle_name: String?,
        val last_name: String
    ) : Parcelable {
        /**
         * Reads fields in the same order writeToParcel writes them. The !! on first_name and
         * last_name throws if a null was written, while middle_name may come back null.
         */
        constructor(parcel: Parcel) : this(
            parcel.readLong(),
            parcel.readString()!!,
            parcel.readString(),
            parcel.readString()!!
        )

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeLong(user_id)
            parcel.writeString(first_name)
            parcel.writeString(middle_name)
            parcel.writeString(last_name)
        }

        override fun describeContents(): Int = 0

        companion object CREATOR : Parcelable.Creator<CreatedBy> {
            override fun createFromParcel(parcel: Parcel): CreatedBy = CreatedBy(parcel)
            override fun newArray(size: Int): Array<CreatedBy?> = arrayOfNulls(size)
        }
    }

    constructor(parcel: Parcel) : this(
        parcel.readLong(),
        parcel.readLong(),
        parcel.readString(),
        parcel.readString(),
        parcel.readLong(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        CreatedBy(parcel),
        parcel.readString(),
        parcel.readString()!!
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeLong(patient_emergencyplan_id)
        parcel.writeString(title)
        parcel.writeString(description)
        parcel.writeLong(resource_id)
        parcel.writeString(file_name)
        parcel.writeString(mime_type)
        parcel.writeString(created_at)
        // Writes the creator's four fields inline with no type marker. The Parcel constructor must
        // therefore read them with CreatedBy(parcel) at exactly this point, between created_at and
        // status.
        created_by.writeToParcel(parcel, flags)
        parcel.writeString(status)
        parcel.writeString(url)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<EmergencyPlanAttachment> {
        override fun createFromParcel(parcel: Parcel): EmergencyPlanAttachment = EmergencyPlanAttachment(parcel)
        override fun newArray(size: Int): Array<EmergencyPlanAttachment?> = arrayOfNulls(size)
    }
}
