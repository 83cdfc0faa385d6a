/*
 * Holds the profile of one connected user as a plain response model: identity and contact details,
 * address and location, linked salutation, language and country, pictures, patient relationships
 * and care-organisation assignments, with no behaviour of its own.
 */
package com.obveno.obveno_v2.data.remote.responses

import com.obveno.obveno_v2.data.model.CareOrganizationUser
import com.obveno.obveno_v2.data.model.Country
import com.obveno.obveno_v2.data.model.Language
import com.obveno.obveno_v2.data.model.PatientRelationship
import com.obveno.obveno_v2.data.model.Salutation

/**
 * Salutation, language, country, profile_picture, background_header, patient_relationships and
 * careorganisation_id have no defaults and must be passed to the constructor. Every other field
 * falls back to 0, 0.0 or "". The nullable strings default to "" but can still hold null, so
 * readers must handle both. Flags such as is_staff are Ints, not Booleans.
 */
data class ConnectionDataResponse(
    val user_id: Long = 0,
    val email: String = "",
    val system_user: Int = 0,
    val force_changepassword: Int = 0,
    val first_name: String = "",
    val middle_name: String = "",
    val last_name: String = "",
    val nick_name: String = "",
    val landline: String = "",
    val mobile: String = "",
    val skype_id: String = "",
    val profile_overview: String = "",
    val longitude: Double = 0.0,
    val latitude: Double = 0.0,
    val unit_number: String? = "",
    val street_number: String? = "",
    val street_name: String? = "",
    val suburb: String? = "",
    val state: String? = "",
    val postal_code: String? = "",
    val address_description: String? = "",
    val timezone_name: String? = "",
    val date_of_birth: String? = "",
    val gender: String? = "",
    val organisation_global_id: String? = "",
    val discussion_id: Long = 0,
    val salutation: Salutation,
    val language: Language,
    val country: Country,
    val profile_picture: ConnectionProfilePicture?,
    val background_header: ConnectionBackground?,
    val patient_relationships: List<PatientRelationship>,
    val is_staff: Int = 0,
    val allocated_care_manager_user_id: Long = 0,
    val allocated_rostering_consultant: Long = 0,
    val allocated_scheduling_consultant: Long = 0,
    val user_type: String? = "",
    val status: String? = "",
    val careorganization_users: CareOrganizationUser? = null,
    val careorganisation_id: Long?
)
