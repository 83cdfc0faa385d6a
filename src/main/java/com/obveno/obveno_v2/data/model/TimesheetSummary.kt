/*
 * Holds a staff user id together with target and actual logged hours, target and actual billable
 * hours and two percentage values, and lets the record travel between Android components as a
 * Parcelable. writeToParcel flattens the seven nullable fields, and Creator.createFromParcel reads
 * them back in the same order. A Parcel stores no field names, so the two methods must stay in
 * lockstep: reordering, adding or dropping a field in one of them shifts every later read. CREATOR
 * is the static field the framework looks up to rebuild instances.
 */
package com.obveno.obveno_v2.data.model

import android.os.Parcel
import android.os.Parcelable

data class TimesheetSummary(
    val staff_user_id: Long?,
    val target_logged_hours: Double?,
    val actual_logged_hours: Double?,
    val target_billable_hours: Double?,
    val actual_billable_hours: Double?,
    val target_logged_hours_percentage: Double?,
    val target_billable_hours_percentage: Double?
) : Parcelable {
    // Each nullable value is written as a presence flag (0/1) followed by the value.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A flag of 0 means null and nothing follows it, so the record's length varies:
        // staff_user_id = 42 writes int 1 then long 42, while null writes only int 0.
        if (staff_user_id == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(staff_user_id)
        }
        if (target_logged_hours == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(target_logged_hours)
        }
        if (actual_logged_hours == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(actual_logged_hours)
        }
        if (target_billable_hours == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(target_billable_hours)
        }
        if (actual_billable_hours == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(actual_billable_hours)
        }
        if (target_logged_hours_percentage == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(target_logged_hours_percentage)
        }
        if (target_billable_hours_percentage == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(target_billable_hours_percentage)
        }
    }

    /**
     * Returning 0 declares that the parceled contents hold no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<TimesheetSummary> {
        override fun createFromParcel(parcel: Parcel): TimesheetSummary {
            // Kotlin evaluates the arguments left to right, so each readInt consumes a flag just
            // before its value. A flag of 0 skips the value read, matching writeToParcel, which
            // writes nothing after a 0, and any nonzero flag is treated as present.
            return TimesheetSummary(
                if (parcel.readInt() == 0) null else parcel.readLong(),
                if (parcel.readInt() == 0) null else parcel.readDouble(),
                if (parcel.readInt() == 0) null else parcel.readDouble(),
                if (parcel.readInt() == 0) null else parcel.readDouble(),
                if (parcel.readInt() == 0) null else parcel.readDouble(),
                if (parcel.readInt() == 0) null else parcel.readDouble(),
                if (parcel.readInt() == 0) null else parcel.readDouble()
            )
        }

        /**
         * Lets the framework allocate a typed array of the requested size with every slot null.
         */
        override fun newArray(size: Int): Array<TimesheetSummary?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TimesheetSummary> = Creator()
    }
}
