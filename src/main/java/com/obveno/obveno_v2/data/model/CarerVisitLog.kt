/*
 * Holds one carer visit record (check-in and check-out times and methods, schedule and calendar
 * links, staff-reported times) and lets Android pass it between components as a Parcelable.
 * writeToParcel flattens the fields in declaration order, and CREATOR.createFromParcel rebuilds
 * the object by reading them back in that same order, so the two lists must stay in step.
 */
package com.obveno.obveno_v2.data.model

import android.os.Parcel
import android.os.Parcelable

data class CarerVisitLog(
        val id: Long =0,
        var patient_user_id:Long = 0,
        var careorganizationuser_id:Long = 0,
        var checkin:String?="",
        var checkinmethod:String? = "",
        var checkout:String? = "",
        var checkoutmethod:String? = "",
        var calendarschedule_id:Long=0,
        var calednarschedule_start_time:String? = "",
        var is_deleted:Int=0,
        var late_reason_form_format_id:Long = 0L,
        var staffreported_start_time:String?=null,
        var staffreported_end_time:String?=null,
        var calendaritem_id:Long = 0L
) : Parcelable {

    /**
     * The write order here is the wire format. Readers consume values by position, so adding,
     * removing or reordering a field must be mirrored in createFromParcel, or every later value is
     * read from the wrong slot.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeLong(patient_user_id)
        parcel.writeLong(careorganizationuser_id)
        parcel.writeString(checkin)
        parcel.writeString(checkinmethod)
        parcel.writeString(checkout)
        parcel.writeString(checkoutmethod)
        parcel.writeLong(calendarschedule_id)
        parcel.writeString(calednarschedule_start_time)
        parcel.writeInt(is_deleted)
        parcel.writeLong(late_reason_form_format_id)
        parcel.writeString(staffreported_start_time)
        parcel.writeString(staffreported_end_time)
        parcel.writeLong(calendaritem_id)
    }

    /**
     * Zero means the parcel carries no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CarerVisitLog> {
        override fun createFromParcel(parcel: Parcel): CarerVisitLog {
            return CarerVisitLog(
                    parcel.readLong(),
                    parcel.readLong(),
                    parcel.readLong(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readLong(),
                    parcel.readString(),
                    parcel.readInt(),
                    parcel.readLong(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readLong())
        }

        /**
         * Returns an all-null array that the framework fills when unparcelling arrays of visits.
         */
        override fun newArray(size: Int): Array<CarerVisitLog?> {
            return arrayOfNulls(size)
        }
    }
}
