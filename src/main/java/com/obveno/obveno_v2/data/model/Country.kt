/*
 * Holds a country record (id, name, code and class_code) and makes it Parcelable, so it can be
 * flattened into an Android Parcel and rebuilt field by field.
 */
package com.obveno.obveno_v2.data.model

import android.os.Parcel
import android.os.Parcelable

data class Country(
        var id:Long = 0L,
        var name:String? = "",
        var code:String? = "",
        var class_code:String? = ""

): Parcelable
{
    companion object CREATOR : Parcelable.Creator<Country> {
        override fun createFromParcel(parcel: Parcel): Country {
            return Country(
                parcel.readLong(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<Country?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    // Writes the long id, then the three strings, in the exact order createFromParcel reads them,
    // so both sides must change together.
    override fun writeToParcel(out: Parcel, flags: Int)
    {
        out.writeLong(id)
        out.writeString(name)
        out.writeString(code)
        out.writeString(class_code)
    }

}
