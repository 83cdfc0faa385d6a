/*
 * Top-level response holding the lead-source message under return_message.
 */
package com.obveno.obveno_v2.data.remote.responses

data class LeadSourcesReturnResponse (
    val return_message: LeadSourcesReturnMessage
)
