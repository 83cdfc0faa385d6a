/*
 * Holds an optional list of per-key duration and distance estimates and moves it through Android
 * Parcels. The outer class writes a presence flag, then a count, then each EstimateLocationData,
 * and each entry writes its own fields. Reading mirrors writing exactly, so the field order in
 * either method must match the other.
 */
package com.obveno.obveno_v2.data.model

import android.os.Parcel
import android.os.Parcelable

data class EstimateLocationList(
    val location: List<EstimateLocationData>? = null
) : Parcelable {
    /**
     * A 0 flag gives a null list, which differs from an empty one: an empty list writes 1 then 0
     * and reads back as an empty mutable list. For example, two entries parcel as 1, 2, entry,
     * entry.
     */
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else mutableListOf<EstimateLocationData>().apply {
            repeat(parcel.readInt()) { add(EstimateLocationData.CREATOR.createFromParcel(parcel)) }
        }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (location == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeInt(location.size)
            location.forEach { it.writeToParcel(parcel, flags) }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<EstimateLocationList> {
        override fun createFromParcel(parcel: Parcel): EstimateLocationList {
            return EstimateLocationList(parcel)
        }

        override fun newArray(size: Int): Array<EstimateLocationList?> {
            return arrayOfNulls(size)
        }
    }

    data class EstimateLocationData(
        val key: String,
        val estimate_duration: Double?,
        val estimate_distance: Double
    ) : Parcelable {
        /**
         * readString()!! throws if the key was written as null, but key is non-null, so
         * writeToParcel never writes a null key. Only estimate_duration gets a presence flag,
         * because it is the nullable one.
         */
        constructor(parcel: Parcel) : this(
            parcel.readString()!!,
            if (parcel.readInt() == 0) null else parcel.readDouble(),
            parcel.readDouble()
        )

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(key)
            if (estimate_duration == null) parcel.writeInt(0)
            else {
                parcel.writeInt(1)
                parcel.writeDouble(estimate_duration)
            }
            // Distance is written last, after the optional duration, to match the constructor's
            // third read.
            parcel.writeDouble(estimate_distance)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<EstimateLocationData> {
            override fun createFromParcel(parcel: Parcel): EstimateLocationData {
                return EstimateLocationData(parcel)
            }

            override fun newArray(size: Int): Array<EstimateLocationData?> {
                return arrayOfNulls(size)
            }
        }
    }
}
