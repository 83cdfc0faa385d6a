/*
 * Holds a list of Salutation values as the inner data layer of SalutationsReturnResponse.
 */
package com.obveno.obveno_v2.data.remote.responses

import com.obveno.obveno_v2.data.model.Salutation

data class SalutationsReturnMessage(
    val data: List<Salutation>
)
