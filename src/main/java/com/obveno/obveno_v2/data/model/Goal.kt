/*
 * Goal is a data model for a care-plan goal or treatment entry that can be sent between Android
 * components as a Parcelable. writeToParcel writes every property in one fixed order, and the
 * CREATOR companion rebuilds a Goal by reading those values back in exactly that order. Nullable
 * lists, numbers and nested users go through a 1/0 presence flag, followed by the payload only
 * when the flag is 1. Adding, removing or reordering a property therefore means editing the
 * constructor, writeToParcel and createFromParcel together, or later reads will consume the wrong
 * bytes.
 */
package com.obveno.obveno_v2.data.model

import android.os.Parcel
import android.os.Parcelable
import com.obveno.obveno_v2.data.remote.responses.PatientConditionTreatmentPlanAttachments

/**
 * Properties from trackables onward have no default values, so every construction, including
 * createFromParcel, must supply them, and arguments there are passed by position in this
 * declaration order.
 */
data class Goal (

    var id: Long = 0,
    var name: String? = "",
    var description: String? = "",
    var actionplan_description: String? = "",
    var created: String = "",
    var date_reported: String? = "",
    var date_resolved: String? = "",
    var condition_type: ConditionType? = null,
    var treatment_type: TreatmentType? = null,
    var createdby_user_id: Long = 0,
    var patient_user_id: Long = 0,
    var patientconditiontreatmentplan_healthgoals: List<PatientTreatmentplanHealthGoal>? = null,
    var patientconditiontreatmentplan_attachments: List<PatientConditionTreatmentPlanAttachments>? = null,
    var calendar_item: CalendarReminder? = null,

    var trackables: List<Trackable>?,

    var title: String? = "",
    var goals: List<String>? = null,
    var conditions: List<String>? = null,
    var internal_notes: String? = "",
    var is_goal: Int? = 0,
    var status: String?,
    var review_at: String?,
    var created_at: String?,
    var modified_at: String?,
    var care_domain: CareDomain?,
    var createdby_user: UserInfoData?,
    var modifiedby_user: UserInfoData?,
    var reviewby_user: UserInfoData?,
    var person_responsible: PersonResponsible?,
    var change_type: String?,
    var change_notes: String?,
    var reportformats: List<Long>?,
    var patient_conditiontreatmentplan_version_id: Long?,
    var type: String?

) : Parcelable {

    /**
     * The write order here is the wire format, and createFromParcel reads it in the same sequence
     * with no field tags, so the two must stay in step.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeString(name)
        parcel.writeString(description)
        parcel.writeString(actionplan_description)
        parcel.writeString(created)
        parcel.writeString(date_reported)
        parcel.writeString(date_resolved)
        // writeParcelable stores the object's class name before its contents, or a null marker,
        // which is why the reader only needs Goal's class loader to restore it.
        parcel.writeParcelable(condition_type, flags)
        parcel.writeParcelable(treatment_type, flags)
        parcel.writeLong(createdby_user_id)
        parcel.writeLong(patient_user_id)
        // A null list writes just 0, while a list of two health goals writes 1, then 2, then two
        // parcelables, and the reader mirrors this layout.
        parcel.writeInt(if (patientconditiontreatmentplan_healthgoals != null) 1 else 0)
        if (patientconditiontreatmentplan_healthgoals != null) {
            parcel.writeInt(patientconditiontreatmentplan_healthgoals!!.size)
            patientconditiontreatmentplan_healthgoals!!.forEach {
                parcel.writeParcelable(it, flags)
            }
        }
        parcel.writeInt(if (patientconditiontreatmentplan_attachments != null) 1 else 0)
        if (patientconditiontreatmentplan_attachments != null) {
            parcel.writeInt(patientconditiontreatmentplan_attachments!!.size)
            patientconditiontreatmentplan_attachments!!.forEach {
                parcel.writeParcelable(it, flags)
            }
        }
        parcel.writeParcelable(calendar_item, flags)
        parcel.writeInt(if (trackables != null) 1 else 0)
        if (trackables != null) {
            parcel.writeInt(trackables!!.size)
            trackables!!.forEach {
                parcel.writeParcelable(it, flags)
            }
        }
        parcel.writeString(title)
        // No presence flag is needed because writeStringList encodes a null list itself as length
        // -1, which createStringArrayList turns back into null.
        parcel.writeStringList(goals)
        parcel.writeStringList(conditions)
        parcel.writeString(internal_notes)
        // is_goal is a nullable Int, so the flag lets the reader tell null apart from 0.
        parcel.writeInt(if (is_goal != null) 1 else 0)
        if (is_goal != null) {
            parcel.writeInt(is_goal!!)
        }
        parcel.writeString(status)
        parcel.writeString(review_at)
        parcel.writeString(created_at)
        parcel.writeString(modified_at)
        parcel.writeParcelable(care_domain, flags)
        // Each user is written inline through its own writeToParcel, without a class name, so the
        // reader must call UserInfoData.CREATOR directly once it has seen flag 1.
        parcel.writeInt(if (createdby_user != null) 1 else 0)
        if (createdby_user != null) {
            createdby_user!!.writeToParcel(parcel, flags)
        }
        parcel.writeInt(if (modifiedby_user != null) 1 else 0)
        if (modifiedby_user != null) {
            modifiedby_user!!.writeToParcel(parcel, flags)
        }
        parcel.writeInt(if (reviewby_user != null) 1 else 0)
        if (reviewby_user != null) {
            reviewby_user!!.writeToParcel(parcel, flags)
        }
        parcel.writeParcelable(person_responsible, flags)
        parcel.writeString(change_type)
        parcel.writeString(change_notes)
        // Report format ids are written as raw longs after their count, not as parcelables.
        parcel.writeInt(if (reportformats != null) 1 else 0)
        if (reportformats != null) {
            parcel.writeInt(reportformats!!.size)
            reportformats!!.forEach {
                parcel.writeLong(it)
            }
        }
        parcel.writeInt(if (patient_conditiontreatmentplan_version_id != null) 1 else 0)
        if (patient_conditiontreatmentplan_version_id != null) {
            parcel.writeLong(patient_conditiontreatmentplan_version_id!!)
        }
        parcel.writeString(type)
    }

    /**
     * Returns 0 because no property here carries a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Compact user reference nested inside Goal; last_name is non-null, so the reader asserts its
     * string with !!.
     */
    data class UserInfoData(
        var user_id: Long?,
        var first_name: String?,
        var last_name: String
    ) : Parcelable {

        override fun writeToParcel(dest: Parcel, flags: Int) {
            // The flag keeps a null user_id distinct from any real id, since a bare long could not
            // represent null.
            dest.writeInt(if (user_id != null) 1 else 0)
            if (user_id != null) {
                dest.writeLong(user_id!!)
            }
            dest.writeString(first_name)
            dest.writeString(last_name)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<UserInfoData> {
                // Reads the flag, the optional id and then both names, matching the order used by
                // writeToParcel above.
                override fun createFromParcel(parcel: Parcel): UserInfoData {
                    return UserInfoData(
                        if (parcel.readInt() == 0) null else parcel.readLong(),
                        parcel.readString(),
                        parcel.readString()!!
                    )
                }

                override fun newArray(size: Int): Array<UserInfoData?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }

    /**
     * Naming the companion CREATOR makes Kotlin expose a static CREATOR field on Goal, which is
     * the field Android's Parcelable lookup expects.
     */
    companion object CREATOR : Parcelable.Creator<Goal> {
        override fun createFromParcel(parcel: Parcel): Goal {
            // Each argument reads the next value, in constructor order, with the same primitive or
            // flag pattern that writeToParcel used for that property.
            return Goal(
                parcel.readLong(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString(),
                parcel.readParcelable(Goal::class.java.classLoader),
                parcel.readParcelable(Goal::class.java.classLoader),
                parcel.readLong(),
                parcel.readLong(),
                if (parcel.readInt() == 0) {
                    null
                } else {
                    val size = parcel.readInt()
                    // The list is pre-sized to the written count, but any element that reads back
                    // as null is skipped, so the list can end up shorter than size.
                    ArrayList<PatientTreatmentplanHealthGoal>(size).apply {
                        repeat(size) {
                            parcel.readParcelable<PatientTreatmentplanHealthGoal>(Goal::class.java.classLoader)
                                ?.let { add(it) }
                        }
                    }
                },
                if (parcel.readInt() == 0) {
                    null
                } else {
                    val size = parcel.readInt()
                    ArrayList<PatientConditionTreatmentPlanAttachments>(size).apply {
                        repeat(size) {
                            parcel.readParcelable<PatientConditionTreatmentPlanAttachments>(Goal::class.java.classLoader)
                                ?.let { add(it) }
                        }
                    }
                },
                parcel.readParcelable(Goal::class.java.classLoader),
                if (parcel.readInt() == 0) {
                    null
                } else {
                    val size = parcel.readInt()
                    ArrayList<Trackable>(size).apply {
                        repeat(size) {
                            parcel.readParcelable<Trackable>(Goal::class.java.classLoader)?.let { add(it) }
                        }
                    }
                },
                parcel.readString(),
                parcel.createStringArrayList(),
                parcel.createStringArrayList(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readParcelable(Goal::class.java.classLoader),
                if (parcel.readInt() == 0) null else UserInfoData.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else UserInfoData.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else UserInfoData.CREATOR.createFromParcel(parcel),
                parcel.readParcelable(Goal::class.java.classLoader),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else ArrayList<Long>().apply {
                    // The element count is read as the argument to repeat before any longs are
                    // read, matching the count written just before them.
                    repeat(parcel.readInt()) { add(parcel.readLong()) }
                },
                if (parcel.readInt() == 0) null else parcel.readLong(),
                parcel.readString()
            )
        }

        /**
         * Android uses this to allocate typed arrays when it unparcels arrays of Goal.
         */
        override fun newArray(size: Int): Array<Goal?> {
            return arrayOfNulls(size)
        }
    }
}
