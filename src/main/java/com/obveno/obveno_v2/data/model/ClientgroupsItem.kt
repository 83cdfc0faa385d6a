/*
 * Holds one client group membership record, with nullable ids, dates kept as text and two nested
 * objects, and flattens it into an Android Parcel and back. writeToParcel and createFromParcel
 * must use the same field order, because a Parcel stores no field names and each read takes the
 * next value. Nullable Long and nested values get an int flag first, 0 for null and 1 for present,
 * while strings use Parcel's own null handling.
 */
package com.obveno.obveno_v2.data.model

import android.os.Parcel
import android.os.Parcelable

data class ClientgroupsItem(
    val id: Long?,
    val clientgroup_id: Long?,
    val patient_user_id: Long?,
    val joined: String?,
    val left: String?,
    val created_at: String?,
    val deleted_at: String?,
    val clientgroups: Clientgroups?,
    val clientgroup_sets: ClientgroupSets?
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest)
        {
            // A null id writes only the 0 flag and no long, so the reader checks the flag first;
            // id 42 writes 1 then 42.
            if (id == null) writeInt(0)
            else {
                writeInt(1)
                writeLong(id)
            }

            if (clientgroup_id == null) writeInt(0)
            else {
                writeInt(1)
                writeLong(clientgroup_id)
            }

            if (patient_user_id == null) writeInt(0)
            else {
                writeInt(1)
                writeLong(patient_user_id)
            }
            writeString(joined)
            writeString(left)
            writeString(created_at)
            writeString(deleted_at)

            // The nested object writes its fields into this same parcel right after the flag, and
            // createFromParcel reads them back at this point.
            if (clientgroups != null) {
                writeInt(1)
                clientgroups.writeToParcel(dest, flags)
            } else {
                writeInt(0)

            }

            if (clientgroup_sets != null) {
                writeInt(1)
                clientgroup_sets.writeToParcel(dest, flags)
            } else {
                writeInt(0)

            }

        }
    }

    companion object CREATOR : Parcelable.Creator<ClientgroupsItem> {
        override fun createFromParcel(parcel: Parcel): ClientgroupsItem {
            return ClientgroupsItem(
                if (parcel.readInt() == 0) null else parcel.readLong(),
                if (parcel.readInt() == 0) null else parcel.readLong(),
                if (parcel.readInt() == 0) null else parcel.readLong(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else Clientgroups.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else ClientgroupSets.createFromParcel(parcel)


            )
        }

        override fun newArray(size: Int): Array<ClientgroupsItem?> {
            return arrayOfNulls(size)
        }
    }
}
