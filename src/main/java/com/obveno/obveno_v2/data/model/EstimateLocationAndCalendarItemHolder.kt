/*
 * Bundles an optional estimate location entry with an optional Event so that both can pass through
 * an Android Parcel together. Each field is written as a 0/1 presence flag, followed by the nested
 * object's own parcel data when the flag is 1. The Parcel constructor reads the same flags in the
 * same order, so it and writeToParcel must change together.
 */
package com.obveno.obveno_v2.data.model

import android.os.Parcel
import android.os.Parcelable

data class EstimateLocationAndCalendarItemHolder(
    var estimateLocationData: EstimateLocationList.EstimateLocationData? = null,
    val es: Event? = null
) : Parcelable {
    /**
     * Reads in write order: the location flag and its payload, then the Event flag and its
     * payload. A null location leaves only a 0, so the next readInt is the Event's flag.
     */
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else EstimateLocationList.EstimateLocationData.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else Event.CREATOR.createFromParcel(parcel)
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The property is a var, so it is copied into a local val, which lets the non-null branch
        // smart-cast.
        val estimateLocationData = estimateLocationData
        if (estimateLocationData == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            estimateLocationData.writeToParcel(parcel, flags)
        }

        if (es == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            es.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<EstimateLocationAndCalendarItemHolder> {
        override fun createFromParcel(parcel: Parcel): EstimateLocationAndCalendarItemHolder {
            return EstimateLocationAndCalendarItemHolder(parcel)
        }

        override fun newArray(size: Int): Array<EstimateLocationAndCalendarItemHolder?> {
            return arrayOfNulls(size)
        }
    }
}
