/*
 * Outer response wrapper: return_message holds the provider list, which sits under data.
 */
package com.obveno.obveno_v2.data.repository

data class OidcProviderResponse(
    val return_message: OidcProviderListResponse
)
