/*
 * Holds one set record's optional fields and lets Android pass it between components as a
 * Parcelable. writeToParcel and the Parcel constructor must list the fields in the same order with
 * the same types, because a Parcel is read back strictly in sequence. Each nullable number goes
 * out as a 0 or 1 presence marker, followed by the value only when it is present. Strings go
 * straight through writeString and readString, which carry null themselves.
 */
package com.obveno.obveno_v2.data.model

import android.os.Parcel
import android.os.Parcelable

data class ClientgroupSets(
    val id: Long?,
    val organisation_id: Long?,
    val name: String?,
    val description: String?,
    val createdby_user_id: Long?,
    val created: String?,
    val colour: String?,
    val is_deleted: Int?,
    val clientgroup_set_export_relates_id: Int?,
    val minimum_data_set: Int?,
    val tax_treatment: Int?
) : Parcelable {
    /**
     * Reads each marker first. A 0 gives null and skips the value, so id=5 comes back from the
     * pair 1, 5L, while a null id uses only one int.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt().let { if (it == 0) null else parcel.readLong() },
        parcel.readInt().let { if (it == 0) null else parcel.readLong() },
        parcel.readString(),
        parcel.readString(),
        parcel.readInt().let { if (it == 0) null else parcel.readLong() },
        parcel.readString(),
        parcel.readString(),
        parcel.readInt().let { if (it == 0) null else parcel.readInt() },
        parcel.readInt().let { if (it == 0) null else parcel.readInt() },
        parcel.readInt().let { if (it == 0) null else parcel.readInt() },
        parcel.readInt().let { if (it == 0) null else parcel.readInt() }
    )

    /**
     * Every branch writes the marker before the value. Dropping or reordering a line would shift
     * all later reads in the constructor.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (id == null) parcel.writeInt(0) else {parcel.writeInt(1); parcel.writeLong(id)}
        if (organisation_id == null) parcel.writeInt(0) else {parcel.writeInt(1); parcel.writeLong(organisation_id)}
        parcel.writeString(name)
        parcel.writeString(description)
        if (createdby_user_id == null) parcel.writeInt(0) else {parcel.writeInt(1); parcel.writeLong(createdby_user_id)}
        parcel.writeString(created)
        parcel.writeString(colour)
        // The Int fields use writeInt after their marker, so the constructor must use readInt
        // here. Reading a Long instead would consume extra bytes and misalign everything after it.
        if (is_deleted == null) parcel.writeInt(0) else {parcel.writeInt(1); parcel.writeInt(is_deleted)}
        if (clientgroup_set_export_relates_id == null) parcel.writeInt(0) else {parcel.writeInt(1); parcel.writeInt(clientgroup_set_export_relates_id)}
        if (minimum_data_set == null) parcel.writeInt(0) else {parcel.writeInt(1); parcel.writeInt(minimum_data_set)}
        if (tax_treatment == null) parcel.writeInt(0) else {parcel.writeInt(1); parcel.writeInt(tax_treatment)}
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * The Parcelable framework looks this object up under the name CREATOR. newArray only
     * allocates null slots.
     */
    companion object CREATOR : Parcelable.Creator<ClientgroupSets> {
        override fun createFromParcel(parcel: Parcel): ClientgroupSets {
            return ClientgroupSets(parcel)
        }

        override fun newArray(size: Int): Array<ClientgroupSets?> {
            return arrayOfNulls(size)
        }
    }
}
