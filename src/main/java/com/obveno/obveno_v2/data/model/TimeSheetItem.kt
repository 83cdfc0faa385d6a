/*
 * Carries optional trip, sleep-period, sleep-interruption and visit-log entries together with
 * approval, copy and edit flags and a sort date, and parcels them all. Each nested object is
 * written by its own writeToParcel after an int presence flag. createFromParcel reads them back in
 * exactly that order through each type's CREATOR.
 */
package com.obveno.obveno_v2.data.model

import android.os.Parcel
import android.os.Parcelable
import java.util.Date

data class TimeSheetItem(
        val approved: Int = 0,
        val travel_tracked: TravelTracked? = null,
        val carervisitlog_sleepperiods: SleepOver? = null,
        val sleep_interruptions: SleepInterruption? = null,
        val carervisitlogs: CarerVisitLog? = null,
        var is_copy: Boolean = false,
        var is_edited: Boolean = false,
        var sortedDate: Date? = null
) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeInt(approved)
        // Each nullable child gets a 0/1 flag before its own fields. Dropping a flag would
        // misalign every later read, because createFromParcel uses the flag to decide whether to
        // call the child's CREATOR.
        if (travel_tracked == null) writeInt(0)
        else {
            writeInt(1)
            travel_tracked.writeToParcel(this, flags)
        }
        if (carervisitlog_sleepperiods == null) writeInt(0)
        else {
            writeInt(1)
            carervisitlog_sleepperiods.writeToParcel(this, flags)
        }
        if (sleep_interruptions == null) writeInt(0)
        else {
            writeInt(1)
            sleep_interruptions.writeToParcel(this, flags)
        }
        if (carervisitlogs == null) writeInt(0)
        else {
            writeInt(1)
            carervisitlogs.writeToParcel(this, flags)
        }
        // Booleans are stored as ints, 1 for true, and reading treats any nonzero value as true.
        writeInt((if (is_copy) 1 else 0))
        writeInt((if (is_edited) 1 else 0))
        // sortedDate goes through Java serialization, which also carries null, and is cast back to
        // Date? on reading.
        writeSerializable(sortedDate)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TimeSheetItem> = object : Parcelable.Creator<TimeSheetItem> {
            // Arguments are evaluated left to right, so the reads follow the write order. For
            // example, a leading 1 followed by flag 0 gives approved 1 and no trip, and reading
            // moves straight on to the sleep-period flag.
            override fun createFromParcel(source: Parcel): TimeSheetItem = TimeSheetItem(
                    source.readInt(),
                    source.readInt().takeIf { it != 0 }?.let { TravelTracked.CREATOR.createFromParcel(source) },
                    source.readInt().takeIf { it != 0 }?.let { SleepOver.CREATOR.createFromParcel(source) },
                    source.readInt().takeIf { it != 0 }?.let { SleepInterruption.CREATOR.createFromParcel(source) },
                    source.readInt().takeIf { it != 0 }?.let { CarerVisitLog.CREATOR.createFromParcel(source) },
                    source.readInt() != 0,
                    source.readInt() != 0,
                    source.readSerializable() as Date?
            )
            override fun newArray(size: Int): Array<TimeSheetItem?> = arrayOfNulls(size)
        }
    }
}
