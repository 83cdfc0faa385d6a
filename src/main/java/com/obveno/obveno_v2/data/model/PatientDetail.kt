/*
 * Holds a patient's record, a profile plus eight optional lists, and lets Android pass it between
 * components as a Parcelable. writeToParcel writes the profile first, then each list in
 * constructor order behind a presence flag and a count. createFromParcel reads that same sequence
 * back into new ArrayLists. The two methods share only this layout, so adding, removing or
 * reordering a field means changing both in step.
 */
package com.obveno.obveno_v2.data.model

import android.os.Parcel
import android.os.Parcelable
import java.util.ArrayList

data class PatientDetail(
	val personal_details: UserProfile?,
	val allergies: List<Allergy>?,
	val emergencyplan: List<EmergencyPlan>?,
	val goals: List<Goal>?,
	val likes_dislikes: List<LikeDislike>?,
	val careprovider: List<CareOrganizationProvider>?,
	val contacts: List<Contact>?,
	val exclusions: List<Exclusion>?,
	val emergency_contacts: List<Contact>?
) : Parcelable {

	/**
	 * For each list, a flag of 0 means null and nothing more is written for it; a flag of 1 is
	 * followed by the size and then the elements. For example, two allergies give 1, 2, allergy,
	 * allergy; an empty list gives 1, 0; a null list gives just 0.
	 */
	override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The profile may be null here and is then read back as null.
        parcel.writeParcelable(personal_details, flags)
        if (allergies == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeInt(allergies.size)
            // Elements are written in list order, so the reader rebuilds the list in the same
            // order.
            allergies.forEach { parcel.writeParcelable(it, flags) }
        }
        if (emergencyplan == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeInt(emergencyplan.size)
            emergencyplan.forEach { parcel.writeParcelable(it, flags) }
        }
        if (goals == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeInt(goals.size)
            goals.forEach { parcel.writeParcelable(it, flags) }
        }
        if (likes_dislikes == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeInt(likes_dislikes.size)
            likes_dislikes.forEach { parcel.writeParcelable(it, flags) }
        }
        if (careprovider == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeInt(careprovider.size)
            careprovider.forEach { parcel.writeParcelable(it, flags) }
        }
        if (contacts == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeInt(contacts.size)
            contacts.forEach { parcel.writeParcelable(it, flags) }
        }
        if (exclusions == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeInt(exclusions.size)
            exclusions.forEach { parcel.writeParcelable(it, flags) }
        }
        // emergency_contacts has the same Contact type as contacts, so only its position, last in
        // the parcel, tells the two lists apart.
        if (emergency_contacts == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeInt(emergency_contacts.size)
            emergency_contacts.forEach { parcel.writeParcelable(it, flags) }
        }
    }

	override fun describeContents(): Int = 0

	companion object CREATOR : Parcelable.Creator<PatientDetail> {
		override fun createFromParcel(parcel: Parcel): PatientDetail {
			// Kotlin evaluates arguments left to right, so the reads run in the order
			// writeToParcel wrote them; moving one argument would shift every later read.
			return PatientDetail(
                parcel.readParcelable(PatientDetail::class.java.classLoader),
                if (parcel.readInt() == 0) null else ArrayList<Allergy>().apply {
                    val size = parcel.readInt()
                    // Every element is loaded with this class's class loader and must come back
                    // non-null, to match the lists' non-null element types.
                    repeat(size) { add(parcel.readParcelable(PatientDetail::class.java.classLoader)!!) }
                },
                if (parcel.readInt() == 0) null else ArrayList<EmergencyPlan>().apply {
                    val size = parcel.readInt()
                    repeat(size) { add(parcel.readParcelable(PatientDetail::class.java.classLoader)!!) }
                },
                if (parcel.readInt() == 0) null else ArrayList<Goal>().apply {
                    val size = parcel.readInt()
                    repeat(size) { add(parcel.readParcelable(PatientDetail::class.java.classLoader)!!) }
                },
                if (parcel.readInt() == 0) null else ArrayList<LikeDislike>().apply {
                    val size = parcel.readInt()
                    repeat(size) { add(parcel.readParcelable(PatientDetail::class.java.classLoader)!!) }
                },
                if (parcel.readInt() == 0) null else ArrayList<CareOrganizationProvider>().apply {
                    val size = parcel.readInt()
                    repeat(size) { add(parcel.readParcelable(PatientDetail::class.java.classLoader)!!) }
                },
                if (parcel.readInt() == 0) null else ArrayList<Contact>().apply {
                    val size = parcel.readInt()
                    repeat(size) { add(parcel.readParcelable(PatientDetail::class.java.classLoader)!!) }
                },
                if (parcel.readInt() == 0) null else ArrayList<Exclusion>().apply {
                    val size = parcel.readInt()
                    repeat(size) { add(parcel.readParcelable(PatientDetail::class.java.classLoader)!!) }
                },
                if (parcel.readInt() == 0) null else ArrayList<Contact>().apply {
                    val size = parcel.readInt()
                    repeat(size) { add(parcel.readParcelable(PatientDetail::class.java.classLoader)!!) }
                }
            )
		}

		/**
		 * Supplies an empty array of the requested size when Android unparcels arrays of this
		 * type.
		 */
		override fun newArray(size: Int): Array<PatientDetail?> {
			return arrayOfNulls(size)
		}
	}
}
