/*
 * Holds a list of RelationshipType models under the data field.
 */
package com.obveno.obveno_v2.data.remote.responses

import com.obveno.obveno_v2.data.model.RelationshipType

data class RelationshipTypeResponse(
        val data : List<RelationshipType>
)
