/*
 * Holds one contact type entry with an optional nested detail and parcels it field by field; the
 * detail follows a 0 or 1 flag that the Parcel constructor reads back in the same order.
 */
package com.obveno.obveno_v2.data.model

import android.os.Parcel
import android.os.Parcelable

data class ContactType(
    val id: Long = 0,
    val patientcontact_id: Long = 0,
    val contact_type_id: Long = 0,
    val contact_type: ContactTypeDetail?
) : Parcelable {
    constructor(parcel: Parcel) : this(parcel.readLong(), parcel.readLong(), parcel.readLong(), if (parcel.readInt() != 0) ContactTypeDetail.CREATOR.createFromParcel(parcel) else null)
    /**
     * Write order must match the constructor's read order.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) { parcel.writeLong(id); parcel.writeLong(patientcontact_id); parcel.writeLong(contact_type_id); if (contact_type == null) parcel.writeInt(0) else { parcel.writeInt(1); contact_type.writeToParcel(parcel, flags) } }
    override fun describeContents(): Int = 0
    companion object CREATOR : Parcelable.Creator<ContactType> { override fun createFromParcel(parcel: Parcel) = ContactType(parcel); override fun newArray(size: Int) = arrayOfNulls<ContactType>(size) }
}
