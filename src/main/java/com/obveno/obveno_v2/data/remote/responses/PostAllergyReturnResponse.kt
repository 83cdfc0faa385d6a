/*
 * Wraps an AllergiesReturnMessage inside its single return_message field.
 */
package com.obveno.obveno_v2.data.remote.responses

data class PostAllergyReturnResponse (
    val return_message : AllergiesReturnMessage
)
