/*
 * Carries one leave record between Android components as a Parcel. writeToParcel emits the fields
 * in declaration order, and createFromParcel reads them back in exactly that order. Adding,
 * removing or reordering a property must therefore be done in both methods at once, or every later
 * read is shifted.
 */
package com.obveno.obveno_v2.data.model

import android.os.Parcel
import android.os.Parcelable

data class LeaveDetail (
    val id: Long = 0,
    val carer_workhour_id: Long = 0,
    val status: String? = null,
    val note: String? = "",
    val total_leave_hours: Float = 0f,
    val careorganization_leave_type_id: Long = 0,
    val responded_at: Any? = null,
    val respondedby_user_id: Long = 0,
    val type: LeaveType? = null
): Parcelable{

    companion object CREATOR: Parcelable.Creator<LeaveDetail> {

        override fun createFromParcel(parcel: Parcel): LeaveDetail {
            return LeaveDetail(
                parcel.readLong(),
                parcel.readLong(),
                parcel.readString(),
                parcel.readString(),
                parcel.readFloat(),
                parcel.readLong(),
                parcel.readValue(LeaveDetail::class.java.classLoader),
                parcel.readLong(),
                // a leading 0 marks a missing type
                if (parcel.readInt() == 0) null else LeaveType.CREATOR.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<LeaveDetail?> {
            return arrayOfNulls(size)
        }

    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeLong(carer_workhour_id)
        parcel.writeString(status)
        parcel.writeString(note)
        parcel.writeFloat(total_leave_hours)
        parcel.writeLong(careorganization_leave_type_id)
        // writeValue prefixes a type tag so the untyped responded_at can be restored by readValue;
        // a value that Parcel cannot marshal fails here at runtime.
        parcel.writeValue(responded_at)
        parcel.writeLong(respondedby_user_id)
        if (type == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The nested type writes straight into this parcel after the flag, so its creator
            // continues reading at the same position.
            type.writeToParcel(parcel, flags)
        }
    }

}
