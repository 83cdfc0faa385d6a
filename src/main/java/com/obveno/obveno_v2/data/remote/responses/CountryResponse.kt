/*
 * Outer wrapper whose return_message field holds a CountryReturnMessage of countries.
 */
package com.obveno.obveno_v2.data.remote.responses

data class CountryResponse(
    val return_message: CountryReturnMessage
)
