/*
 * Carries one named role of a care organization and converts it to and from an Android Parcel. The
 * write and read sides are matched only by position, so writeToParcel and createFromParcel must
 * keep the same field order.
 */
package com.obveno.obveno_v2.data.model

import android.os.Parcel
import android.os.Parcelable

    data class CareOrganizationRole(
        val id: Long = 0,

        val careorganization_id: Long = 0,

        val name: String? = "",
        val description: String? = "",
    ): Parcelable {

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeLong(id)
            parcel.writeLong(careorganization_id)
            parcel.writeString(name)
            parcel.writeString(description)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<CareOrganizationRole> {
            override fun createFromParcel(parcel: Parcel): CareOrganizationRole {
                // Reads two longs and then two strings, in write order; a null name or description
                // comes back as null.
                return CareOrganizationRole(
                    parcel.readLong(),
                    parcel.readLong(),
                    parcel.readString(),
                    parcel.readString()
                )
            }

            override fun newArray(size: Int): Array<CareOrganizationRole?> {
                return arrayOfNulls(size)
            }
        }
    }
