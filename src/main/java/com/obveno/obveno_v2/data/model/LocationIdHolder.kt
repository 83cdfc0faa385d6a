/*
 * Carries two optional location ids and an optional Event through a Parcel. Each value is preceded
 * by a 1 or 0 presence marker in writeToParcel, and the Parcel constructor checks those markers in
 * the same order.
 */
package com.obveno.obveno_v2.data.model

import android.os.Parcel
import android.os.Parcelable

data class LocationIdHolder(
    var locationId1: Long? = null,
    var locationId2: Long? = null,
    val es: Event? = null
) : Parcelable {
    /**
     * Only when the third marker is nonzero does it hand the parcel to Event.CREATOR, which has to
     * consume exactly what Event.writeToParcel produced for this holder to read correctly.
     */
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else parcel.readLong(),
        if (parcel.readInt() == 0) null else parcel.readLong(),
        if (parcel.readInt() == 0) null else Event.CREATOR.createFromParcel(parcel)
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (locationId1 == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeLong(locationId1!!)
        }
        if (locationId2 == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeLong(locationId2!!)
        }
        // The Event is flattened inline into the same parcel after its marker, not written as a
        // separate parcel.
        if (es == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            es.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<LocationIdHolder> {
        override fun createFromParcel(parcel: Parcel): LocationIdHolder {
            return LocationIdHolder(parcel)
        }

        override fun newArray(size: Int): Array<LocationIdHolder?> {
            return arrayOfNulls(size)
        }
    }
}
