/*
 * Outer envelope: the billing category list is read from return_message.data, one level below this
 * class.
 */
package com.obveno.obveno_v2.data.remote.responses

data class BillingCategoryListResponse(
    val return_message : BillingCategoryListRemoteResponse
)
