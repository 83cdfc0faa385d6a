/*
 * Outer envelope for funding sources; the list sits at return_message.data.
 */
package com.obveno.obveno_v2.data.remote.responses

data class FundingSourceResponse (

    val return_message: FundingSourceRemoteResponse

    )
