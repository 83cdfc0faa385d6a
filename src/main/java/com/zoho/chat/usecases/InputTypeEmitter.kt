/*
 * Maps a session to an input type and emits it: only a BLOCKED status gives TAP_TO_CHAT, while a
 * null session or any other status gives ENTER_INPUT.
 */
package com.zoho.chat.usecases

import androidx.lifecycle.LiveDataScope
import com.zoho.im.chat.InputType
import com.zoho.im.chat.database.ZDGCSessionEntity

class InputTypeEmitter(
    private val scope: LiveDataScope<InputType>
) {
    suspend operator fun invoke(session: ZDGCSessionEntity?) {
        val inputType =
            if (session?.sessionStatus == "BLOCKED")
                InputType.TAP_TO_CHAT
            else
                InputType.ENTER_INPUT

        scope.emit(inputType)

    }
}
