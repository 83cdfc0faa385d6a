/*
 * OrgContact holds an organisation contact's name, phone and email, address, coordinates and audit
 * fields, and can be passed between Android components as a Parcelable. writeToParcel writes the
 * fields in constructor order, and Creator.createFromParcel reads them back in that same order to
 * rebuild the object. A Parcel stores no field names, so the two methods must stay in lockstep.
 * Nullable Long and Int fields go out as a presence flag followed by the value, while nullable
 * strings go out directly through writeString.
 */
package com.obveno.obveno_v2.data.model

import android.os.Parcel
import android.os.Parcelable

data class OrgContact(
    val id: Long?,
    val organisation_id: Long?,
    var first_name: String? = "",
    var middle_name: String? = "",
    var last_name: String? = "",
    var email: String? = "",
    var mobile: String? = "",
    val country_id: Long = 0,
    val unit_number: String? = "",
    val street_number: String? = "",
    val street_name: String? = "",
    val suburb: String? = "",
    val state: String? = "",
    val postal_code: String? = "",
    val landline: String? = "",
    val longitude : Double = 0.0,
    val latitude : Double = 0.0,
    val display_address: String?,
    val organisation_reference: String?,
    val is_deleted : Int?,
    val created : String?,
    val createdby_user_id : Long?
): Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A presence flag lets the reader know whether a value follows; for example, id = 5 writes
        // 1 then 5, while a null id writes only 0 and no Long.
        id?.let {
            parcel.writeInt(1)
            parcel.writeLong(it)
        } ?: parcel.writeInt(0)
        organisation_id?.let {
            parcel.writeInt(1)
            parcel.writeLong(it)
        } ?: parcel.writeInt(0)
        parcel.writeString(first_name)
        parcel.writeString(middle_name)
        parcel.writeString(last_name)
        parcel.writeString(email)
        parcel.writeString(mobile)
        // country_id, longitude and latitude are non-null primitives, so they are written without
        // a presence flag.
        parcel.writeLong(country_id)
        parcel.writeString(unit_number)
        parcel.writeString(street_number)
        parcel.writeString(street_name)
        parcel.writeString(suburb)
        parcel.writeString(state)
        parcel.writeString(postal_code)
        parcel.writeString(landline)
        parcel.writeDouble(longitude)
        parcel.writeDouble(latitude)
        parcel.writeString(display_address)
        parcel.writeString(organisation_reference)
        // is_deleted is an Int, so its value is written with writeInt and read back with readInt,
        // unlike the flagged Long fields.
        is_deleted?.let {
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: parcel.writeInt(0)
        parcel.writeString(created)
        createdby_user_id?.let {
            parcel.writeInt(1)
            parcel.writeLong(it)
        } ?: parcel.writeInt(0)
    }

    class Creator : Parcelable.Creator<OrgContact> {
        /**
         * Constructor arguments are evaluated left to right, so each read takes the next value in
         * the order writeToParcel wrote it. Adding or reordering a field means changing both
         * methods.
         */
        override fun createFromParcel(parcel: Parcel): OrgContact {
            // Nullable values are preceded by a presence flag (0 = null)
            return OrgContact(
                parcel.readInt().let { if (it == 0) null else parcel.readLong() },
                parcel.readInt().let { if (it == 0) null else parcel.readLong() },
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readLong(),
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
                parcel.readInt().let { if (it == 0) null else parcel.readInt() },
                parcel.readString(),
                parcel.readInt().let { if (it == 0) null else parcel.readLong() })
        }

        override fun newArray(size: Int): Array<OrgContact?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<OrgContact> = Creator()
    }

}
