/*
 * Holds one user's connection profile, including name, contact, address, picture and
 * staff-allocation details, together with UI state such as whether the item is added or selected.
 * It implements Parcelable so it can travel between Android components. The secondary constructor
 * and writeToParcel must handle fields in exactly the same order, because a Parcel stores only raw
 * values in sequence and carries no field names. Nullable nested objects and the nullable trailing
 * id are each preceded by an int flag: 0 means null, 1 means a value follows.
 */
package com.obveno.obveno_v2.data.model

import android.os.Parcel
import android.os.Parcelable

/**
 * Every property has a default except careorganisation_id, so any direct construction must pass it
 * explicitly. item_position starts at -1 rather than 0.
 */
data class Connection(
    var user_id: Long = 0,

    var username: String? = "",

    var system_user: Int = 0,

    var first_name: String? = "",

    var middle_name: String? = "",

    var last_name: String? = "",

    var nick_name: String? = "",

    var gender: String? = "",

    var date_of_birth: String? = "",

    var landline: String? = "",

    var email: String? = "",

    var mobile: String? = "",

    var skype: String? = "",

    var longitude: Double = 0.0,

    var latitude: Double = 0.0,

    var unit_number: String? = "",

    var street_number: String? = "",

    var street_name: String? = "",

    var suburb: String? = "",

    var state: String? = "",

    var postal_code: String? = "",

    var profile_picture_mime_type: String? = "",

    var profile_picture_url: String? = "",

    var background_mime_type: String? = "",

    var background_url: String? = "",

    var patient_relationships: List<PatientRelationship>? = null,

    var language: Language? = null,

    var country: Country? = null,

    var salutation: Salutation? = null,

    var is_staff: Int = 0,

    var allocated_care_manager_user_id: Long = 0,

    var allocated_rostering_consultant: Long = 0,

    var allocated_scheduling_consultant: Long = 0,

    var user_type: String? = "",

    var status: String? = "",

    var careorganization_users: CareOrganizationUser? = null,

    var full_name: String = "",

    var is_added: Boolean = false,

    var item_position: Long = -1L,

    var is_item_selected: Boolean = false,

    var timezone_name: String? = null,
    var careorganisation_id: Long?
) : Parcelable {

    // Reads fields in the order writeToParcel writes them. Adding, removing or reordering a field
    // on only one side shifts every later read, so later fields get the wrong values.
    constructor(parcel: Parcel) : this(
        parcel.readLong(),
        parcel.readString(),
        parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readDouble(),
        parcel.readDouble(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else {
            // Element count followed by each relationship written without a null marker
            val size = parcel.readInt()
            // Pre-sizing to the written count avoids regrowth; a count of 0 gives an empty list,
            // not null, because null was already signalled by the 0 flag.
            val relationships = ArrayList<PatientRelationship>(size)
            for (i in 0 until size) {
                // The nested creator consumes exactly the bytes that
                // PatientRelationship.writeToParcel produced for one element, so the loop stays
                // aligned for the next element.
                relationships.add(PatientRelationship.CREATOR.createFromParcel(parcel))
            }
            relationships
        },
        if (parcel.readInt() == 0) null else Language.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else Country.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else Salutation.CREATOR.createFromParcel(parcel),
        parcel.readInt(),
        parcel.readLong(),
        parcel.readLong(),
        parcel.readLong(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else CareOrganizationUser.CREATOR.createFromParcel(parcel),
        parcel.readString()!!,
        parcel.readInt() != 0,
        parcel.readLong(),
        parcel.readInt() != 0,
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readLong()
    )

    // Writes each field in declaration order, matching the parcel constructor read for read.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(user_id)
        parcel.writeString(username)
        parcel.writeInt(system_user)
        parcel.writeString(first_name)
        parcel.writeString(middle_name)
        parcel.writeString(last_name)
        parcel.writeString(nick_name)
        parcel.writeString(gender)
        parcel.writeString(date_of_birth)
        parcel.writeString(landline)
        parcel.writeString(email)
        parcel.writeString(mobile)
        parcel.writeString(skype)
        parcel.writeDouble(longitude)
        parcel.writeDouble(latitude)
        parcel.writeString(unit_number)
        parcel.writeString(street_number)
        parcel.writeString(street_name)
        parcel.writeString(suburb)
        parcel.writeString(state)
        parcel.writeString(postal_code)
        parcel.writeString(profile_picture_mime_type)
        parcel.writeString(profile_picture_url)
        parcel.writeString(background_mime_type)
        parcel.writeString(background_url)
        // The local copy lets the compiler smart-cast the mutable property to non-null for the
        // size and loop below.
        val relationships = patient_relationships
        if (relationships == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // Writes the count before the elements so the reader knows how many to create, for
            // example 1, 2, A, B for a two-item list.
            parcel.writeInt(relationships.size)
            for (relationship in relationships) {
                relationship.writeToParcel(parcel, flags)
            }
        }
        // The elvis branch runs only when language is null, because let returns Unit here, which
        // is never null. A present value is written as 1 followed by its own fields.
        language?.let {
            parcel.writeInt(1)
            it.writeToParcel(parcel, flags)
        } ?: parcel.writeInt(0)
        country?.let {
            parcel.writeInt(1)
            it.writeToParcel(parcel, flags)
        } ?: parcel.writeInt(0)
        salutation?.let {
            parcel.writeInt(1)
            it.writeToParcel(parcel, flags)
        } ?: parcel.writeInt(0)
        parcel.writeInt(is_staff)
        parcel.writeLong(allocated_care_manager_user_id)
        parcel.writeLong(allocated_rostering_consultant)
        parcel.writeLong(allocated_scheduling_consultant)
        parcel.writeString(user_type)
        parcel.writeString(status)
        careorganization_users?.let {
            parcel.writeInt(1)
            it.writeToParcel(parcel, flags)
        } ?: parcel.writeInt(0)
        // full_name is non-null, so a string is always written, and the constructor's non-null
        // assertion holds on the round trip.
        parcel.writeString(full_name)
        // Booleans travel as ints, 1 for true and 0 for false, and are read back as != 0.
        parcel.writeInt(if (is_added) 1 else 0)
        parcel.writeLong(item_position)
        parcel.writeInt(if (is_item_selected) 1 else 0)
        parcel.writeString(timezone_name)
        // A null id writes only 0, while an id of 42 writes 1 and then 42, matching the flag check
        // at the end of the constructor.
        careorganisation_id?.let {
            parcel.writeInt(1)
            parcel.writeLong(it)
        } ?: parcel.writeInt(0)
    }

    // Returns 0 because no special contents, such as file descriptors, are flagged.
    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Connection> = object : Parcelable.Creator<Connection> {
            override fun createFromParcel(parcel: Parcel) = Connection(parcel)
            // Returns an array of nulls of the requested size, for the framework to fill when it
            // unparcels arrays.
            override fun newArray(size: Int) = arrayOfNulls<Connection>(size)
        }
    }
}
