/*
 * Shows one chat layout entry as a styled MaterialButton and reports taps to the action listener.
 * bind stores the message model, layout and chat layout, sets the button text from the layout's
 * JSON content according to its type, installs the click handler, then calls refreshStyle.
 * refreshStyle reads the stored chatLayout with !!, so it throws if called before bind has set it.
 * A tap sends a custom flow selection when the chat's sessionId is CUSTOM_FLOW, and a button
 * selection otherwise.
 */
package com.zoho.desk.conversation.chat.holder.columnholder

import android.graphics.Typeface
import android.view.View
import com.google.android.material.button.MaterialButton
import com.zoho.desk.conversation.R
import com.zoho.desk.conversation.chat.NewChatModel
import com.zoho.desk.conversation.chat.ZDChatAction
import com.zoho.desk.conversation.chat.adapter.ConversationIdExtractor
import com.zoho.desk.conversation.chat.adapter.MessageIdExtractor
import com.zoho.desk.conversation.chat.interfaces.ZDChatActionsInterface
import com.zoho.desk.conversation.pojo.ChatLayout
import com.zoho.desk.conversation.pojo.Layout
import com.zoho.desk.conversation.util.ZDUIUtil
import com.zoho.desk.conversation.util.ZDUtil
import com.zoho.gc.gc_base.ZDThemeUtil

internal class ButtonLayoutHolder(
    itemView: View,
    private val actionListener: ZDChatActionsInterface
): BaseChatHolder(itemView) {

    private val button: MaterialButton = itemView.findViewById(R.id.button)
    internal var messageModel: NewChatModel? = null
    internal var chatLayout: ChatLayout? = null
    internal var layoutDetail: Layout? = null

    /**
     * Runs once when the holder is created, so these settings carry over to every later bind.
     */
    init {
        button.rippleColor = null
        button.cornerRadius = 15

        button.setBackgroundColor(ZDThemeUtil.getColor(ZDThemeUtil.ZDColorEnum.TERTIARY_BACKGROUND))
    }

    fun refreshStyle() {
        val color: Int
        button.setTypeface(button.typeface, Typeface.BOLD)
        // Only the stroke changes with selection: an accent stroke of width 3 when selected, width
        // 0 when not, which hides the border-colored stroke. The text color is the accent in both
        // branches.
        if (chatLayout!!.isSelected) {
            button.strokeColor =
                ZDUIUtil.getTintColorList(
                    ZDThemeUtil.getColor(
                        ZDThemeUtil.ZDColorEnum.COLOR_ACCENT
                    )
                )
            button.strokeWidth = 3

            color = ZDThemeUtil.getColor(
                ZDThemeUtil.ZDColorEnum.COLOR_ACCENT
            )
        } else {
            button.strokeColor =
                ZDUIUtil.getTintColorList(
                    ZDThemeUtil.getColor(
                        ZDThemeUtil.ZDColorEnum.FORM_FIELD_BORDER
                    )
                )
            button.strokeWidth = 0

            color = ZDThemeUtil.getColor(
                ZDThemeUtil.ZDColorEnum.COLOR_ACCENT
            )
        }

        button.setTextColor(color)
        button.isSelected = chatLayout!!.isSelected

        // A null messageModel or a false isClickable leaves the button disabled and not clickable.
        button.isEnabled = messageModel?.isClickable == true
        button.isClickable = messageModel?.isClickable == true
    }

    fun bind(messageModel: NewChatModel, layoutDetail: Layout, chatLayout: ChatLayout) {
        this.messageModel = messageModel
        this.chatLayout = chatLayout
        this.layoutDetail = layoutDetail


        // The parse result can be null, and each branch falls back to empty text through the safe
        // calls.
        val json = ZDUtil.safeParseJson(layoutDetail.content)
        // Example: an EMOJI type with content {"text":"Yes","labels":{"emoji":"X"}} gives "X Yes".
        // If labels is missing, emoji defaults to "", which gives " Yes".
        button.text = when (layoutDetail.type) {
            "BUTTON" -> {
                json?.optString("text") ?: ""
            }
            "EMOJI" -> {
                val labels = json?.optJSONObject("labels")
                val emoji = labels?.optString("emoji", "") ?: ""
                val label = json?.optString("text","")
                "$emoji $label"
            }
            else -> {
                json?.optString("text") ?: ""
            }
        }
        // The handler captures this bind's arguments but reads chatLayout.isSelected at click
        // time. It does not change the selection itself, so refreshStyle has to be called again
        // once the selection state changes.
        button.setOnClickListener {
            if (messageModel.message.chat.sessionId == "CUSTOM_FLOW") {
                val behavior = ZDUtil.safeParseJson(layoutDetail.content)

                // A missing flowId key is sent as an empty string.
                val flowId = behavior?.optString("flowId") ?: ""
                actionListener.onAction(ZDChatAction.CustomFlowSelection("sessionId","1",flowId,chatLayout.isSelected))
            } else {
                actionListener.onAction(
                    ZDChatAction.ButtonSelection(
                        ConversationIdExtractor.extract(messageModel),
                        MessageIdExtractor.extract(messageModel),
                        layoutDetail.id,
                        chatLayout.isSelected
                    )
                )
            }
        }
        // This runs last because refreshStyle reads the fields assigned above.
        refreshStyle()
    }
}
