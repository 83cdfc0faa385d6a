/*
 * Carries a name and a list of ReportFormatLookup entries through an Android Parcel. writeToParcel
 * emits the name, then the list size, then each entry in list order, and the Parcel constructor
 * reads them back in exactly that order, so both sides must change together.
 */
package com.obveno.obveno_v2.data.model

import android.os.Parcel
import android.os.Parcelable

data class ReportFormatAssociation(
    val name: String? = "",
    val lookup: List<ReportFormatLookup> = java.util.ArrayList()
): Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readInt().run {
            // The size read from the parcel sets the initial capacity and the loop count; a size
            // of zero gives an empty list.
            val tmpLookup = java.util.ArrayList<ReportFormatLookup>(this)
            for (i in 0 until this) tmpLookup.add(ReportFormatLookup.CREATOR.createFromParcel(parcel))
            tmpLookup
        }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeInt(lookup.size)
        lookup.forEach {
            it.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ReportFormatAssociation> {
        override fun createFromParcel(parcel: Parcel): ReportFormatAssociation {
            return ReportFormatAssociation(parcel)
        }

        override fun newArray(size: Int): Array<ReportFormatAssociation?> {
            return arrayOfNulls(size)
        }
    }
}
