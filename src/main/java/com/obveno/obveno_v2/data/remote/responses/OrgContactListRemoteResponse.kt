/*
 * Wrapper whose data field carries a nullable list of OrgContact records.
 */
package com.obveno.obveno_v2.data.remote.responses

import com.obveno.obveno_v2.data.model.OrgContact

data class OrgContactListRemoteResponse(
    val data: List<OrgContact>?
)
