/*
 * Holds four optional request fields (skill ids, a circle id, a calendar item and booking details)
 * and flattens them into an Android Parcel and back. writeToParcel emits the fields in a fixed
 * order, and CREATOR reads them back in exactly that order, so the two must always be changed
 * together. The calendar item and booking details are written inline by their own writeToParcel
 * and rebuilt by their own CREATOR, so their layouts become part of this one.
 */
package com.obveno.obveno_v2.data.remote.body

import android.os.Parcel
import android.os.Parcelable

data class PostAdhocBody(
    var skills: List<Long>? = null,
    var circle_id: Long? = null,
    var calendar_item: PostCalendarItemBody? = null,
    var booking_details: PostBookingDetailsBody? = null
): Parcelable {

    // Each nullable value is preceded by a 0/1 presence flag.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Copying the mutable property into a local allows a smart cast to non-null; a var
        // property itself cannot be smart-cast.
        val skills = skills
        if (skills == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The list is written as a count followed by that many longs, so [4, 9] becomes the
            // ints 1, 2 and then the longs 4, 9.
            parcel.writeInt(skills.size)
            for (skill in skills) {
                parcel.writeLong(skill)
            }
        }
        val circle_id = circle_id
        if (circle_id == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(circle_id)
        }
        val calendar_item = calendar_item
        if (calendar_item == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The nested body writes straight into the same parcel with no length prefix, so its
            // reader must consume exactly what it wrote.
            calendar_item.writeToParcel(parcel, flags)
        }
        val booking_details = booking_details
        if (booking_details == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            booking_details.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PostAdhocBody> {
        override fun createFromParcel(parcel: Parcel): PostAdhocBody {
            // A flag of 0 yields null, and any other value is treated as present, mirroring the
            // write order field by field.
            val skills = if (parcel.readInt() == 0) {
                null
            } else {
                val size = parcel.readInt()
                // The list is pre-sized with the count that was read, then filled with that many
                // longs.
                ArrayList<Long>(size).apply { repeat(size) { add(parcel.readLong()) } }
            }
            val circle_id = if (parcel.readInt() == 0) null else parcel.readLong()
            val calendar_item = if (parcel.readInt() == 0) null else PostCalendarItemBody.CREATOR.createFromParcel(parcel)
            val booking_details = if (parcel.readInt() == 0) null else PostBookingDetailsBody.CREATOR.createFromParcel(parcel)
            return PostAdhocBody(skills, circle_id, calendar_item, booking_details)
        }

        override fun newArray(size: Int): Array<PostAdhocBody?> {
            return arrayOfNulls(size)
        }
    }


}
