/*
 * Parcelable default funding assignment that links a funding source id, a funding type name and a
 * patient user id with start and end date strings. Each nullable Long is written as an int flag,
 * followed by the value only when it is present. The strings are written directly, in declaration
 * order.
 */
package com.obveno.obveno_v2.data.model

import android.os.Parcel
import android.os.Parcelable

data class FundingsourceDefault (
    val id: Long?,
    var funding_source_id : Long?,
    val funding_type : String?,
    val patient_user_id : Long?,
    val start_date: String?,
    val end_date : String?
) : Parcelable {
    /**
     * The plain string read sits between the second and third flagged longs, mirroring
     * writeToParcel, where funding_type is written after funding_source_id.
     */
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else parcel.readLong(),
        if (parcel.readInt() == 0) null else parcel.readLong(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readLong(),
        parcel.readString(),
        parcel.readString()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // id and patient_user_id are val, so a smart cast lets writeLong take them directly after
        // the null check.
        if(id == null)
            parcel.writeInt(0)
        else{
            parcel.writeInt(1)
            parcel.writeLong(id)
        }

        // mutable property: read once so the null check holds
        val fundingSourceId = funding_source_id
        if(fundingSourceId == null)
            parcel.writeInt(0)
        else{
            parcel.writeInt(1)
            parcel.writeLong(fundingSourceId)
        }

        parcel.writeString(funding_type)

        if(patient_user_id == null)
            parcel.writeInt(0)
        else{
            parcel.writeInt(1)
            parcel.writeLong(patient_user_id)
        }

        parcel.writeString(start_date)
        parcel.writeString(end_date)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<FundingsourceDefault> {
        override fun createFromParcel(parcel: Parcel): FundingsourceDefault {
            return FundingsourceDefault(parcel)
        }

        override fun newArray(size: Int): Array<FundingsourceDefault?> {
            return arrayOfNulls(size)
        }
    }
}
