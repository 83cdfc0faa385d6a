/*
 * Holds a job offer's id, user_id and status string and moves them through a Parcel. The two Long
 * ids are written raw and read first, in the same order, followed by the nullable status string.
 */
package com.obveno.obveno_v2.data.model

import android.os.Parcel
import android.os.Parcelable

data class JobOffer(
    var id: Long = 0,
    var user_id: Long = 0,
    var status: String? = null
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeLong(user_id)
        parcel.writeString(status)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<JobOffer> {
        override fun createFromParcel(parcel: Parcel): JobOffer {
            return JobOffer(
                parcel.readLong(),
                parcel.readLong(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<JobOffer?> {
            return arrayOfNulls(size)
        }
    }
}
