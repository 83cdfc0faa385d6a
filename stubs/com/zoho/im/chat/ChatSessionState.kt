// Stand-in for the Zoho IM chat library's input and session states (not served by any registry).
package com.zoho.im.chat

import com.zoho.im.chat.database.ZDGCSessionEntity

enum class InputType { NOTHING, TAP_TO_CHAT, ENTER_INPUT }

open class ChatSessionState
class SessionLoaded(val session: ZDGCSessionEntity) : ChatSessionState()
class SessionLaunchSuccess(val session: ZDGCSessionEntity) : ChatSessionState()
class SessionLaunchConversation(val session: ZDGCSessionEntity) : ChatSessionState()
class SessionError(val error: Throwable) : ChatSessionState()
object SessionLaunchError : ChatSessionState()
class ConfigLoaded(val config: Any?) : ChatSessionState()
