/*
 * Callback that receives the text for creating a custom message.
 */
package com.obveno.obveno_v2.ui.messaging.chat

interface OnCreateCustomMessageClickListener {
    fun onCreateCustomMessageClick(message: String)
}
