/*
 * Carries a nullable field and detail string pair across Android parcels, written and read back in
 * the same order, with CREATOR handing each read to the parcel constructor.
 */
package com.obveno.obveno_v2.data.model

import android.os.Parcel
import android.os.Parcelable

data class FieldDetail(val field: String? = "", val detail:String? = "") : Parcelable{

    /**
     * A null string written by writeToParcel comes back as null here, not as the empty-string
     * default.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString()
    ) {
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(field)
        dest.writeString(detail)
    }

    override fun describeContents(): Int {
        return 0
    }


    companion object CREATOR : Parcelable.Creator<FieldDetail> {
        override fun createFromParcel(parcel: Parcel): FieldDetail {
            return FieldDetail(parcel)
        }

        override fun newArray(size: Int): Array<FieldDetail?> {
            return arrayOfNulls(size)
        }
    }
}
