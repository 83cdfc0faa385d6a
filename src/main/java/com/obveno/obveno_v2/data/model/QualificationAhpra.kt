/*
 * Holds three nullable strings (registration date, expiry date and number) and round-trips them
 * through a Parcel in that fixed order.
 */
package com.obveno.obveno_v2.data.model

import android.os.Parcel
import android.os.Parcelable

data class QualificationAhpra (

    val registration_date: String? = null,

    val expiry_date: String? = null,

    val number: String? = null
): Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(registration_date)
        parcel.writeString(expiry_date)
        parcel.writeString(number)
    }

    companion object CREATOR : Parcelable.Creator<QualificationAhpra> {
        /**
         * The arguments are positional, so swapping constructor parameters or write calls would
         * silently put values in the wrong fields.
         */
        override fun createFromParcel(parcel: Parcel): QualificationAhpra {
            return QualificationAhpra(
                parcel.readString(), parcel.readString(), parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<QualificationAhpra?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Returns 0 because no file descriptors are written.
     */
    override fun describeContents(): Int {
        return 0
    }
}
