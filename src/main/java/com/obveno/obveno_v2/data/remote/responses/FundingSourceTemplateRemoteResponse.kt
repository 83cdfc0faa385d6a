/*
 * Inner layer holding the FundingSourceTemplate list that FundingSourceTemplateListResponse wraps.
 */
package com.obveno.obveno_v2.data.remote.responses

import com.obveno.obveno_v2.data.model.FundingSourceTemplate

data class FundingSourceTemplateRemoteResponse(val data : List<FundingSourceTemplate>)
