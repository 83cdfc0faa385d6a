/*
 * Holds three ids: its own, a treatment plan's and a health goal's. It parcels them as three longs
 * in a fixed order.
 */
package com.obveno.obveno_v2.data.model

import android.os.Parcel
import android.os.Parcelable

data class PatientTreatmentplanHealthGoal(
	val id: Long,
	val patient_conditiontreatmentplan_id: Long,
	val patienthealthgoal_id: Long
) : Parcelable {

	override fun writeToParcel(parcel: Parcel, flags: Int) {
        // All three fields are Longs, so changing the order in only the write or only the read
        // would swap ids silently instead of failing.
        parcel.writeLong(id)
        parcel.writeLong(patient_conditiontreatmentplan_id)
        parcel.writeLong(patienthealthgoal_id)
    }

	override fun describeContents(): Int = 0

	companion object CREATOR : Parcelable.Creator<PatientTreatmentplanHealthGoal> {
		override fun createFromParcel(parcel: Parcel): PatientTreatmentplanHealthGoal {
			return PatientTreatmentplanHealthGoal(
                parcel.readLong(),
                parcel.readLong(),
                parcel.readLong()
            )
		}

		override fun newArray(size: Int): Array<PatientTreatmentplanHealthGoal?> {
			return arrayOfNulls(size)
		}
	}
}
