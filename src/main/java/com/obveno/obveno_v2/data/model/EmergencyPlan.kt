/*
 * Describes an emergency plan (title, description, attachment list and effective dates) together
 * with isLoading and itemPos, and flattens all of them into a Parcel and back in matching order.
 */
package com.obveno.obveno_v2.data.model

import android.os.Parcel
import android.os.Parcelable
import com.obveno.obveno_v2.data.remote.responses.EmergencyPlanAttachment

data class EmergencyPlan(
    var id: Long = 0,
    var title: String? = null,
    var description: String? = null,
    var attachments: List<EmergencyPlanAttachment>? = null,
    var effective_from: String? = null,
    var effective_to: String? = null,
    var isLoading: Boolean = false,
    var itemPos: Int = -1
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeString(title)
        parcel.writeString(description)
        // writeTypedList records a null list as length -1, which createTypedArrayList turns back
        // into null. A plan with no attachment list therefore stays null rather than becoming
        // empty.
        parcel.writeTypedList(attachments)
        parcel.writeString(effective_from)
        parcel.writeString(effective_to)
        // The Boolean is written as 1 or 0 and read back as != 0. itemPos is written unchanged, so
        // its default of -1 survives the round trip.
        parcel.writeInt(if (isLoading) 1 else 0)
        parcel.writeInt(itemPos)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<EmergencyPlan> {
        override fun createFromParcel(parcel: Parcel): EmergencyPlan {
            return EmergencyPlan(
                parcel.readLong(),
                parcel.readString(),
                parcel.readString(),
                parcel.createTypedArrayList(EmergencyPlanAttachment.CREATOR),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt() != 0,
                parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<EmergencyPlan?> {
            return arrayOfNulls(size)
        }
    }
}
