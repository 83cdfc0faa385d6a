/*
 * Holds a calendar entry's text fields, attendee ids, schedules and start and end locations, and
 * serializes them to and from a Parcel. Strings go through writeString and readString, which carry
 * null themselves, so only the lists and nested objects need explicit flags. Schedules and
 * locations are written inline by their own writeToParcel and read back by their own CREATOR. The
 * field order here and in those classes must stay identical on both sides.
 */
package com.obveno.obveno_v2.data.remote.body

import android.os.Parcel
import android.os.Parcelable

data class PostCalendarItemBody(
    var name: String? = null,
    var details: String? = null,
    var tz_name: String? = null,
    var attendees: List<Long>? = null,
    var schedules: List<PostCalendarScheduleBody>? = null,
    var start_location: PostLocationBody? = null,
    var end_location: PostLocationBody? = null
): Parcelable {
    // Each nullable list or object is preceded by a 0/1 presence flag.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // No presence flag precedes these three strings because writeString already encodes null.
        parcel.writeString(name)
        parcel.writeString(details)
        parcel.writeString(tz_name)
        val attendees = attendees
        if (attendees == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(attendees.size)
            for (attendee in attendees) {
                parcel.writeLong(attendee)
            }
        }
        val schedules = schedules
        if (schedules == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The count is written once, then each schedule's fields back to back; the reader
            // depends on each schedule consuming exactly its own values.
            parcel.writeInt(schedules.size)
            for (schedule in schedules) {
                schedule.writeToParcel(parcel, flags)
            }
        }
        val start_location = start_location
        if (start_location == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // Start and end use the same location layout, each behind its own flag, so a missing
            // start does not shift the end.
            start_location.writeToParcel(parcel, flags)
        }
        val end_location = end_location
        if (end_location == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            end_location.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PostCalendarItemBody> {
        override fun createFromParcel(parcel: Parcel): PostCalendarItemBody {
            // Reads mirror the write order: three strings, attendees, schedules, start location,
            // end location.
            val name = parcel.readString()
            val details = parcel.readString()
            val tz_name = parcel.readString()
            val attendees = if (parcel.readInt() == 0) {
                null
            } else {
                val size = parcel.readInt()
                ArrayList<Long>(size).apply { repeat(size) { add(parcel.readLong()) } }
            }
            val schedules = if (parcel.readInt() == 0) {
                null
            } else {
                val size = parcel.readInt()
                // The count read above decides how many schedules are rebuilt, so an empty list
                // written as count 0 comes back empty rather than null.
                ArrayList<PostCalendarScheduleBody>(size).apply {
                    repeat(size) { add(PostCalendarScheduleBody.CREATOR.createFromParcel(parcel)) }
                }
            }
            val start_location = if (parcel.readInt() == 0) null else PostLocationBody.CREATOR.createFromParcel(parcel)
            val end_location = if (parcel.readInt() == 0) null else PostLocationBody.CREATOR.createFromParcel(parcel)
            return PostCalendarItemBody(
                name,
                details,
                tz_name,
                attendees,
                schedules,
                start_location,
                end_location,
            )
        }

        override fun newArray(size: Int): Array<PostCalendarItemBody?> {
            return arrayOfNulls(size)
        }
    }
}
