/*
 * Wraps a non-null list of treatment types under the data field.
 */
package com.obveno.obveno_v2.data.remote.responses

import com.obveno.obveno_v2.data.model.TreatmentType

data class TreatmentTypeResponse(
    val `data`: List<TreatmentType>
)
