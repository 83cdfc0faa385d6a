/*
 * Holds a user's membership record in a care organization, with an optional nested
 * CareOrganizationRole, and converts it to and from an Android Parcel. writeToParcel writes the
 * fields in declaration order, and CREATOR.createFromParcel reads them back by position, so both
 * sides must change together. The nested role is written inline after an int presence flag rather
 * than as a separate Parcelable.
 */
package com.obveno.obveno_v2.data.model

import android.os.Parcel
import android.os.Parcelable

    data class CareOrganizationUser(
        var id: Long = 0,
        var careorganization_id: Long = 0,

        var user_id: Long = 0,
        var employee_number: String? = "",
        var emergency_contact_number: String? = "",
        var available_for_emergency_work: Int = 0,

        var securityrole_id: Long = 0,

        var role_id: Long = 0,
        var active_circle_securityrole: Long = 0,
        var inactive_circle_securityrole: Long = 0,
        var default_department_filter: Long = 0,

        var status: String? = "",
        var is_deleted: Int = 0,

        var department: String? = "",

        var role: CareOrganizationRole? = null,

        var payroll_metrics_employee_id: String? = null,
        var onboarding_status: String? = null
    ): Parcelable {

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeLong(id)
            parcel.writeLong(careorganization_id)
            parcel.writeLong(user_id)
            parcel.writeString(employee_number)
            parcel.writeString(emergency_contact_number)
            parcel.writeInt(available_for_emergency_work)
            parcel.writeLong(securityrole_id)
            parcel.writeLong(role_id)
            parcel.writeLong(active_circle_securityrole)
            parcel.writeLong(inactive_circle_securityrole)
            parcel.writeLong(default_department_filter)
            parcel.writeString(status)
            parcel.writeInt(is_deleted)
            parcel.writeString(department)
            // Presence flag followed by the role's own fields
            val role = this.role
            if (role == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                // The role's fields go inline with no class name, so the reader must call
                // CareOrganizationRole.CREATOR directly at this same position.
                role.writeToParcel(parcel, flags)
            }
            // These two strings come after the role block, so a reader that handles the flag
            // differently would read role data into these fields.
            parcel.writeString(payroll_metrics_employee_id)
            parcel.writeString(onboarding_status)
        }


        /**
         * Zero declares that the parcel holds no special objects such as file descriptors.
         */
        override fun describeContents(): Int {
            return 0
        }


        companion object CREATOR : Parcelable.Creator<CareOrganizationUser> {
            override fun createFromParcel(parcel: Parcel): CareOrganizationUser {
                // The arguments follow constructor order. For example, the sixth read is the Int
                // for available_for_emergency_work, and reading a wrong type at any point
                // misaligns every later field.
                return CareOrganizationUser(
                    parcel.readLong(),
                    parcel.readLong(),
                    parcel.readLong(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readInt(),
                    parcel.readLong(),
                    parcel.readLong(),
                    parcel.readLong(),
                    parcel.readLong(),
                    parcel.readLong(),
                    parcel.readString(),
                    parcel.readInt(),
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else CareOrganizationRole.CREATOR.createFromParcel(parcel),
                    parcel.readString(),
                    parcel.readString()
                )
            }

            override fun newArray(size: Int): Array<CareOrganizationUser?> {
                return arrayOfNulls(size)
            }
        }

    }
