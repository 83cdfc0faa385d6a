/*
 * Pairs an optional event schedule with an optional quote calendar schedule so both can travel
 * together through a Parcel. For each field in turn, writeToParcel writes an int flag, 0 for null
 * or 1 followed by that object's own parcel data. Creator.createFromParcel reads the same flags in
 * the same order to rebuild the pair.
 */
package com.obveno.obveno_v2.data.model

import android.os.Parcel
import android.os.Parcelable
import com.obveno.obveno_v2.data.model.Quote.QuoteData.QuoteRecurringService.QuoteRecurringServiceCalendarItem.QuoteRecurringServiceCalendarItemSchedule
import kotlinx.parcelize.parcelableCreator

data class QuoteScheduleHolder (

    var eventScheduleItem: Schedule? = null,
    var quoteSchedule : QuoteRecurringServiceCalendarItemSchedule? = null

): android.os.Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A Parcel carries no field names, so the reader relies on this flag to know whether
        // nested data follows.
        if (eventScheduleItem == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            eventScheduleItem!!.writeToParcel(parcel, flags)
        }

        if (quoteSchedule == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            quoteSchedule!!.writeToParcel(parcel, flags)
        }
    }

    class Creator : Parcelable.Creator<QuoteScheduleHolder> {
        override fun createFromParcel(parcel: Parcel): QuoteScheduleHolder {
            // Arguments are evaluated left to right, so the event schedule's flag and data are
            // read before the quote schedule's, matching the write order.
            return QuoteScheduleHolder(
                if (parcel.readInt() == 0) null else Schedule.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else parcelableCreator<QuoteRecurringServiceCalendarItemSchedule>().createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<QuoteScheduleHolder?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<QuoteScheduleHolder> = Creator()
    }
}
