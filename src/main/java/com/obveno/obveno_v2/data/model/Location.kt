/*
 * Holds one address record (street parts, coordinates, contact details and a travelling flag) and
 * moves it across Android Parcels. writeToParcel emits the fields in declaration order, and the
 * Parcel constructor, reached through CREATOR, reads them back in that same order. The two must
 * change together, or every later field is misread.
 */
package com.obveno.obveno_v2.data.model

import android.os.Parcel
import android.os.Parcelable

data class Location(
    val id: Long? = 0,
    var name: String? = "",
    val display_address: String? = "",
    val country_id: Long? = 0,
    val unit_number: String?,
    val street_number: String? = "",
    val street_name: String? = "",
    val suburb: String? = "",
    val state: String? = "",
    val postal_code: String? = "",
    val longitude: Double?,
    val latitude: Double?,
    var is_travelling: Boolean = false,
    var landline: String? = "",
    var mobile: String? = "",
    var email: String? = "",
    var created: String? = ""

) : Parcelable {

    /**
     * Reads fields strictly in the order writeToParcel wrote them; each nullable number is
     * preceded by an int flag where 0 means null, so dropping or adding one read shifts everything
     * after it.
     */
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else parcel.readLong(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readLong(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readDouble(),
        if (parcel.readInt() == 0) null else parcel.readDouble(),
        parcel.readInt() != 0,
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Parcel has no nullable long, so a presence marker comes first; for example id = null
        // writes only 0, while id = 5 writes 1 and then 5.
        if (id == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeLong(id)
        }
        parcel.writeString(name)
        parcel.writeString(display_address)
        if (country_id == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeLong(country_id)
        }
        parcel.writeString(unit_number)
        parcel.writeString(street_number)
        parcel.writeString(street_name)
        parcel.writeString(suburb)
        parcel.writeString(state)
        parcel.writeString(postal_code)
        if (longitude == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeDouble(longitude)
        }
        if (latitude == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeDouble(latitude)
        }
        // The boolean travels as an int, and the constructor treats any nonzero value as true.
        parcel.writeInt(if (is_travelling) 1 else 0)
        parcel.writeString(landline)
        parcel.writeString(mobile)
        parcel.writeString(email)
        parcel.writeString(created)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android locates this object by the name CREATOR to rebuild Location instances; newArray
     * returns an array whose slots are all null.
     */
    companion object CREATOR : Parcelable.Creator<Location> {
        override fun createFromParcel(parcel: Parcel): Location {
            return Location(parcel)
        }

        override fun newArray(size: Int): Array<Location?> {
            return arrayOfNulls(size)
        }
    }
}
