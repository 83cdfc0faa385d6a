/*
 * Callback a contact row fires with its position, the conversation type in use and the chosen
 * Connection.
 */
package com.obveno.obveno_v2.ui.messaging.contacts

import com.obveno.obveno_v2.data.enums.ConversationTypes
import com.obveno.obveno_v2.data.model.Connection

interface OnContactClickListener {
    fun onContactClick(
        position: Int,
        conversationTypes: ConversationTypes,
        connection: Connection
    )
}
