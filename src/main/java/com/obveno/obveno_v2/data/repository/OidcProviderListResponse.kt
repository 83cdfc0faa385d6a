/*
 * Holds the OIDC provider list that OidcProviderResponse nests under return_message.
 */
package com.obveno.obveno_v2.data.repository

import com.obveno.obveno_v2.data.model.OidcProvider

data class OidcProviderListResponse(
    val data: List<OidcProvider>
)
