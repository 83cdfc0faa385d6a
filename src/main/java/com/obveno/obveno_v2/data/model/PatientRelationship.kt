/*
 * Holds one patient link with its relationship, role and security role, and parcels it as five
 * values in a fixed order.
 */
package com.obveno.obveno_v2.data.model

import android.os.Parcel
import android.os.Parcelable

data class PatientRelationship(
	val patient: Long = 0,
	val relationship_name: String = "",
	val role_name: String = "",
	val securityrole_id: Long = 0,
	val securityrole_name: String = ""
) : Parcelable {

	override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The order is long, string, string, long, string, and createFromParcel reads in that same
        // order. Reordering only one side would make them mismatch.
        parcel.writeLong(patient)
        parcel.writeString(relationship_name)
        parcel.writeString(role_name)
        parcel.writeLong(securityrole_id)
        parcel.writeString(securityrole_name)
    }

	override fun describeContents(): Int = 0

	companion object CREATOR : Parcelable.Creator<PatientRelationship> {
		override fun createFromParcel(parcel: Parcel): PatientRelationship {
			return PatientRelationship(
                parcel.readLong(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readLong(),
                parcel.readString()!!
            )
		}

		override fun newArray(size: Int): Array<PatientRelationship?> {
			return arrayOfNulls(size)
		}
	}
}
