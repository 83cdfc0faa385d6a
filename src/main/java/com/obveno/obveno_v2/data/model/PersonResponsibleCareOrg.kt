/*
 * Carries a care organisation's id and optional name as a Parcelable, so it can be passed between
 * Android components by writing and reading both strings in one fixed order.
 */
package com.obveno.obveno_v2.data.model

import android.os.Parcel
import android.os.Parcelable

data class PersonResponsibleCareOrg(
    val id: String?,
    val name: String? = null
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString()
    )

    /**
     * Writes id and then name, which is the order the Parcel constructor reads them, so both sides
     * must change together.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(name)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PersonResponsibleCareOrg> = object : Parcelable.Creator<PersonResponsibleCareOrg> {
            override fun createFromParcel(parcel: Parcel): PersonResponsibleCareOrg = PersonResponsibleCareOrg(parcel)
            override fun newArray(size: Int): Array<PersonResponsibleCareOrg?> = arrayOfNulls(size)
        }
    }
}
