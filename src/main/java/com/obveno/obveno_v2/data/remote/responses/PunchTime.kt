/*
 * Holds one punch time record and turns it into an Android Parcel and back. writeToParcel and the
 * Parcel constructor go through the fields in the same fixed order, so the two must change
 * together. Strings use writeString and readString, which carry null on their own. The nullable
 * Long and ReportFormat fields each get an int flag first: 0 means null, and 1 means a value
 * follows.
 */
package com.obveno.obveno_v2.data.remote.responses

import android.os.Parcel
import android.os.Parcelable

import com.obveno.obveno_v2.data.model.ReportFormat

data class PunchTime(
    val id: Long,
    val careorganization_id: Int,
    val user_id: Int,
    val timein: String?,
    val timeout: String?,
    val timein_longitude:String?,
    val timein_latitude:String?,
    val timeout_longitude:String?,
    val timeout_latitude:String?,
    val timein_createdby_user_id:Long?,
    val timeout_createdby_user_id:Long?,
    val note:String?,
    val reportformats: ReportFormat?
) : Parcelable {
    /**
     * Each flag is read before its value, and a 0 skips that read. So for a null
     * timein_createdby_user_id, the next int read is the timeout flag.
     */
    constructor(parcel: Parcel) : this(
        parcel.readLong(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt().takeIf { it != 0 }?.let { parcel.readLong() },
        parcel.readInt().takeIf { it != 0 }?.let { parcel.readLong() },
        parcel.readString(),
        parcel.readInt().takeIf { it != 0 }?.let { ReportFormat.CREATOR.createFromParcel(parcel) }) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeInt(careorganization_id)
        parcel.writeInt(user_id)
        parcel.writeString(timein)
        parcel.writeString(timeout)
        parcel.writeString(timein_longitude)
        parcel.writeString(timein_latitude)
        parcel.writeString(timeout_longitude)
        parcel.writeString(timeout_latitude)
        if (timein_createdby_user_id == null) {
            parcel.writeInt(0)
        }
        else {
            parcel.writeInt(1)
            parcel.writeLong(timein_createdby_user_id)
        }
        if (timeout_createdby_user_id == null) {
            parcel.writeInt(0)
        }
        else {
            parcel.writeInt(1)
            parcel.writeLong(timeout_createdby_user_id)
        }
        parcel.writeString(note)
        // After flag 1, ReportFormat writes its own fields inline, and the constructor reads them
        // back through ReportFormat.CREATOR at the same position.
        if (reportformats == null) {
            parcel.writeInt(0)
        }
        else {
            parcel.writeInt(1)
            reportformats.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android looks up this companion by the name CREATOR to rebuild PunchTime objects and arrays.
     */
    companion object CREATOR : Parcelable.Creator<PunchTime> {
        override fun createFromParcel(parcel: Parcel): PunchTime {
            return PunchTime(parcel)
        }

        override fun newArray(size: Int): Array<PunchTime?> {
            return arrayOfNulls(size)
        }
    }

}
