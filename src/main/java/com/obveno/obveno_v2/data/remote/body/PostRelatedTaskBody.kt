/*
 * Parcels a related-task reference made of an optional numeric id and a name. The id travels
 * behind a 0/1 presence flag and the name as a nullable string, and CREATOR reads them in that
 * same order.
 */
package com.obveno.obveno_v2.data.remote.body

import android.os.Parcel
import android.os.Parcelable

data class PostRelatedTaskBody(var id: Long?=null, var name: String?=null) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        val taskId = id
        if (taskId == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeLong(taskId)
        }
        // writeString accepts null, so a missing name needs no presence flag.
        dest.writeString(name)
    }

    companion object CREATOR : Parcelable.Creator<PostRelatedTaskBody> {
        override fun createFromParcel(parcel: Parcel): PostRelatedTaskBody {
            return PostRelatedTaskBody(
                if (parcel.readInt() == 0) null else parcel.readLong(),
                parcel.readString())
        }

        override fun newArray(size: Int): Array<PostRelatedTaskBody?> {
            return arrayOfNulls(size)
        }
    }
}
