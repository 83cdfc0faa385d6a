/*
 * Holds the list of Region records carried in one message.
 */
package com.obveno.obveno_v2.data.remote.responses

data class RegionsReturnMessage(
        val data : List<Region>
)
