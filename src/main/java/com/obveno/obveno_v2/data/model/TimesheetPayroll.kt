/*
 * Pairs a user id with per-date payroll entries and transports them through an Android Parcel. The
 * nullable id and list each get an int presence flag. The list also gets a count before its
 * entries, each written by TimesheetPayrollDates itself, and the private constructor reads
 * everything back in that order.
 */
package com.obveno.obveno_v2.data.model

import android.os.Parcel
import android.os.Parcelable

data class TimesheetPayroll(
        val user_id: Long?,
        val dates: List<TimesheetPayrollDates>?
): Parcelable {
    private constructor(parcel: Parcel) : this(
            if(parcel.readInt() == 0) null else parcel.readLong(),
            if(parcel.readInt() == 0) null else ArrayList<TimesheetPayrollDates>().apply {
                repeat(parcel.readInt()) {
                    add(TimesheetPayrollDates.createFromParcel(parcel))
                }
            }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        user_id?.let {parcel.writeInt(1); parcel.writeLong(it)} ?: run { parcel.writeInt(0) }
        dates?.let {
            parcel.writeInt(1)
            parcel.writeInt(it.size)
            it.forEach {date -> date.writeToParcel(parcel, flags)}
        } ?: run { parcel.writeInt(0) }
    }

    override fun describeContents(): Int {
        return 0
    }


    companion object CREATOR : Parcelable.Creator<TimesheetPayroll> {
        override fun createFromParcel(parcel: Parcel): TimesheetPayroll {
            return TimesheetPayroll(parcel)
        }

        override fun newArray(size: Int): Array<TimesheetPayroll?> {
            return arrayOfNulls(size)
        }
    }
}
