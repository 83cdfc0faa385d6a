/*
 * Outer envelope that nests a ZohoSSOReturnMessage under the return_message field.
 */
package com.obveno.obveno_v2.data.remote.responses

data class ZohoSSOResponse (
    val return_message : ZohoSSOReturnMessage
        )
