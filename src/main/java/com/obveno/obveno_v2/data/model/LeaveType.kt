/*
 * Holds one leave type record tied to a care organization and lets it be passed between Android
 * components as a Parcelable. writeToParcel and createFromParcel have to agree on field order and
 * type, since a Parcel stores values positionally with no names. careorganization_id has no
 * default value, so every caller must supply it.
 */
package com.obveno.obveno_v2.data.model

import android.os.Parcel
import android.os.Parcelable

data class LeaveType(
    val id: Long = 0,
    val careorganization_id: Long,
    val name: String? = "",
    val code: String? = "",
    val requires_approval: Int = 0,
    val status: String? = "",
    val created_at: String? = "",
    val createdby_user_id: Long = 0,
    val modified_at: String? = "",
    val modifiedby_user_id: Long = 0
):Parcelable{

    /**
     * Writes fields in constructor order, which createFromParcel replays. A field added here
     * without adding it at the same position there shifts every later read.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeLong(careorganization_id)
        parcel.writeString(name)
        parcel.writeString(code)
        // requires_approval stays an Int both ways, so any value round-trips, not just 0 or 1.
        parcel.writeInt(requires_approval)
        parcel.writeString(status)
        parcel.writeString(created_at)
        parcel.writeLong(createdby_user_id)
        parcel.writeString(modified_at)
        parcel.writeLong(modifiedby_user_id)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The companion is named CREATOR, the static field Android looks up to rebuild Parcelables.
     */
    companion object CREATOR : Parcelable.Creator<LeaveType> {
        override fun createFromParcel(parcel: Parcel): LeaveType {
            // readString may return null, which the nullable String fields accept.
            return LeaveType(
                parcel.readLong(),
                parcel.readLong(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readLong(),
                parcel.readString(),
                parcel.readLong()
            )
        }

        override fun newArray(size: Int): Array<LeaveType?> {
            return arrayOfNulls(size)
        }
    }
}
