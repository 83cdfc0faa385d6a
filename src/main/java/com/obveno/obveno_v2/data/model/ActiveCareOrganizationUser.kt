/*
 * Mutable record tying a user to a care organization with roles, security settings, department and
 * staff details.
 */
package com.obveno.obveno_v2.data.model

/**
 * role and staff_information have no defaults, so each constructor call must pass them, though
 * null is allowed.
 */
data class ActiveCareOrganizationUser(
    var id: Long = 0L,
    var careorganization_id: Long = 0L,
    var user_id: Long = 0L,
    var employee_number: String? = "",
    var emergency_contact_number: String? = "",
    var available_for_emergency_work: Int = 0,
    var securityrole_id: Long = 0L,
    var role_id: Long = 0L,
    var active_circle_securityrole: Long = 0L,
    var inactive_circle_securityrole: Long = 0L,
    var default_department_filter: Long = 0L,
    var status: String? = "",
    var is_deleted: Int = 0,
    var department: String? = "",
    var role: CareOrganizationRole?,
    var staff_information: StaffInformation?) {
    /**
     * Declared in the body, so equals, hashCode, toString and copy ignore it.
     */
    var account_id: String = ""
}
