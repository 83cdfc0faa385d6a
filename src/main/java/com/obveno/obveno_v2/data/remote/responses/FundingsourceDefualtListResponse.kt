/*
 * Outer envelope for default funding sources; the FundingsourceDefault list sits at
 * return_message.data.
 */
package com.obveno.obveno_v2.data.remote.responses

data class FundingsourceDefualtListResponse(val return_message : FundingsourceDefualtRemoteResponse)
