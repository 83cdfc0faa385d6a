/*
 * Callback receiving the message text when the send action fires.
 */
package com.obveno.obveno_v2.ui.messaging.chat

interface OnSendClickListener {
    fun onSendClick(message: String)
}
