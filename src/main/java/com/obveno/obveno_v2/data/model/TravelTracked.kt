/*
 * Holds one tracked trip record tied to an organization, user and calendar item, and lets it pass
 * between Android components as a Parcelable. writeToParcel writes all nineteen constructor
 * properties in declaration order. The companion CREATOR rebuilds an instance by reading them back
 * in that same order through the positional constructor. The two sides share nothing but that
 * sequence, so adding, removing or reordering a property means editing both lists together.
 */
package com.obveno.obveno_v2.data.model

import android.os.Parcel
import android.os.Parcelable

data class TravelTracked(
    val id: Long = 0,
    var careorganization_id: Long = 0,
    var user_id: Long = 0,
    var calendar_item_id: Long = 0,
    var tripStartTime: String? = "",
    var tripEndTime: String? = "",
    var tripstartlocation: String? = "",
    var durationTripTracked: Double = 0.0,
    var calculated_distance: Double = 0.0,
    var distancefromclient_to_startoftrip: String? = "",
    var distance_within_trip: String? = "",
    var estimatedtime_fromclient_tostartoftrip: String? = "",
    var manual_km: String? = "",
    var notes: String? = "",
    var status: String? = "",
    var created: String? = "",
    var modified: String? = "",
    var is_deleted: Int = 0,
    var durationTripReported : Double = 0.0
) : Parcelable{
    /**
     * Returns 0 because no property is a file descriptor, so no special contents flag applies.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Each write must match the read at the same position in createFromParcel in both type and
     * order, or every later value is shifted. Nullable strings written as null come back as null,
     * not as the empty-string default.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeLong(id)
        out.writeLong(careorganization_id)
        out.writeLong(user_id)
        out.writeLong(calendar_item_id)
        out.writeString(tripStartTime)
        out.writeString(tripEndTime)
        out.writeString(tripstartlocation)
        out.writeDouble(durationTripTracked)
        out.writeDouble(calculated_distance)
        out.writeString(distancefromclient_to_startoftrip)
        out.writeString(distance_within_trip)
        out.writeString(estimatedtime_fromclient_tostartoftrip)
        out.writeString(manual_km)
        out.writeString(notes)
        out.writeString(status)
        out.writeString(created)
        out.writeString(modified)
        out.writeInt(is_deleted)
        out.writeDouble(durationTripReported)
    }

    companion object CREATOR : Parcelable.Creator<TravelTracked> {
        override fun createFromParcel(parcel: Parcel): TravelTracked {
            return TravelTracked(
                parcel.readLong(),
                parcel.readLong(),
                parcel.readLong(),
                parcel.readLong(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readDouble(),
                parcel.readDouble(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt(),
                parcel.readDouble()
            )
        }

        override fun newArray(size: Int): Array<TravelTracked?> {
            return arrayOfNulls(size)
        }
    }
}
