/*
 * Carries one calendar reminder between Android components by writing its eleven fields into a
 * Parcel and rebuilding them in the same order. Values are read back by position, so changing the
 * order or set of fields in writeToParcel without the same change in createFromParcel shifts every
 * later value.
 */
package com.obveno.obveno_v2.data.model

import android.os.Parcel
import android.os.Parcelable

data class CalendarReminder (val id:Long,
                             val createdby_user_id:Long,
                             val patient_user_id:Long,
                             val type:String,
                             val frequency:String,
                             val category:String?,
                             val categoryIcons:String?,
                             val name:String,
                             val details:String?,
                             val option_responses:String?,
                             val calendar_link:String?):Parcelable{

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeLong(id)
        out.writeLong(createdby_user_id)
        out.writeLong(patient_user_id)
        out.writeString(type)
        out.writeString(frequency)
        out.writeString(category)
        out.writeString(categoryIcons)
        out.writeString(name)
        out.writeString(details)
        out.writeString(option_responses)
        out.writeString(calendar_link)
    }

    /**
     * Named CREATOR so that the companion becomes the static field the Parcelable framework looks
     * up when rebuilding this class.
     */
    companion object CREATOR : Parcelable.Creator<CalendarReminder> {
        override fun createFromParcel(parcel: Parcel): CalendarReminder {
            // type, frequency and name are non-null properties, so their readString results are
            // asserted with !!. A parcel holding null in any of those places throws instead of
            // producing a reminder.
            return CalendarReminder(
                parcel.readLong(),
                parcel.readLong(),
                parcel.readLong(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString(),
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<CalendarReminder?> {
            return arrayOfNulls(size)
        }
    }
}
