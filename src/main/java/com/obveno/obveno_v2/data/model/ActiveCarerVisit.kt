/*
 * Moves one carer visit record between Android components by writing its fields into a Parcel and
 * rebuilding them from it. writeToParcel writes the fields in declaration order, and the nested
 * Creator reads them back in exactly that order, so any added or reordered field must change on
 * both sides. The nullable calendar item id gets an int flag before it, since a Long slot cannot
 * hold null. The CREATOR companion field is how Android finds the Creator when unparcelling.
 */
package com.obveno.obveno_v2.data.model

import android.os.Parcel
import android.os.Parcelable

data class ActiveCarerVisit (
    var id: Long = 0,
    var patient_user_id: Long = 0L,
    var careorganizationuser_id: Long = 0L,
    var checkin: String? = "",
    var checkinmethod: String? = "",
    var checkout: String? = "",
    var checkoutmethod: String? = "",
    var calendarschedule_id: Long = 0,
    var calendarschedule_start_time: String? = "",
    var estimated_checkout_time: String? = null,
    var is_deleted: Int = 0,
    var calendar_item_id: Long?,
    var name: String?
):Parcelable{

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeLong(patient_user_id)
        parcel.writeLong(careorganizationuser_id)
        parcel.writeString(checkin)
        parcel.writeString(checkinmethod)
        parcel.writeString(checkout)
        parcel.writeString(checkoutmethod)
        parcel.writeLong(calendarschedule_id)
        parcel.writeString(calendarschedule_start_time)
        parcel.writeString(estimated_checkout_time)
        parcel.writeInt(is_deleted)

        // Copying the var property into a local lets Kotlin smart-cast it to a non-null Long for
        // writeLong.
        val calendarItemId = calendar_item_id
        if (calendarItemId == null) {
            parcel.writeInt(0) // Write 0 to indicate null value
        } else {
            parcel.writeInt(1) // Write 1 to indicate a non-null value
            parcel.writeLong(calendarItemId)
        }
        parcel.writeString(name)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<ActiveCarerVisit> {
        override fun createFromParcel(parcel: Parcel): ActiveCarerVisit {
            // Arguments are read in write order. For example, a flag of 0 gives a null calendar
            // item id and reads no long, so the next read gets the name.
            return ActiveCarerVisit(
                parcel.readLong(),
                parcel.readLong(),
                parcel.readLong(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readLong(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readLong(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<ActiveCarerVisit?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ActiveCarerVisit> = Creator()
    }
}
