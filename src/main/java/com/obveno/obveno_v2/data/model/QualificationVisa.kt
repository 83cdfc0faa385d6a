/*
 * Holds six optional visa text fields and makes them Parcelable so they can be passed between
 * components. Each field is written as a nullable string and read back by position.
 */
package com.obveno.obveno_v2.data.model

import android.os.Parcel
import android.os.Parcelable

data class QualificationVisa(
    val status: String? = null,
    val sub_class: String? = null,
    val number: String? = null,
    val granted_date: String? = null,
    val entry_date: String? = null,
    val expiry_date: String? = null
): Parcelable {
    /**
     * All six values are strings, so a change in order would not fail. It would silently swap
     * values, such as granted_date landing in number, so keep this list in step with
     * writeToParcel.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(status)
        parcel.writeString(sub_class)
        parcel.writeString(number)
        parcel.writeString(granted_date)
        parcel.writeString(entry_date)
        parcel.writeString(expiry_date)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<QualificationVisa> {
        override fun createFromParcel(parcel: Parcel): QualificationVisa {
            return QualificationVisa(parcel)
        }

        override fun newArray(size: Int): Array<QualificationVisa?> {
            return arrayOfNulls(size)
        }
    }

}
