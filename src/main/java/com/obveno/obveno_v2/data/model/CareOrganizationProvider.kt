/*
 * Holds a care organisation linked to a patient user, with contact details, dates, a status and
 * its users.
 */
package com.obveno.obveno_v2.data.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class CareOrganizationProvider(
    val careorganization_id: Long = 0,
    val name: String? = "",
    val contact_name: String? = "",
    val contact_phone: String? = "",
    val patient_user_id: Long = 0,
    val start_date: String? = "",
    val end_date: String? = "",
    val created: String? = "",
    val careorganization_users: List<CareOrganizationUser>? = null,
    val status: String? = ""
) : Parcelable
