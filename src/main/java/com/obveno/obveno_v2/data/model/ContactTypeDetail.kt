/*
 * Holds an id, a nullable name and a deletion flag, and writes and reads them to a Parcel in that
 * fixed order.
 */
package com.obveno.obveno_v2.data.model

import android.os.Parcel
import android.os.Parcelable

data class ContactTypeDetail(
    val id: Long = 0,
    val name: String? = "",
    val is_deleted: Int = 0
) : Parcelable {
    /**
     * Read order mirrors writeToParcel; name may come back null.
     */
    constructor(parcel: Parcel) : this(parcel.readLong(), parcel.readString(), parcel.readInt())
    override fun writeToParcel(parcel: Parcel, flags: Int) { parcel.writeLong(id); parcel.writeString(name); parcel.writeInt(is_deleted) }
    override fun describeContents(): Int = 0
    companion object CREATOR : Parcelable.Creator<ContactTypeDetail> { override fun createFromParcel(parcel: Parcel) = ContactTypeDetail(parcel); override fun newArray(size: Int) = arrayOfNulls<ContactTypeDetail>(size) }
}
