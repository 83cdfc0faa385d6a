/*
 * Pairs an optional timesheet summary with an optional list of detail entries and parcels both.
 * Each part is preceded by a presence flag, so createFromParcel must mirror the order used by
 * writeToParcel exactly.
 */
package com.obveno.obveno_v2.data.model

import android.os.Parcel
import android.os.Parcelable

data class TimesheetData(
        val summary: TimesheetSummary?,
        val details: List<TimesheetDetails>?

) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        if (summary == null) writeInt(0)
        else {
            writeInt(1)
            summary.writeToParcel(this, flags)
        }
        // A null list writes only flag 0, while an empty list writes 1 and then a count of 0, so
        // the two stay distinct after reading. For example, three details write 1, then 3, then
        // the three entries.
        if (details == null) writeInt(0)
        else {
            writeInt(1)
            writeInt(details.count())
            details.forEach { it.writeToParcel(this, flags) }
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TimesheetData> = object : Parcelable.Creator<TimesheetData> {
            override fun createFromParcel(source: Parcel): TimesheetData = TimesheetData(
                    source.readInt().takeIf { it != 0 }?.let { TimesheetSummary.CREATOR.createFromParcel(source) },
                    source.readInt().takeIf { it != 0 }?.let {
                        // The count read here sizes the list and bounds the loop, so each detail
                        // is rebuilt by TimesheetDetails.CREATOR in the order it was written.
                        val size = source.readInt()
                        val list = ArrayList<TimesheetDetails>(size)
                        for (i in 0 until size) list.add(TimesheetDetails.CREATOR.createFromParcel(source))
                        list
                    }
            )
            override fun newArray(size: Int): Array<TimesheetData?> = arrayOfNulls(size)
        }
    }
}
