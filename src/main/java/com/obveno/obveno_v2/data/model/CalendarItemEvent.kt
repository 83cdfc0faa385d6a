/*
 * Parcelable calendar entry with an optional event or task, cancellation and shift flags, and
 * start and end strings for sorting. writeToParcel and the Parcel constructor must use the same
 * field order: a presence int and nested parcel for the event, then the same for the task, then
 * three flag ints, then the two sort strings.
 */
package com.obveno.obveno_v2.data.model

import android.os.Parcel
import android.os.Parcelable

data class CalendarItemEvent(
    val event: Event? = null,
    val task: Task? = null,
    var is_cancelled:Boolean = false,
    val isBookingShift: Boolean = false,
    val isStartShift: Boolean = false,
    val calendarStartForSorting: String? = null,
    val calendarEndForSorting: String? = null
) : Parcelable {
    /**
     * Reads in exactly the order writeToParcel writes. A leading 0 means the nested object was
     * null, and no data follows for it.
     */
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() != 0) {
            Event.CREATOR.createFromParcel(parcel)
        } else {
            null
        },
        if (parcel.readInt() != 0) {
            Task.CREATOR.createFromParcel(parcel)
        } else {
            null
        },
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.readString(),
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (event == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            event.writeToParcel(parcel, flags)
        }
        if (task == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            task.writeToParcel(parcel, flags)
        }
        // Each flag is stored as 1 or 0 and read back as true when nonzero.
        parcel.writeInt(if (is_cancelled) 1 else 0)
        parcel.writeInt(if (isBookingShift) 1 else 0)
        parcel.writeInt(if (isStartShift) 1 else 0)
        parcel.writeString(calendarStartForSorting)
        parcel.writeString(calendarEndForSorting)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CalendarItemEvent> {
        override fun createFromParcel(parcel: Parcel): CalendarItemEvent {
            return CalendarItemEvent(parcel)
        }

        /**
         * Slots start as null, which the nullable element type allows.
         */
        override fun newArray(size: Int): Array<CalendarItemEvent?> {
            return arrayOfNulls(size)
        }
    }
}
