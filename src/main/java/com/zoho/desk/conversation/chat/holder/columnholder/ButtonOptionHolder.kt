/*
 * Shows one option of a layout as a MaterialButton whose label comes from a separate JSON object
 * passed to bind, and reports taps to the action listener. The tap handling matches the other
 * button holder: CUSTOM_FLOW sessions send a custom flow selection with the flowId from the layout
 * content, and all other sessions send a button selection with conversation, message and layout
 * ids. refreshStyle reads the chatLayout stored by bind, so bind must come first. Unlike the other
 * holder, it keeps a stroke width of 3 in both states and never changes enabled or clickable.
 */
package com.zoho.desk.conversation.chat.holder.columnholder

import android.view.View
import androidx.recyclerview.widget.RecyclerView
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
import org.json.JSONObject

internal class ButtonOptionHolder(
    itemView: View,
    private val actionListener: ZDChatActionsInterface
) : RecyclerView.ViewHolder(itemView) {

    private val button: MaterialButton = itemView.findViewById(R.id.button)
    internal var messageModel: NewChatModel? = null
    internal var layoutDetail: Layout? = null
    internal var chatLayout: ChatLayout? = null

    fun bind(messageModel: NewChatModel, layoutDetail: Layout, chatLayout: ChatLayout, buttonObject: JSONObject) {
        this.messageModel = messageModel
        this.layoutDetail = layoutDetail
        this.chatLayout = chatLayout

        // optString returns "" when "text" is absent, so a missing key gives an empty label.
        button.text = buttonObject.optString("text") ?: ""
        // isSelected is read when the tap happens, not at bind time. The holder does not toggle
        // it, so callers must call refreshStyle after changing the selection.
        button.setOnClickListener {
            if (messageModel.message.chat.sessionId == "CUSTOM_FLOW") {
                val behavior = ZDUtil.safeParseJson(layoutDetail.content)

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

        refreshStyle()
    }

    fun refreshStyle() {
        button.isSelected = chatLayout!!.isSelected
        // Selection changes only the stroke color, accent or form-field border, because the width
        // is 3 in both branches.
        if (chatLayout!!.isSelected) {
            button.strokeColor =
                ZDUIUtil.getTintColorList(ZDThemeUtil.getColor(ZDThemeUtil.ZDColorEnum.COLOR_ACCENT))
            button.strokeWidth = 3

        } else {
            button.strokeColor =
                ZDUIUtil.getTintColorList(ZDThemeUtil.getColor(ZDThemeUtil.ZDColorEnum.FORM_FIELD_BORDER))
            button.strokeWidth = 3

        }
        // The text color is the accent whatever the selection state.
        button.setTextColor(ZDThemeUtil.getColor(ZDThemeUtil.ZDColorEnum.COLOR_ACCENT))
    }

    /**
     * Kotlin runs initializers in declaration order, and button is declared above this block, so
     * it is already assigned here.
     */
    init {
        button.rippleColor = null
        button.cornerRadius = 75
        button.setBackgroundColor(ZDThemeUtil.getColor(ZDThemeUtil.ZDColorEnum.TERTIARY_BACKGROUND))

    }
}
