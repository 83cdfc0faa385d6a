/*
 * Carries the parts of a location's address as a Parcelable, so it can be passed through Android's
 * Parcel mechanism. writeToParcel flattens the nine fields in declaration order.
 * CREATOR.createFromParcel reads them back in that same order and passes them by position to the
 * constructor. The two methods must stay in lockstep, so adding, removing or reordering a field
 * means editing both together.
 */
package com.obveno.obveno_v2.data.remote.body

import android.os.Parcel
import android.os.Parcelable

data class PostLocationBody (
    var unit_number: String? = null,
    var street_number: String? = null,
    var street_name: String? = null,
    var suburb: String? = null,
    var state: String? = null,
    var postal_code: Int? = null,
    var country_id: Long? = null,
    var select_address: String? = null,
    var display_address: String? = null
    ): Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(unit_number)
        parcel.writeString(street_number)
        parcel.writeString(street_name)
        parcel.writeString(suburb)
        parcel.writeString(state)
        // Nullable numbers are preceded by a 0/1 presence flag
        if (postal_code == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(postal_code!!)
        }
        if (country_id == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(country_id!!)
        }
        parcel.writeString(select_address)
        parcel.writeString(display_address)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PostLocationBody> {
        override fun createFromParcel(parcel: Parcel): PostLocationBody {
            // Arguments follow the constructor's parameter order, which matches the write order,
            // and each nullable number reads its flag first. For example, a written 1 then 3000
            // yields postal_code 3000, while a lone 0 yields null and leaves the next value for
            // country_id.
            return PostLocationBody(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readLong(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<PostLocationBody?> {
            return arrayOfNulls(size)
        }
    }

}
