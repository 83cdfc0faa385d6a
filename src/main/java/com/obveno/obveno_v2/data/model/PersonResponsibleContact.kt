/*
 * Holds one responsible contact and packs it into a Parcel: a nullable Long id behind a presence
 * flag, then three strings, which the Parcel constructor reads back in the same order.
 */
package com.obveno.obveno_v2.data.model

import android.os.Parcel
import android.os.Parcelable

data class PersonResponsibleContact(
    val id: Long?,
    val organisation_contact_id: String?,
    val first_name: String?,
    val last_name: String
) : Parcelable {
    /**
     * A leading 0 means no Long follows and the id is null; last_name is non-null, so its read is
     * asserted with !!.
     */
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else parcel.readLong(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()!!
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Parcel has no nullable Long, so an Int flag goes first: a null id writes only 0, and 42
        // writes 1 then 42.
        if (id == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(id)
        }
        parcel.writeString(organisation_contact_id)
        parcel.writeString(first_name)
        parcel.writeString(last_name)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PersonResponsibleContact> = object : Parcelable.Creator<PersonResponsibleContact> {
            override fun createFromParcel(parcel: Parcel): PersonResponsibleContact = PersonResponsibleContact(parcel)
            override fun newArray(size: Int): Array<PersonResponsibleContact?> = arrayOfNulls(size)
        }
    }
}
