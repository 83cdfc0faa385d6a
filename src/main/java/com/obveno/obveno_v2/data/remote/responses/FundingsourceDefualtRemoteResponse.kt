/*
 * Inner layer holding the FundingsourceDefault list that FundingsourceDefualtListResponse wraps.
 */
package com.obveno.obveno_v2.data.remote.responses

import com.obveno.obveno_v2.data.model.FundingsourceDefault

data class FundingsourceDefualtRemoteResponse(

    val data :List<FundingsourceDefault>

)
