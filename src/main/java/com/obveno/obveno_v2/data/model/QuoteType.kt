/*
 * Carries a quote type record, with nullable ids and string timestamps, through a Parcel. Each
 * nullable Long is written as a presence int and is followed by its value only when present. The
 * strings are written directly because Parcel strings can hold null. createFromParcel reads
 * everything back in the identical order.
 */
package com.obveno.obveno_v2.data.model

import android.os.Parcel
import android.os.Parcelable

data class QuoteType(

    val id: Long?,
    val careorganization_id: Long?,
    val name: String?,
    val created_at: String?,
    val modified_at: String?,
    val deleted_at: String?


) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // For example, id = 5 writes 1 and then 5, while id = null writes only 0, so the reader
        // skips readLong.
        if (id == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(id)
        }
        if (careorganization_id == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(careorganization_id)
        }
        parcel.writeString(name)
        parcel.writeString(created_at)
        parcel.writeString(modified_at)
        parcel.writeString(deleted_at)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<QuoteType> {
        override fun createFromParcel(parcel: Parcel): QuoteType {
            // Reads must mirror writeToParcel exactly: the id flag and value, then the
            // organization id flag and value, then the four strings in order.
            return QuoteType(
                if (parcel.readInt() == 0) null else parcel.readLong(),
                if (parcel.readInt() == 0) null else parcel.readLong(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<QuoteType?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<QuoteType> = Creator()
    }

}
