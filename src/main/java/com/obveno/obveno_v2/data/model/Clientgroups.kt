/*
 * Carries one group record, with optional ids, text, colour and integer settings, across Android
 * Parcels. The Parcel constructor must read fields in exactly the order and width that
 * writeToParcel writes them. Each nullable Long or Int is prefixed by an int marker where 0 means
 * null and 1 means a value follows. CREATOR builds instances from a Parcel through that
 * constructor.
 */
package com.obveno.obveno_v2.data.model

import android.os.Parcel
import android.os.Parcelable

data class Clientgroups(
    val id: Long?,
    val organisation_id: Long?,
    val clientgroup_set_id: Long?,
    val name: String?,
    val description: String?,
    val reference: String?,
    val colour: String?,
    val display: Int?,
    val show_to_other_circles: Int?,
    val include_on_emergency_report: Int?,
    val tax_required: Int?
) : Parcelable {
    /**
     * Example: a null clientgroup_set_id leaves a single 0, so the next read starts at the name
     * string rather than at a missing Long.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt().let { if (it == 0) null else parcel.readLong() },
        parcel.readInt().let { if (it == 0) null else parcel.readLong() },
        parcel.readInt().let { if (it == 0) null else parcel.readLong() },
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt().let { if (it == 0) null else parcel.readInt() },
        parcel.readInt().let { if (it == 0) null else parcel.readInt() },
        parcel.readInt().let { if (it == 0) null else parcel.readInt() },
        parcel.readInt().let { if (it == 0) null else parcel.readInt() }
    )

    /**
     * Field order here is the wire format. Adding a field means inserting the matching read at the
     * same position in the constructor.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (id == null) parcel.writeInt(0) else {parcel.writeInt(1); parcel.writeLong(id)}
        if (organisation_id == null) parcel.writeInt(0) else {parcel.writeInt(1); parcel.writeLong(organisation_id)}
        if (clientgroup_set_id == null) parcel.writeInt(0) else {parcel.writeInt(1); parcel.writeLong(clientgroup_set_id)}
        parcel.writeString(name)
        parcel.writeString(description)
        parcel.writeString(reference)
        parcel.writeString(colour)
        // The flag fields after the strings are Ints, so each is written with writeInt and its
        // marker. A non-null value such as 1 becomes the pair 1, 1.
        if (display == null) parcel.writeInt(0) else {parcel.writeInt(1); parcel.writeInt(display)}
        if (show_to_other_circles == null) parcel.writeInt(0) else {parcel.writeInt(1); parcel.writeInt(show_to_other_circles)}
        if (include_on_emergency_report == null) parcel.writeInt(0) else {parcel.writeInt(1); parcel.writeInt(include_on_emergency_report)}
        if (tax_required == null) parcel.writeInt(0) else {parcel.writeInt(1); parcel.writeInt(tax_required)}
    }

    /**
     * Returns 0 because none of the fields are special objects such as file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android finds the creator under the name CREATOR. createFromParcel delegates to the Parcel
     * constructor.
     */
    companion object CREATOR : Parcelable.Creator<Clientgroups> {
        override fun createFromParcel(parcel: Parcel): Clientgroups {
            return Clientgroups(parcel)
        }

        override fun newArray(size: Int): Array<Clientgroups?> {
            return arrayOfNulls(size)
        }
    }
}
