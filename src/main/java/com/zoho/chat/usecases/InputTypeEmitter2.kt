/*
 * Supplies the starting input type for a LiveData builder: TAP_TO_CHAT when the config has a
 * default bot, otherwise ENTER_INPUT.
 */
package com.zoho.chat.usecases

import androidx.lifecycle.LiveDataScope
import com.zoho.im.chat.InputType
import com.zoho.im.chat.pojo.ZDConfig

internal class InputTypeEmitter2(private val config: ZDConfig) : suspend (LiveDataScope<InputType>) -> Unit {
    override suspend operator fun invoke(emit: LiveDataScope<InputType>) {
        if (config.isDefaultBotPresent) {
            emit.emit(InputType.TAP_TO_CHAT)
        } else {
            emit.emit(InputType.ENTER_INPUT)
        }
    }
}
