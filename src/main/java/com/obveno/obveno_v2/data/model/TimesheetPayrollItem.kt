/*
 * Carries one payroll item across Parcels, either on its own or nested inside
 * TimesheetPayrollDates' item list. String fields are written directly. The Double units and the
 * Long object_id each get a 0/1 marker before their value. Reading and writing must keep the same
 * field order.
 */
package com.obveno.obveno_v2.data.model

import android.os.Parcel
import android.os.Parcelable

data class TimesheetPayrollItem (val employee_external_id: String?, val start_date_and_time: String?,
                                 val end_date_and_time: String?, val break_start_date_and_time: String?,
                                 val break_end_date_and_time: String?, val break_type: String?,
                                 val work_type_external_id: String?, val comments: String?,
                                 val type: String?, val units: Double?, val object_type: String?,
                                 val object_id: Long?) : Parcelable {
    /**
     * The nine strings are read in declared order. The units marker comes after type, and the
     * object_id marker comes after object_type.
     */
    constructor(parcel: Parcel) : this(parcel.readString(), parcel.readString(),
    parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(),
    parcel.readString(), parcel.readString(), parcel.readString(),
    parcel.readInt().let { if (it == 0) null else parcel.readDouble() }, parcel.readString(),
    parcel.readInt().let { if (it == 0) null else parcel.readLong() }) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(employee_external_id)
        parcel.writeString(start_date_and_time)
        parcel.writeString(end_date_and_time)
        parcel.writeString(break_start_date_and_time)
        parcel.writeString(break_end_date_and_time)
        parcel.writeString(break_type)
        parcel.writeString(work_type_external_id)
        parcel.writeString(comments)
        parcel.writeString(type)
        // For example, units = 7.5 writes 1 and then 7.5, while null writes only 0. The reader
        // therefore checks the marker before deciding whether a double follows.
        when(units) {
            null -> {
                parcel.writeInt(0)
            }
            else -> {
                parcel.writeInt(1)
                parcel.writeDouble(units)
            }
        }
        parcel.writeString(object_type)
        when(object_id) {
            null -> {
                parcel.writeInt(0)
            }
            else -> {
                parcel.writeInt(1)
                // This uses writeLong to match readLong in the constructor. A different width on
                // either side would shift every value read after it.
                parcel.writeLong(object_id)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * TimesheetPayrollDates also calls createFromParcel directly when it reads its item list.
     */
    companion object CREATOR : Parcelable.Creator<TimesheetPayrollItem> {
        override fun createFromParcel(parcel: Parcel): TimesheetPayrollItem {
            return TimesheetPayrollItem(parcel)
        }

        override fun newArray(size: Int): Array<TimesheetPayrollItem?> {
            return arrayOfNulls(size)
        }
    }

}
