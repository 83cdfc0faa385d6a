/*
 * Holds the list of CustomMessage items nested under the data field.
 */
package com.obveno.obveno_v2.data.remote.responses

data class CustomMessagesReturnMessage(
    val data: List<CustomMessage>
)
