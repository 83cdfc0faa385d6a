/*
 * Outer envelope for funding source templates; the list sits at return_message.data.
 */
package com.obveno.obveno_v2.data.remote.responses

data class FundingSourceTemplateListResponse(val return_message : FundingSourceTemplateRemoteResponse)
