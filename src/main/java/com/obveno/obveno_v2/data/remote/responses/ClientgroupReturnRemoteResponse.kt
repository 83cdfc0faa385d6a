/*
 * Wraps a non-null list of client group items.
 */
package com.obveno.obveno_v2.data.remote.responses

import com.obveno.obveno_v2.data.model.ClientgroupsItem

data class ClientgroupReturnRemoteResponse(val data:List<ClientgroupsItem>)
