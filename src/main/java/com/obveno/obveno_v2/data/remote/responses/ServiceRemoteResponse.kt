/*
 * Wraps a non-null list of Service items under the data field.
 */
package com.obveno.obveno_v2.data.remote.responses

import com.obveno.obveno_v2.data.model.Service

data class ServiceRemoteResponse (
    val data:List<Service>
)
