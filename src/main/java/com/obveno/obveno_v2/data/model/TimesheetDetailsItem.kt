/*
 * Describes one timesheet line item, with its service, patient, billing category, hours and linked
 * object and calendar ids, and flattens it to and from an Android Parcel. Strings are written
 * directly, while each nullable Long or Double is preceded by an int flag, 1 when present or 0
 * when null. The private constructor must read the thirteen fields in the same order writeToParcel
 * writes them, since the stream has no field names; TimesheetDetails relies on this when it nests
 * items.
 */
package com.obveno.obveno_v2.data.model

import android.os.Parcel
import android.os.Parcelable

data class TimesheetDetailsItem(
        val service_name: String?,
        val service_details: String?,
        val patient_user_id: Long?,
        val patient_user_name: String?,
        val billing_category_type_id: Long?,
        val line_item_description: String?,
        val logged_hours: Double?,
        val billable_hours: Double?,
        val object_name: String?,
        val object_type: String?,
        val object_id: Long?,
        val calendar_item_id: Long?,
        val calendar_item_category_id: Long?
): Parcelable {
    /**
     * Arguments map positionally to the primary constructor; a flag of 0 yields null and no value
     * is read, so a missing flag would shift every later field.
     */
    private constructor(parcel: Parcel) : this(
            parcel.readString(),
            parcel.readString(),
            if(parcel.readInt() == 0) null else parcel.readLong(),
            parcel.readString(),
            if(parcel.readInt() == 0) null else parcel.readLong(),
            parcel.readString(),
            if(parcel.readInt() == 0) null else parcel.readDouble(),
            if(parcel.readInt() == 0) null else parcel.readDouble(),
            parcel.readString(),
            parcel.readString(),
            if(parcel.readInt() == 0) null else parcel.readLong(),
            if(parcel.readInt() == 0) null else parcel.readLong(),
            if(parcel.readInt() == 0) null else parcel.readLong()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(service_name)
        parcel.writeString(service_details)
        // A null id writes only the 0 flag; for example, a null patient id followed by a name
        // gives 0 and then the name string.
        patient_user_id?.let{parcel.writeInt(1); parcel.writeLong(it)} ?: run{parcel.writeInt(0)}
        parcel.writeString(patient_user_name)
        billing_category_type_id?.let{parcel.writeInt(1); parcel.writeLong(it)} ?: run{parcel.writeInt(0)}
        parcel.writeString(line_item_description)
        logged_hours?.let{parcel.writeInt(1); parcel.writeDouble(it)} ?: run{parcel.writeInt(0)}
        billable_hours?.let{parcel.writeInt(1); parcel.writeDouble(it)} ?: run{parcel.writeInt(0)}
        parcel.writeString(object_name)
        parcel.writeString(object_type)
        object_id?.let{parcel.writeInt(1); parcel.writeLong(it)} ?: run{parcel.writeInt(0)}
        calendar_item_id?.let{parcel.writeInt(1); parcel.writeLong(it)} ?: run{parcel.writeInt(0)}
        calendar_item_category_id?.let{parcel.writeInt(1); parcel.writeLong(it)} ?: run{parcel.writeInt(0)}
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<TimesheetDetailsItem> {
        override fun createFromParcel(parcel: Parcel): TimesheetDetailsItem {
            return TimesheetDetailsItem(parcel)
        }

        override fun newArray(size: Int): Array<TimesheetDetailsItem?> {
            return arrayOfNulls(size)
        }
    }
}
