/*
 * Carries one date's logged and billable hours with its line items across an Android Parcel. The
 * private parcel constructor reads the fields in exactly the order writeToParcel writes them. Each
 * item is nested using TimesheetDetailsItem's own write and create methods, so any field change
 * must touch both sides.
 */
package com.obveno.obveno_v2.data.model

import android.os.Parcel
import android.os.Parcelable

data class TimesheetDetails(
        val date: String?,
        val logged_hours: Double?,
        val billable_hours: Double?,
        val items: List<TimesheetDetailsItem>?
): Parcelable {
    private constructor(parcel: Parcel) : this(
            parcel.readString(),
            if(parcel.readInt() == 0) null else parcel.readDouble(),
            if(parcel.readInt() == 0) null else parcel.readDouble(),
            if(parcel.readInt() == 0) null else ArrayList<TimesheetDetailsItem>().apply {
                repeat(parcel.readInt()) {
                    add(TimesheetDetailsItem.createFromParcel(parcel))
                }
            }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(date)
        logged_hours?.let {parcel.writeInt(1); parcel.writeDouble(it)} ?: run {parcel.writeInt(0)}
        billable_hours?.let {parcel.writeInt(1); parcel.writeDouble(it)} ?: run {parcel.writeInt(0)}
        items?.let {
            parcel.writeInt(1)
            parcel.writeInt(it.size)
            it.forEach{item -> item.writeToParcel(parcel, flags)}
        } ?: run {parcel.writeInt(0)}
    }

    override fun describeContents(): Int {
        return 0
    }
    companion object CREATOR : Parcelable.Creator<TimesheetDetails> {
        override fun createFromParcel(parcel: Parcel): TimesheetDetails {
            return TimesheetDetails(parcel)
        }

        override fun newArray(size: Int): Array<TimesheetDetails?> {
            return arrayOfNulls(size)
        }
    }

}
