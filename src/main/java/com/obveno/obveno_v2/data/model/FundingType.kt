/*
 * Parcelable funding type record whose three nullable Long ids and four nullable strings are
 * flattened in declaration order. The strings go straight through writeString, which accepts null.
 * Each Long is preceded by an int presence flag.
 */
package com.obveno.obveno_v2.data.model

import android.os.Parcel
import android.os.Parcelable

data class FundingType (
    val id: Long?,
    val careorganization_id: Long?,
    val createdby_user_id : Long?,
    val name : String?,
    val created_at : String?,
    val modified_at : String?,
    val deleted_at : String?
) : Parcelable {
    /**
     * The first three reads are flag-then-value pairs that match the three Long blocks in
     * writeToParcel; a flag of 0 consumes no long.
     */
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else parcel.readLong(),
        if (parcel.readInt() == 0) null else parcel.readLong(),
        if (parcel.readInt() == 0) null else parcel.readLong(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // For example, id 7 writes 1 and then 7, while a null id writes only 0, so the reader
        // knows whether a long follows.
        if(id == null){
            parcel.writeInt(0)
        }
        else{
            parcel.writeInt(1)
            parcel.writeLong(id)
        }

        if(careorganization_id == null){
            parcel.writeInt(0)
        }
        else{
            parcel.writeInt(1)
            parcel.writeLong(careorganization_id)
        }

        if(createdby_user_id == null){
            parcel.writeInt(0)
        }
        else{
            parcel.writeInt(1)
            parcel.writeLong(createdby_user_id)
        }

        parcel.writeString(name)
        parcel.writeString(created_at)
        parcel.writeString(modified_at)
        parcel.writeString(deleted_at)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<FundingType> {
        override fun createFromParcel(parcel: Parcel): FundingType {
            return FundingType(parcel)
        }

        override fun newArray(size: Int): Array<FundingType?> {
            return arrayOfNulls(size)
        }
    }
}
