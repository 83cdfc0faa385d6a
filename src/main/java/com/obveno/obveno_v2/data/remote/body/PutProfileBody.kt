/*
 * Carries the fields sent to update a user profile and lets them cross Android component
 * boundaries as a Parcel. writeToParcel writes every field in constructor order, and
 * CREATOR.createFromParcel reads them back in that same order as positional constructor arguments,
 * so the two lists must stay aligned field by field. Strings go through writeString, which encodes
 * null on its own, while nullable numbers, the photo and the department list each carry an int
 * flag first. The nested ProfilePhoto is written by its generated Parcelize code and read back
 * through its generated creator.
 */
package com.obveno.obveno_v2.data.remote.body

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.parcelize.parcelableCreator

/**
 * Adding, removing or reordering a constructor parameter shifts the positional arguments in
 * createFromParcel and must be mirrored in writeToParcel at the same spot, or every later field is
 * read from the wrong bytes.
 */
data class PutProfileBody(
    var user_id:String,
    var salutation_id:Long? = null,
    var first_name: String,
    var middle_name: String? = "",
    var last_name: String,
    var nick_name: String? = null,
    var unit_number: String? = null,
    var street_number: String? = null,
    var street_name: String? = null,
    var suburb: String? = null,
    var state: String? = null,
    var postal_code: String? = null,
    var address_description: String? = null,
    var country_id: Long? = null,
    var tz_name: String? = null,
    var mobile: String? = null,
    var landline: String? = null,
    var gender: String? = null,
    var date_of_birth: String? = null,
    var language_code: String? = null,
    var profile_photo: ProfilePhoto? = null,
    var skype_id: String? = null,
    var care_type: String? = null,
    var highschool: String? = null,
    var ndis_number: String? = null,
    var languages: String? = null,
    var is_using_pseudonym: Int? = null,
    var dob_is_estimate: Int? = null,
    var departments: List<Int>? = null,
    var contact_alerts: String? = null,
    var region: Long? = null,
    var leadsource_id: String? = null,
    var leadsource_medium_id: Long? = null,
    var organization_reference: String? = null,
    var medicare_card_number: Long? = null,
    var medicare_card_irn: String? = null,
    var medicare_card_expiry: String? = null,
    var centrelink_crn: String? = null,
    var dva_file_number: String? = null,
    var dva_card_status: String? = null,
    var myagedcare_number: String? = null,
    var department_number: String? = null,
    var birth_country_id: Long? = null,
    var organisation_global_id: String? = null,
    var concession_number: String? = null
):Parcelable{
    // Returns 0 because nothing written here is a file descriptor or other special object.
    override fun describeContents()=0

    // Nullable non-string values are preceded by a presence flag (0 = null, 1 = value follows)
    override fun writeToParcel(dest: Parcel, flags:Int) {
        // user_id, first_name and last_name are non-null, so the reader casts their strings with
        // as String; a null at those positions would make the cast throw.
        dest.writeString(user_id)
        // The property is copied into a local val because a var property cannot be smart-cast
        // after the null check; the same pattern recurs for each flagged field below.
        val salutationId = salutation_id
        if (salutationId == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeLong(salutationId)
        }
        dest.writeString(first_name)
        // middle_name defaults to "" rather than null, but null is still allowed and writeString
        // carries either value through unchanged.
        dest.writeString(middle_name)
        dest.writeString(last_name)
        dest.writeString(nick_name)
        dest.writeString(unit_number)
        dest.writeString(street_number)
        dest.writeString(street_name)
        dest.writeString(suburb)
        dest.writeString(state)
        dest.writeString(postal_code)
        dest.writeString(address_description)
        val countryId = country_id
        if (countryId == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeLong(countryId)
        }
        dest.writeString(tz_name)
        dest.writeString(mobile)
        dest.writeString(landline)
        dest.writeString(gender)
        dest.writeString(date_of_birth)
        dest.writeString(language_code)
        // The photo is written by calling its own writeToParcel directly, with no class name in
        // front, which is why the reader uses parcelableCreator instead of readParcelable.
        val profilePhoto = profile_photo
        if (profilePhoto == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            profilePhoto.writeToParcel(dest, flags)
        }
        dest.writeString(skype_id)
        dest.writeString(care_type)
        dest.writeString(highschool)
        dest.writeString(ndis_number)
        dest.writeString(languages)
        val usingPseudonym = is_using_pseudonym
        if (usingPseudonym == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(usingPseudonym)
        }
        val dobIsEstimate = dob_is_estimate
        if (dobIsEstimate == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(dobIsEstimate)
        }
        // A non-null list is written as flag, size, then each int; for example listOf(3, 7)
        // becomes 1, 2, 3, 7, and an empty list becomes 1, 0 so it reads back as empty rather than
        // null.
        val departmentList = departments
        if (departmentList == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(departmentList.size)
            for (department in departmentList) {
                dest.writeInt(department)
            }
        }
        dest.writeString(contact_alerts)
        val regionId = region
        if (regionId == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeLong(regionId)
        }
        dest.writeString(leadsource_id)
        val leadsourceMediumId = leadsource_medium_id
        if (leadsourceMediumId == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeLong(leadsourceMediumId)
        }
        dest.writeString(organization_reference)
        // medicare_card_number is a Long, so it takes a flag and writeLong, unlike the other card
        // fields around it, which are plain strings.
        val medicareCardNumber = medicare_card_number
        if (medicareCardNumber == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeLong(medicareCardNumber)
        }
        dest.writeString(medicare_card_irn)
        dest.writeString(medicare_card_expiry)
        dest.writeString(centrelink_crn)
        dest.writeString(dva_file_number)
        dest.writeString(dva_card_status)
        dest.writeString(myagedcare_number)
        dest.writeString(department_number)
        val birthCountryId = birth_country_id
        if (birthCountryId == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeLong(birthCountryId)
        }
        dest.writeString(organisation_global_id)
        // concession_number is the last value written, so createFromParcel must end with exactly
        // one matching readString.
        dest.writeString(concession_number)
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a static field on the class, which is where Android's Parcel
         * looks for it when unparcelling.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<PutProfileBody> = object :
            Parcelable.Creator<PutProfileBody> {
            // Arguments are evaluated left to right, so the reads happen in exactly the order
            // writeToParcel wrote them; for each flagged field the readInt is consumed first and
            // the value is read only when that flag is not 0.
            override fun createFromParcel(input: Parcel) = PutProfileBody(
                input.readString() as String,
                if(input.readInt()==0)null else input.readLong() ,
                input.readString() as String,
                input.readString(),
                input.readString() as String,
                input.readString(),
                input.readString(),
                input.readString(),
                input.readString(),
                input.readString(),
                input.readString(),
                input.readString(),
                input.readString(),
                if(input.readInt()==0)null else input.readLong(),
                input.readString(),
                input.readString(),
                input.readString(),
                input.readString(),
                input.readString(),
                input.readString(),
                if(input.readInt()==0)null else parcelableCreator<ProfilePhoto>().createFromParcel(input),
                input.readString(),
                input.readString(),
                input.readString(),
                input.readString(),
                input.readString(),
                if(input.readInt()==0)null else input.readInt(),
                if(input.readInt()==0)null else input.readInt(),
                if(input.readInt()==0)null else {
                    // size is the count written just before the elements; the list is presized to
                    // it and filled with that many readInt calls.
                    val size = input.readInt()
                    val list = ArrayList<Int>(size)
                    for (i in 0 until size) {
                        list.add(input.readInt())
                    }
                    list
                },
                input.readString(),
                if(input.readInt()==0)null else input.readLong() ,
                input.readString(),
                if(input.readInt()==0)null else input.readLong() ,
                input.readString(),
                if(input.readInt()==0)null else input.readLong() ,
                input.readString(),
                input.readString(),
                input.readString(),
                input.readString(),
                input.readString(),
                input.readString(),
                input.readString(),
                if(input.readInt()==0)null else input.readLong(),
                input.readString(),
                input.readString()
            )
            // Returns an array of nulls of the requested length, as the Creator contract expects.
            override fun newArray(size: Int): Array<PutProfileBody?> = arrayOfNulls(size)
        }
    }

    // Parcelize generates writeToParcel and the creator for this class; photo_type has no default
    // and must be supplied, while photo and base64 default to null.
    @Parcelize
    data class ProfilePhoto(
        var photo:String? = null,
        var photo_type:String,
        var base64:String?=null
    ):Parcelable
}
