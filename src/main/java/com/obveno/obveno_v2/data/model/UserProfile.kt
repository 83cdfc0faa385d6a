/*
 * UserProfile holds a user's personal, contact, address, identity and organisation data, and can
 * be passed between Android components as a Parcelable. writeToParcel flattens the fields into a
 * Parcel one after another in constructor order. CREATOR.createFromParcel rebuilds the object by
 * reading the same values back in that same order and passing them straight to the constructor.
 * The Parcel carries no field names, so its layout is defined only by the order of the writes.
 * Adding, removing or reordering a field therefore needs the same change in both methods at the
 * same position, or every later value is read into the wrong field.
 */
package com.obveno.obveno_v2.data.model

import android.os.Parcel
import android.os.Parcelable
import com.obveno.obveno_v2.data.remote.responses.Department

/**
 * Every constructor parameter has a default, so Kotlin also generates a no-argument constructor.
 * createFromParcel passes all arguments by position, so the order of this parameter list is the
 * order of the Parcel layout.
 */
data class UserProfile(
    var user_id: Long = 0,
    var salutation: Salutation? = null,
    var first_name: String? = "",
    var middle_name: String? = "",
    var last_name: String? = "",
    var username: String? = "",
    var system_user: Int = 0,
    var force_changepassword: Int = 0,
    var nick_name: String? = "",
    var profile_overview: String? = "",
    var profile_picture: ResponseImage? = null,
    var background_header: ResponseImage? = null,
    var region: List<Region>? = null,
    var country: Country? = null,
    var mobile: String? = "",
    var landline: String? = "",
    var skype_id: String? = "",
    var email: String? = "",
    var timezone_name: String? = "",
    var unit_number: String? = "",
    var street_number: String? = "",
    var street_name: String? = "",
    var longitude: Double  = 0.0,
    var latitude: Double = 0.0,
    var suburb: String? = "",
    var state: String? = "",
    var postal_code: String? = "",
    var address_description: String? = "",
    var discussion_id: Long = 0,
    var gender: String? = "",
    var organisation_global_id: String? = "",
    var created: String? = "",
    var modified_at: String? = "",
    var using_pseudonym: Int = 0,
    var language: Language? = null,
    var date_of_birth: String? = "",
    var birth_country_id: Long? = 0,
    var birth_country: BirthCountry? = null,
    var dob_is_estimate: Int = 0,
    var contact_alerts: String? = "",
    var care_type: String? = "",
    var slk: String? = "",
    var dva_card_status: String? = "",
    var concession_number: String? = "",
    var highschool_details: HighSchool? = null,
    var careorganization_users: CareOrganizationUser? = null,
    var organization_reference: String? = "",
    var department_number: String? = "",
    var medicare_card_number: String? = "",
    var medicare_card_irn: String? = "",
    var dva_file_number: String? = "",
    var medicare_card_expiry: String? = "",
    var centrelink_crn: String? = "",
    var myagedcare_number: String? = "",
    var ndis_number: String? = "",
    var careorganisation_id: Long? = null,
    var departments: List<Department>? = null,
    var leadsource_id: String? = null,
    var leadsource_medium_id: String? = null
) : Parcelable {

    // Returning 0 declares that the written data contains no file descriptors.
    override fun describeContents(): Int {
        return 0
    }

    // Nullable objects, lists and Longs are preceded by a 0/1 presence flag
    override fun writeToParcel(out: Parcel, flags: Int) {

        // user_id is written first because createFromParcel's first constructor argument reads a
        // Long.
        out.writeLong(user_id)
        // The writer puts an Int flag first: 0 means null, 1 means the object follows. The reader
        // checks this flag before it tries to build a Salutation.
        if (salutation == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            // Nested objects write their own fields inline into the same Parcel. The matching
            // CREATOR on the read side must consume exactly those bytes, or the fields that follow
            // shift.
            salutation!!.writeToParcel(out, flags)
        }
        // writeString accepts null and readString returns it, so nullable strings are written
        // without a presence flag.
        out.writeString(first_name)
        out.writeString(middle_name)
        out.writeString(last_name)
        out.writeString(username)
        out.writeInt(system_user)
        out.writeInt(force_changepassword)
        out.writeString(nick_name)
        out.writeString(profile_overview)
        if (profile_picture == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            profile_picture!!.writeToParcel(out, flags)
        }
        if (background_header == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            background_header!!.writeToParcel(out, flags)
        }
        // Lists are written as a presence flag, then the element count, then each element in turn.
        // For example, two regions write 1, 2 and then two Region bodies. An empty list writes 1,
        // 0 and comes back as an empty list rather than null.
        if (region == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(region!!.size)
            region!!.forEach {
                it.writeToParcel(out, flags)
            }
        }
        if (country == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            country!!.writeToParcel(out, flags)
        }
        out.writeString(mobile)
        out.writeString(landline)
        out.writeString(skype_id)
        out.writeString(email)
        out.writeString(timezone_name)
        out.writeString(unit_number)
        out.writeString(street_number)
        out.writeString(street_name)
        // Longitude comes before latitude here and in createFromParcel. Both are doubles, so
        // swapping only one side would exchange the coordinates without any error.
        out.writeDouble(longitude)
        out.writeDouble(latitude)
        out.writeString(suburb)
        out.writeString(state)
        out.writeString(postal_code)
        out.writeString(address_description)
        out.writeLong(discussion_id)
        out.writeString(gender)
        out.writeString(organisation_global_id)
        out.writeString(created)
        out.writeString(modified_at)
        out.writeInt(using_pseudonym)
        // A null language writes only the 0 flag and nothing else.
        if (language == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1)
            language!!.writeToParcel(out, flags)
        }
        out.writeString(date_of_birth)
        // birth_country_id defaults to 0 rather than null, so a default profile writes flag 1
        // followed by 0L. Only an explicit null writes just the 0 flag.
        if (birth_country_id == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1);
            out.writeLong(birth_country_id!!)
        }
        if (birth_country == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            birth_country!!.writeToParcel(out, flags)
        }
        // These Int fields are written as plain ints with no presence flag.
        out.writeInt(dob_is_estimate)
        out.writeString(contact_alerts)
        out.writeString(care_type)
        out.writeString(slk)
        out.writeString(dva_card_status)
        out.writeString(concession_number)
        // High-school details and care-organisation user are optional nested objects and follow
        // the same flag-then-body scheme.
        if (highschool_details == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            highschool_details!!.writeToParcel(out, flags)
        }
        if (careorganization_users == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            careorganization_users!!.writeToParcel(out, flags)
        }
        out.writeString(organization_reference)
        out.writeString(department_number)
        out.writeString(medicare_card_number)
        out.writeString(medicare_card_irn)
        out.writeString(dva_file_number)
        out.writeString(medicare_card_expiry)
        out.writeString(centrelink_crn)
        out.writeString(myagedcare_number)
        out.writeString(ndis_number)
        // careorganisation_id defaults to null, so a default profile writes only the 0 flag here
        // and reads it back as null.
        if (careorganisation_id == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeLong(careorganisation_id!!)
        }
        // The departments list uses the same flag, count and elements layout as region.
        if (departments == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(departments!!.size)
            departments!!.forEach {
                it.writeToParcel(out, flags)
            }
        }
        // These two strings are the last values written, and they must also be the last values
        // read.
        out.writeString(leadsource_id)
        out.writeString(leadsource_medium_id)
    }

    // Naming the companion object CREATOR gives UserProfile the static CREATOR field that
    // Android's Parcelable machinery looks up to unmarshal the class.
    companion object CREATOR : Parcelable.Creator<UserProfile> {
        override fun createFromParcel(parcel: Parcel): UserProfile {
            // Kotlin evaluates arguments left to right, so each read takes the next value in the
            // order writeToParcel wrote it. Each inline if consumes the presence flag and reads
            // the body only when the flag is 1.
            return UserProfile(
                parcel.readLong(),
                if (parcel.readInt()==0) null else Salutation.CREATOR.createFromParcel(parcel),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt()==0) null else ResponseImage.CREATOR.createFromParcel(parcel),
                if (parcel.readInt()==0) null else ResponseImage.CREATOR.createFromParcel(parcel),
                if (parcel.readInt()==0) null else arrayListOf<Region>().apply {
                    // The count comes from the Int written after the flag. A count of 0 runs no
                    // iterations and yields an empty ArrayList.
                    repeat(parcel.readInt()) {
                        // Each element is read with Region's CREATOR, which mirrors the
                        // per-element writeToParcel call in the writer.
                        this.add(Region.CREATOR.createFromParcel(parcel))
                    }
                },
                if (parcel.readInt()==0) null else Country.CREATOR.createFromParcel(parcel),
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
                parcel.readLong(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt(),
                if (parcel.readInt()==0) null else Language.CREATOR.createFromParcel(parcel),
                parcel.readString(),
                if (parcel.readInt()==0) null else parcel.readLong(),
                if (parcel.readInt()==0) null else BirthCountry.CREATOR.createFromParcel(parcel),
                parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt()==0) null else HighSchool.CREATOR.createFromParcel(parcel),
                if (parcel.readInt()==0) null else CareOrganizationUser.CREATOR.createFromParcel(parcel),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt()==0) null else parcel.readLong(),
                if (parcel.readInt()==0) null else arrayListOf<Department>().apply {
                    // This reads the departments count, mirroring the departments!!.size written
                    // just after the presence flag.
                    repeat(parcel.readInt()) {
                        // Departments are rebuilt in the order they were written, so list order
                        // survives the round trip.
                        this.add(Department.CREATOR.createFromParcel(parcel))
                    }
                },
                parcel.readString(),
                parcel.readString()
            )
        }

        /**
         * This supports unmarshalling arrays of UserProfile and returns an array of the requested
         * size whose slots are all null, to be filled in by the caller.
         */
        override fun newArray(size: Int): Array<UserProfile?> {
            return arrayOfNulls(size)
        }
    }

}
