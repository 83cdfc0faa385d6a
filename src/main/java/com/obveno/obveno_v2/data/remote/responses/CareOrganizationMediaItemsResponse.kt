/*
 * Outer envelope that nests the media items payload under return_message.
 */
package com.obveno.obveno_v2.data.remote.responses

data class CareOrganizationMediaItemsResponse(
    val return_message: CareOrganizationMediaItemsRemoteResponse
)
