/*
 * Holds a line item template record and makes it Parcelable so it can be passed between Android
 * components. writeToParcel flattens the fields in a fixed order, and the Parcel constructor reads
 * them back in that same order. CREATOR is the entry point Android calls to rebuild an instance or
 * an array.
 */
package com.obveno.obveno_v2.data.model

import android.os.Parcel
import android.os.Parcelable

data class LineItemTemplate(
    val id: Long?,
    val name: String?,
    val careorganization_id: Long?,
    val billingcategory_type_id: Long?,
    val description: String?,
    val rate_override: Double?,
    val created_at: String?,
    val modified_at: String?,
    val deleted_at: String?,
    val createdby_user_id: Long?,
    val modifiedby_user_id: Long?,
    val deletedby_user_id: String?,
    val data: BookingDetailItemData?
) : Parcelable {

    /**
     * Reads fields in exactly the order writeToParcel wrote them. Each nullable number is preceded
     * by an int flag, so a 0 yields null without reading a value. Reordering either side would
     * shift every later field.
     */
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else parcel.readLong(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readLong(),
        if (parcel.readInt() == 0) null else parcel.readLong(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readDouble(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readLong(),
        if (parcel.readInt() == 0) null else parcel.readLong(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else BookingDetailItemData.CREATOR.createFromParcel(parcel)
    )

    /**
     * For id = 5 the parcel gets int 1 then long 5, while a null id writes only int 0. Strings
     * need no flag because writeString records null itself.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (id == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeLong(id)
        }
        parcel.writeString(name)
        if (careorganization_id == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeLong(careorganization_id)
        }
        if (billingcategory_type_id == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeLong(billingcategory_type_id)
        }
        parcel.writeString(description)
        if (rate_override == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeDouble(rate_override)
        }
        parcel.writeString(created_at)
        parcel.writeString(modified_at)
        parcel.writeString(deleted_at)
        if (createdby_user_id == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeLong(createdby_user_id)
        }
        if (modifiedby_user_id == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeLong(modifiedby_user_id)
        }
        parcel.writeString(deletedby_user_id)
        // The nested item writes its own fields into the same parcel right after the flag, so the
        // constructor hands the parcel to BookingDetailItemData.CREATOR at that position.
        if (data == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            data.writeToParcel(parcel, flags)
        }
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    override fun describeContents(): Int = 0

    /**
     * Named CREATOR so Android finds it when unparcelling. newArray returns a null-filled array of
     * the requested size.
     */
    companion object CREATOR : Parcelable.Creator<LineItemTemplate> {
        override fun createFromParcel(parcel: Parcel): LineItemTemplate = LineItemTemplate(parcel)
        override fun newArray(size: Int): Array<LineItemTemplate?> = arrayOfNulls(size)
    }
}
