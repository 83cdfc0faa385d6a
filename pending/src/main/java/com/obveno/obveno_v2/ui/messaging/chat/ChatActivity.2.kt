package com.obveno.obveno_v2.ui.messaging.chat

/**
 * Each value equals its own name, which keeps the two keys distinct.
 */
const val VIEW_NAME_CHAT_TITLE = "VIEW_NAME_CHAT_TITLE"
const val VIEW_NAME_CHAT_AVATAR = "VIEW_NAME_CHAT_AVATAR"
