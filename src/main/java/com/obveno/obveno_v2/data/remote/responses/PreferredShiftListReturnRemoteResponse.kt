/*
 * Holds one PreferredShiftList in its data property.
 */
package com.obveno.obveno_v2.data.remote.responses

import com.obveno.obveno_v2.data.model.PreferredShiftList

data class PreferredShiftListReturnRemoteResponse(
    val data: PreferredShiftList
)
