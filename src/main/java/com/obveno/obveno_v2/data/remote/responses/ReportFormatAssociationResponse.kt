/*
 * Wraps a ReportFormatAssociationRemoteResponse under the return_message field.
 */
package com.obveno.obveno_v2.data.remote.responses

data class ReportFormatAssociationResponse(
        val return_message : ReportFormatAssociationRemoteResponse
)
