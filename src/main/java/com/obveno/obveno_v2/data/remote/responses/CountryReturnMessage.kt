/*
 * Holds the list of Country items nested under the data field.
 */
package com.obveno.obveno_v2.data.remote.responses

import com.obveno.obveno_v2.data.model.Country

data class CountryReturnMessage(
    val data: List<Country>
)
