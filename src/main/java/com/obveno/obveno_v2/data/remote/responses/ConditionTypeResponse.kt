/*
 * Wraps a list of condition types whose individual entries may be null.
 */
package com.obveno.obveno_v2.data.remote.responses

import com.obveno.obveno_v2.data.model.ConditionType

data class ConditionTypeResponse(val data:List<ConditionType?>)
