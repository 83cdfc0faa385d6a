/*
 * Holds a user's profile, location, tokens, PubNub keys and patient ids, and passes them between
 * Android components through a hand-written Parcelable. writeToParcel writes each field in
 * constructor order. Creator.createFromParcel reads the values back in that same order, straight
 * into the constructor. So the write sequence, the read sequence and the constructor's parameter
 * order must change together, or every later field reads the wrong bytes. The companion CREATOR
 * hands Creator to the platform.
 */
package com.obveno.obveno_v2.data.model

import android.os.Parcel
import android.os.Parcelable

data class User(
    var user_id: Long = 0,
    var username: String? = "",
    var system_user: Int = 0,
    var first_name: String? = "",
    var middle_name: String? = "",
    var last_name: String? = "",
    var nick_name: String? = "",
    var email: String? = "",
    var status: String? = "",
    var registration_country: String? = "",
    var profile_picture: String? = "",
    var timezone_name: String? = "",
    var longitude: Double = 0.0,
    var latitude: Double = 0.0,
    var suburb: String? = "",
    var state: String? = "",
    var postal_code: String? = "",
    var country_id: Long = 0,
    var address_description: String? = "",
    var language_code: String? = "",
    var discussion_id: Long = 0,
    var organisation_global_id: String? = "",
    var channel_name: String? = "",
    var token: String = "",
    var refresh_token: String? = "",
    var securityrole_id : Long = 0,
    var securityrole_name : String? = "",
    var pubnub_subscribe_key: String? = "",
    var pubnub_publish_key: String? = "",
    var pubnub_auth_key: String? = "",
    var careorganization_id: Long = 0,
    var parentcareorganization_id: String? = "",
    var temporary_password: Boolean = false,
    var pubnub_channel: String? = "",
    var pubnub_ttl: Long = 0,


    var patients: List<Long>? = null
) : Parcelable {

    /**
     * Fields are written by position with no tags. The Boolean goes out as 1 or 0, and the
     * nullable patient list is preceded by a presence flag.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(user_id)
        parcel.writeString(username)
        parcel.writeInt(system_user)
        parcel.writeString(first_name)
        parcel.writeString(middle_name)
        parcel.writeString(last_name)
        parcel.writeString(nick_name)
        parcel.writeString(email)
        parcel.writeString(status)
        parcel.writeString(registration_country)
        parcel.writeString(profile_picture)
        parcel.writeString(timezone_name)
        parcel.writeDouble(longitude)
        parcel.writeDouble(latitude)
        parcel.writeString(suburb)
        parcel.writeString(state)
        parcel.writeString(postal_code)
        parcel.writeLong(country_id)
        parcel.writeString(address_description)
        parcel.writeString(language_code)
        parcel.writeLong(discussion_id)
        parcel.writeString(organisation_global_id)
        parcel.writeString(channel_name)
        parcel.writeString(token)
        parcel.writeString(refresh_token)
        parcel.writeLong(securityrole_id)
        parcel.writeString(securityrole_name)
        parcel.writeString(pubnub_subscribe_key)
        parcel.writeString(pubnub_publish_key)
        parcel.writeString(pubnub_auth_key)
        parcel.writeLong(careorganization_id)
        parcel.writeString(parentcareorganization_id)
        parcel.writeInt(if (temporary_password) 1 else 0)
        parcel.writeString(pubnub_channel)
        parcel.writeLong(pubnub_ttl)


        // The presence flag is 0 for null; otherwise 1 is written, then the size, then each id.
        // For example, [7, 9] writes 1, 2, 7, 9. An empty list writes 1, 0 and reads back as an
        // empty list rather than null.
        if( patients == null )
            parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeInt(patients!!.size)
            for (v in patients!!)
                parcel.writeLong(v)
        }

    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Each constructor argument below is a positional read, so the argument list must stay in the
     * same order as the parameters.
     */
    class Creator : Parcelable.Creator<User> {
        override fun createFromParcel(parcel: Parcel): User {
            // The token read is asserted non-null because token is declared as a non-null String,
            // so writeToParcel always wrote a string in that slot. The final argument decodes the
            // patient flag block.
            return User(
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
                parcel.readDouble(),
                parcel.readDouble(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readLong(),
                parcel.readString(),
                parcel.readString(),
                parcel.readLong(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()!!,
                parcel.readString(),
                parcel.readLong(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readLong(),
                parcel.readString(),
                parcel.readInt() != 0,
                parcel.readString(),
                parcel.readLong(),
                parcel.run {
                    // A 0 flag means the list was null. Otherwise the next int is the element
                    // count, and that many longs follow.
                    if (readInt() == 0) null
                    else {
                        val count = readInt()
                        // The list is sized to the count before the longs are added.
                        ArrayList<Long>(count).apply {
                            repeat(count) { add(readLong()) }
                        }
                    }
                }
            )
        }

        /**
         * Returns an array of the requested length with every slot null, for the platform to fill.
         */
        override fun newArray(size: Int): Array<User?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<User> = Creator()
    }
}

// Builds an attendee for this user, leaving every other attendee field at its default.
fun User.toAttendee(): Attendee = Attendee(user_id = user_id)
