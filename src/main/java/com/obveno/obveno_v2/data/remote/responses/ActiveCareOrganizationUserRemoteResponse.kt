/*
 * Holds the list of ActiveCareOrganizationUser records carried in its data field.
 */
package com.obveno.obveno_v2.data.remote.responses

import com.obveno.obveno_v2.data.model.ActiveCareOrganizationUser

data class ActiveCareOrganizationUserRemoteResponse (
    val data: List<ActiveCareOrganizationUser>
)
