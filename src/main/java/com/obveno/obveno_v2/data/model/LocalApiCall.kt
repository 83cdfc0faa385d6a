/*
 * Holds one locally stored API call, with its payload, endpoint and sync flag, and makes it
 * Parcelable. Fields are written and read back in one fixed order, with a 0/1 int flag ahead of
 * each nullable number.
 */
package com.obveno.obveno_v2.data.model

import android.os.Parcel
import android.os.Parcelable

data class LocalApiCall (
    var id: Long = 0,
    var type: String?,
    var timestamp: String?,
    var related_id: Long?,
    var payload: String?,
    var object_type: String?,
    var object_id: Long?,
    var is_done_syncing: Int?,
    var endpoint: String?,
    var call_type: String?
) : Parcelable {

    /**
     * id is read as a plain long with no flag because it is non-null and writeToParcel writes it
     * first.
     */
    constructor(parcel: Parcel) : this(
        parcel.readLong(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readLong(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readLong(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        parcel.readString()
    )


    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(id)
        dest.writeString(type)
        dest.writeString(timestamp)
        // The !! is needed because related_id is a var, so Kotlin cannot smart-cast it after the
        // null check. The same applies to object_id and is_done_syncing.
        if (related_id == null) dest.writeInt(0)
        else {
            dest.writeInt(1)
            dest.writeLong(related_id!!)
        }
        dest.writeString(payload)
        dest.writeString(object_type)
        if (object_id == null) dest.writeInt(0)
        else {
            dest.writeInt(1)
            dest.writeLong(object_id!!)
        }
        // When set, is_done_syncing writes two ints, e.g. 1 then its value; when null it writes a
        // single 0. The reader checks the first int before reading the second.
        if (is_done_syncing == null) dest.writeInt(0)
        else {
            dest.writeInt(1)
            dest.writeInt(is_done_syncing!!)
        }
        dest.writeString(endpoint)
        dest.writeString(call_type)
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Lets Android rebuild a LocalApiCall from a parcel or allocate a null-filled array of the
     * requested size.
     */
    companion object CREATOR : Parcelable.Creator<LocalApiCall> {
        override fun createFromParcel(parcel: Parcel): LocalApiCall {
            return LocalApiCall(parcel)
        }

        override fun newArray(size: Int): Array<LocalApiCall?> {
            return arrayOfNulls(size)
        }
    }
}
