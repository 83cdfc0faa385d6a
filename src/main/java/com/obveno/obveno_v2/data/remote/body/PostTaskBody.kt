/*
 * Parcels a task body with seven required fields and two optional user ids. It writes them in
 * declaration order and reads them back positionally through CREATOR.
 */
package com.obveno.obveno_v2.data.remote.body

import android.os.Parcel
import android.os.Parcelable

data class PostTaskBody(

    val task_type_id: Long,
    val patienttask_category_id: Long,
    val subject: String,
    val description: String,
    val assignedto_user_id: Long,
    val due_date: String,
    val user_id: Long,
    val patient_user_id: Long?,
    val assignedby_user_id: Long?

) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(task_type_id)
        parcel.writeLong(patienttask_category_id)
        parcel.writeString(subject)
        parcel.writeString(description)
        parcel.writeLong(assignedto_user_id)
        parcel.writeString(due_date)
        parcel.writeLong(user_id)
        // Only the two nullable ids get a 0/1 presence flag, and the required Longs are written
        // bare. Any change to the write order here must be matched in createFromParcel.
        val patientUserId = patient_user_id
        if (patientUserId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(patientUserId)
        }
        val assignedByUserId = assignedby_user_id
        if (assignedByUserId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(assignedByUserId)
        }
    }

    companion object CREATOR : Parcelable.Creator<PostTaskBody> {
        override fun createFromParcel(parcel: Parcel): PostTaskBody {
            // The three readString()!! calls assert that the strings are present. writeToParcel
            // always writes them from non-null properties, so a null read means the parcel does
            // not match this layout, and it throws NullPointerException.
            return PostTaskBody(
                parcel.readLong(),
                parcel.readLong(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readLong(),
                parcel.readString()!!,
                parcel.readLong(),
                if (parcel.readInt() == 0) null else parcel.readLong(),
                if (parcel.readInt() == 0) null else parcel.readLong()
            )
        }

        override fun newArray(size: Int): Array<PostTaskBody?> {
            return arrayOfNulls(size)
        }
    }

}
