/*
 * Holds the list of BillingCategory entries in a data field, the inner layer of the category list
 * response.
 */
package com.obveno.obveno_v2.data.remote.responses

import com.obveno.obveno_v2.data.model.BillingCategory

data class BillingCategoryListRemoteResponse(
    val data : List<BillingCategory>
)
