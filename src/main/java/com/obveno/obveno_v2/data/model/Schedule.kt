/*
 * Flattens a Schedule into an Android Parcel and rebuilds it from one, by hand. writeToParcel and
 * Creator.createFromParcel must walk the fields in exactly the same order, because the Parcel
 * holds only a flat run of values with no names. Each nullable number, boolean, list or nested
 * object is preceded by an int flag, 0 for null and 1 for present. Strings go through
 * writeString/readString directly. Cancellation and BookingDetail entries are written by their own
 * writeToParcel and read back through their own CREATOR.
 */
package com.obveno.obveno_v2.data.model

import android.os.Parcel
import android.os.Parcelable

data class Schedule(
    val id: Long = 0L,
    var start_time: String? = "",
    var end_time: String? = "",
    var duration_minutes: Long? = 0L,
    var date: String? = "",
    var cancellations: List<Cancellation>? = null,
    var patient_response: Int?,
    var is_deleted: Int?,
    var day: Int?,
    var day_of_month: Int?,
    var month: Int?,
    var number_of_weeks: Int?,
    var is_daily: Int?,
    var booking_details: BookingDetail?,
    var continue_service_when_client_on_leave: Boolean?,
    var deliver_on_public_holiday: Boolean?,
    var raw_start_date_time: String? = "",
    var raw_end_date_time: String? = "",
) : Parcelable {

    /**
     * Any change to the field order here must be mirrored in createFromParcel, or every later read
     * is shifted and returns the wrong values.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        writeLong(id)
        writeString(start_time)
        writeString(end_time)
        // Example: null gives the single int 0, while 45 gives the int 1 and then the long 45.
        if (duration_minutes == null) {
            writeInt(0)              // mark “null”
        } else {
            writeInt(1)              // mark “non-null”
            writeLong(duration_minutes!!)
        }
        writeString(date)
        // Layout is flag, then the element count, then each Cancellation's own fields. An empty
        // list writes 1 and then 0, so it comes back as an empty list rather than null.
        cancellations.let {
            if (it == null) {
                writeInt(0)   // null marker
            } else {
                writeInt(1)   // non-null marker
                writeInt(it.size)
                it.forEach { cx -> cx.writeToParcel(this, flags) }
            }
        }
        patient_response.let { if (it == null) writeInt(0) else { writeInt(1); writeInt(it) } }
        is_deleted.let { if (it == null) writeInt(0) else { writeInt(1); writeInt(it) } }
        day.let { if (it == null) writeInt(0) else { writeInt(1); writeInt(it) } }
        day_of_month.let { if (it == null) writeInt(0) else { writeInt(1); writeInt(it) } }
        month.let { if (it == null) writeInt(0) else { writeInt(1); writeInt(it) } }
        number_of_weeks.let { if (it == null) writeInt(0) else { writeInt(1); writeInt(it) } }
        is_daily.let { if (it == null) writeInt(0) else { writeInt(1); writeInt(it) } }
        // The nested BookingDetail is written inline after its flag, so its field layout becomes
        // part of this Parcel's sequence.
        booking_details.let {
            if (it == null) {
                writeInt(0)
            } else {
                writeInt(1)
                it.writeToParcel(this, flags)
            }
        }
        // Booleans become two ints: null gives 0, true gives 1 then 1, and false gives 1 then 0.
        continue_service_when_client_on_leave.let {
            if (it == null) writeInt(0) else { writeInt(1); writeInt(if (it) 1 else 0) }
        }
        deliver_on_public_holiday.let {
            if (it == null) writeInt(0) else { writeInt(1); writeInt(if (it) 1 else 0) }
        }
        // These two strings need no flag, because writeString records null itself.
        writeString(raw_start_date_time)
        writeString(raw_end_date_time)
    }

    override fun describeContents(): Int = 0

    class Creator : Parcelable.Creator<Schedule> {
        /**
         * Arguments are positional, so each read must line up with both the constructor's
         * parameter order and the write order above.
         */
        override fun createFromParcel(parcel: Parcel): Schedule {
            return Schedule(
                parcel.readLong(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readLong(),
                parcel.readString(),
                parcel.run {
                    val hasList = readInt()
                    if (hasList == 0) {
                        null          // list was null
                    } else {
                        // The stored count both sizes the ArrayList and sets how many Cancellation
                        // records are consumed from the Parcel.
                        val size = readInt()
                        val temp = ArrayList<Cancellation>(size)
                        repeat(size) {
                            temp += Cancellation.CREATOR.createFromParcel(this)
                        }
                        temp                          // list was non-null
                    }
                },
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else BookingDetail.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                parcel.readString(),
                parcel.readString()
            )
        }

        /**
         * Used by Parcel when unpacking arrays of Schedule; the slots start as null.
         */
        override fun newArray(size: Int): Array<Schedule?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Schedule> = Creator()
    }
}
