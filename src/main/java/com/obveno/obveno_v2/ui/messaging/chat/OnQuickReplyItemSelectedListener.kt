/*
 * Callback receiving the text of the chosen quick reply.
 */
package com.obveno.obveno_v2.ui.messaging.chat

interface OnQuickReplyItemSelectedListener {
    fun onQuickReply(message: String)
}
