/*
 * Moves a relationship type through a Parcel as id, then name, then default security role id, and
 * createFromParcel reads them back in that same order.
 */
package com.obveno.obveno_v2.data.model

import android.os.Parcel
import android.os.Parcelable

data class RelationshipType(
    var id: Long = 0,
    var name: String = "",
    var default_securityrole_id: Long = 0
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeString(name)
        parcel.writeLong(default_securityrole_id)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<RelationshipType> {
        override fun createFromParcel(parcel: Parcel): RelationshipType {
            return RelationshipType(
                parcel.readLong(),
                parcel.readString()!!,
                parcel.readLong()
            )
        }

        override fun newArray(size: Int): Array<RelationshipType?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RelationshipType> = Creator()
    }
}
