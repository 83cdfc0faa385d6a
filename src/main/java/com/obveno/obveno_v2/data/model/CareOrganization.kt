package com.obveno.obveno_v2.data.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * The signed-in organisation and its settings, one row of the careorganization table.
 */
@Parcelize
data class CareOrganization(

    var id: Long = 0,
    var careorganization_id: Long = 0,
    var name: String? = null,
    var abn: String? = null,
    var accreditation_number: Long = 0,
    var address: String? = null,
    var general_phone_number: String? = null,
    var contact_user_id: Long = 0,
    var organization_type: String? = null,
    var logo: String? = null,
    var finance_emails: String? = null,
    var autopublishcontent: String? = null,
    var ip_address: String? = null,
    var status: String? = null,
    var created: String? = null,
    var modified_at: String? = null,
    var resource_id: Long = 0,
    var sleepover_option: Int = 0,
    var billing_adjustment_offset: Int = 0,
    var sleepover_unitpayoverride: String? = null,
    var sleepover_payreferenceoverride: String? = null,
    var generic_casenotes: String? = null,
    var restrict_service_funding_source: Boolean = false,
    var restrict_funding_source_template: Boolean = false,
    var require_client_department: Boolean = false,
    var require_staff_department: Boolean = false,
    var require_client_region: Boolean = false,
    var require_staff_region: Boolean = false,
    var enable_mismatch_regions_alert: Boolean = false,
    var enable_mismatch_departments_alert: Boolean = false,
    var require_staff_acceptance: Boolean = false,
    var sleepover_interruption_reference: String? = null,
    var booking_display_limit_mobile: Int? = null,
    var force_complete_form: Boolean? = null,
    var work_schedule_permission: String? = null,
    var leave_date_range: Int? = null,
    var tz_name: String? = null,
    var mobile_display_emergency_contact_number: Int? = null
) : Parcelable
