/*
 * Wrapper whose data field carries a nullable list of OrgClient records.
 */
package com.obveno.obveno_v2.data.remote.responses

import com.obveno.obveno_v2.data.model.OrgClient

data class OrgClientListRemoteResponse(
    val data: List<OrgClient>?
)
