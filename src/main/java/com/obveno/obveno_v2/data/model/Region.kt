/*
 * Moves a region record between Android components through a Parcel. writeToParcel writes the
 * fields in a fixed order, and Creator.createFromParcel reads them back in that same order, so a
 * change to one must be matched in the other.
 */
package com.obveno.obveno_v2.data.model

import android.os.Parcel
import android.os.Parcelable

data class Region(
    var user_id: Int?,
    var region_id: Int?,
    var region_name: String?,
    var organisation_reference: String?
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Each nullable Int is written as a presence flag: 1 followed by the value, or 0 alone for
        // null. For example, user_id null and region_id 5 write 0, 1, 5.
        if (user_id != null) {
            parcel.writeInt(1)
            parcel.writeInt(user_id!!)
        } else {
            parcel.writeInt(0)
        }

        if (region_id != null) {
            parcel.writeInt(1)
            parcel.writeInt(region_id!!)
        } else {
            parcel.writeInt(0)
        }
        // writeString accepts null itself, so the strings need no flag.
        parcel.writeString(region_name)
        parcel.writeString(organisation_reference)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<Region> {
        override fun createFromParcel(parcel: Parcel): Region {
            // Each nullable Int is preceded by a presence flag
            return Region(
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<Region?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        /**
         * This makes CREATOR a static field, which is how Parcel finds it.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<Region> = Creator()
    }

}
