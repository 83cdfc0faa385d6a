/*
 * Carries one contact record tied to a patient, with its nested relationship type, profile and
 * contact types, and flattens it into an Android Parcel and back. The Parcel constructor and
 * writeToParcel must stay in step: each field is written and read in the same order, and each
 * nullable nested value is preceded by an int flag.
 */
package com.obveno.obveno_v2.data.model

import android.os.Parcel
import android.os.Parcelable

data class Contact(
    val id: Long = 0,
    val patient_user_id: Long = 0,
    val relationship_type_id: Long = 0,
    val securityrole_id: Long = 0,
    val is_invited: Int = 0,
    val is_deleted: Int = 0,
    val created: String? = "",
    val createdby_user_id: Long = 0,
    val relationship_type: RelationshipType?,
    val contact: UserProfile?,
    val contact_types: List<ContactType>?
) : Parcelable {
    /**
     * Reads fields in exactly the order writeToParcel wrote them; reordering either side shifts
     * every later read onto the wrong bytes.
     */
    constructor(parcel: Parcel) : this(
        parcel.readLong(),
        parcel.readLong(),
        parcel.readLong(),
        parcel.readLong(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readString(),
        parcel.readLong(),
        if (parcel.readInt() != 0) RelationshipType.CREATOR.createFromParcel(parcel) else null,
        if (parcel.readInt() != 0) UserProfile.CREATOR.createFromParcel(parcel) else null,
        if (parcel.readInt() != 0) {
            // The list is stored as a count followed by that many items, so an empty list (flag 1,
            // count 0) comes back empty rather than null.
            val n = parcel.readInt()
            val list = ArrayList<ContactType>(n)
            repeat(n) { list.add(ContactType.CREATOR.createFromParcel(parcel)) }
            list
        } else null
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeLong(patient_user_id)
        parcel.writeLong(relationship_type_id)
        parcel.writeLong(securityrole_id)
        parcel.writeInt(is_invited)
        parcel.writeInt(is_deleted)
        parcel.writeString(created)
        parcel.writeLong(createdby_user_id)
        // Writes 0 for null, or 1 followed by the nested object, matching the flag checks in the
        // Parcel constructor.
        if (relationship_type == null) parcel.writeInt(0) else { parcel.writeInt(1); relationship_type.writeToParcel(parcel, flags) }
        if (contact == null) parcel.writeInt(0) else { parcel.writeInt(1); contact.writeToParcel(parcel, flags) }
        if (contact_types == null) parcel.writeInt(0) else { parcel.writeInt(1); parcel.writeInt(contact_types.size); contact_types.forEach { it.writeToParcel(parcel, flags) } }
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<Contact> {
        override fun createFromParcel(parcel: Parcel) = Contact(parcel)
        override fun newArray(size: Int) = arrayOfNulls<Contact>(size)
    }
}
