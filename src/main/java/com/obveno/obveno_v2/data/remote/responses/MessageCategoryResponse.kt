/*
 * Holds the MessageCategory list directly under data, with no return_message envelope around it.
 */
package com.obveno.obveno_v2.data.remote.responses

import com.obveno.obveno_v2.data.model.MessageCategory

data class MessageCategoryResponse(
    val data: List<MessageCategory>
) {
}
