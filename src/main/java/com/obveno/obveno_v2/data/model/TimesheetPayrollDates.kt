/*
 * Carries one date's payroll totals and its list of payroll items across Android Parcel
 * boundaries. Each nullable Double is written as an int marker, 0 for null and 1 for present,
 * followed by the value only when it is present. The item list uses the same marker, then a size,
 * then each item's own fields. Parcel stores no field names, so the Parcel constructor must read
 * values in exactly the order writeToParcel writes them. CREATOR's createFromParcel sends reads to
 * that constructor.
 */
package com.obveno.obveno_v2.data.model

import android.os.Parcel
import android.os.Parcelable

/**
 * Every field is nullable, so any field added here needs a matching read in the Parcel constructor
 * and a matching write in writeToParcel, at the same position.
 */
data class TimesheetPayrollDates (val date: String?, val total_hours: Double?, val total_kms: Double?,
                                  val total_gap_time: Double?, val total_travel_time: Double?, val total_leave_time: Double?,
                                  val total_paid_break_time: Double?, val total_unpaid_break_time: Double?, val total_topup_time: Double?,
                                  val total_booking_time: Double?, val timesheet_payroll_items: List<TimesheetPayrollItem>?) : Parcelable {
    /**
     * The arguments follow the constructor's parameter order, so each readInt/readDouble pair
     * lines up with that field's when-block in writeToParcel. For example, a null total_hours
     * writes only 0, which reads back as null without consuming a double.
     */
    constructor(parcel: Parcel) : this(parcel.readString(), parcel.readInt().let { if (it == 0) null else parcel.readDouble() },
    parcel.readInt().let { if (it == 0) null else parcel.readDouble() }, parcel.readInt().let {if (it == 0) null else parcel.readDouble()},
    parcel.readInt().let {if (it == 0) null else parcel.readDouble()}, parcel.readInt().let {if (it == 0) null else parcel.readDouble()},
    parcel.readInt().let { if (it == 0) null else parcel.readDouble() }, parcel.readInt().let { if (it == 0) null else parcel.readDouble() },
    parcel.readInt().let { if (it == 0) null else parcel.readDouble() }, parcel.readInt().let { if (it == 0) null else parcel.readDouble() },
    // Items are written as a size followed by each item, without per-item markers
    parcel.readInt().let {
        // A zero marker means the list was null, so no size is read. An empty list writes marker 1
        // and size 0 and comes back as an empty ArrayList, which keeps null and empty distinct.
        if (it == 0) null else {
            val size = parcel.readInt()
            ArrayList<TimesheetPayrollItem>(size).apply {
                // Items are read through TimesheetPayrollItem's CREATOR, matching the direct
                // item.writeToParcel calls below. No class name is stored, so every entry must
                // follow TimesheetPayrollItem's layout.
                repeat(size) { add(TimesheetPayrollItem.createFromParcel(parcel)) }
            }
        }
    } ) {

    }

    /**
     * The date goes first with no marker, because writeString records null itself and readString
     * returns it.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(date)
        // Inside the else branch the property is smart-cast to non-null, so writeDouble accepts
        // it. The same pattern repeats for each total.
        when(total_hours) {
            null -> {
                parcel.writeInt(0)
            }
            else -> {
                parcel.writeInt(1)
                parcel.writeDouble(total_hours)
            }
        }
        when(total_kms) {
            null -> {
                parcel.writeInt(0)
            }
            else -> {
                parcel.writeInt(1)
                parcel.writeDouble(total_kms)
            }
        }
        when(total_gap_time) {
            null -> {
                parcel.writeInt(0)
            }
            else -> {
                parcel.writeInt(1)
                parcel.writeDouble(total_gap_time)
            }
        }
        when(total_travel_time) {
            null -> {
                parcel.writeInt(0)
            }
            else -> {
                parcel.writeInt(1)
                parcel.writeDouble(total_travel_time)
            }
        }
        when(total_leave_time) {
            null -> {
                parcel.writeInt(0)
            }
            else -> {
                parcel.writeInt(1)
                parcel.writeDouble(total_leave_time)
            }
        }
        when(total_paid_break_time) {
            null -> {
                parcel.writeInt(0)
            }
            else -> {
                parcel.writeInt(1)
                parcel.writeDouble(total_paid_break_time)
            }
        }
        when(total_unpaid_break_time) {
            null -> {
                parcel.writeInt(0)
            }
            else -> {
                parcel.writeInt(1)
                parcel.writeDouble(total_unpaid_break_time)
            }
        }
        when(total_topup_time) {
            null -> {
                parcel.writeInt(0)
            }
            else -> {
                parcel.writeInt(1)
                parcel.writeDouble(total_topup_time)
            }
        }
        when(total_booking_time) {
            null -> {
                parcel.writeInt(0)
            }
            else -> {
                parcel.writeInt(1)
                parcel.writeDouble(total_booking_time)
            }
        }
        when(timesheet_payroll_items) {
            null -> {
                parcel.writeInt(0)
            }
            else -> {
                parcel.writeInt(1)
                // Writing the size before the items lets the reader size the ArrayList up front
                // and know how many items follow.
                parcel.writeInt(timesheet_payroll_items.size)
                for (item in timesheet_payroll_items) {
                    item.writeToParcel(parcel, flags)
                }

            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The companion is named CREATOR so that it becomes the static CREATOR field Android looks up
     * when unparcelling this type.
     */
    companion object CREATOR : Parcelable.Creator<TimesheetPayrollDates> {
        override fun createFromParcel(parcel: Parcel): TimesheetPayrollDates {
            return TimesheetPayrollDates(parcel)
        }

        override fun newArray(size: Int): Array<TimesheetPayrollDates?> {
            return arrayOfNulls(size)
        }
    }

}
