/*
 * Holds a single Allergy record, not a list, in its data field.
 */
package com.obveno.obveno_v2.data.remote.responses

import com.obveno.obveno_v2.data.model.Allergy

data class AllergiesReturnMessage(
    val data: Allergy
)
