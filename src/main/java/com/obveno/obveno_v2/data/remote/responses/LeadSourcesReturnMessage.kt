/*
 * Wraps the list of lead sources under a data field.
 */
package com.obveno.obveno_v2.data.remote.responses

data class LeadSourcesReturnMessage (
    val data:List<LeadSource>
)
