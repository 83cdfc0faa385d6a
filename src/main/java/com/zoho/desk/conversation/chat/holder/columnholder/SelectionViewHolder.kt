/*
 * Renders one selectable option card inside a chat message: a description, either a radio button
 * (when the layout's "action" is "REPLY") or a checkbox, and a media player for a file stored on
 * the device. bind stores the message, layout and chat layout in mutable fields, installs click
 * listeners and then calls refreshState. refreshState reads those fields back to draw the stroke,
 * the checked state, the labels, which controls are visible and the media. Card, radio and
 * checkbox clicks all report through actionListener: a CustomFlowSelection when the session id is
 * "CUSTOM_FLOW", otherwise a ButtonSelection keyed by conversation, message and layout id.
 * refreshState and the handlers dereference the fields with !!, so bind must run first.
 */
package com.zoho.desk.conversation.chat.holder.columnholder

import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.card.MaterialCardView
import com.google.android.material.checkbox.MaterialCheckBox
import com.google.android.material.radiobutton.MaterialRadioButton
import com.zoho.desk.conversation.R
import com.zoho.desk.conversation.chat.NewChatModel
import com.zoho.desk.conversation.chat.ZDChatAction
import com.zoho.desk.conversation.chat.adapter.ConversationIdUtil
import com.zoho.desk.conversation.chat.adapter.MessageIdUtil
import com.zoho.desk.conversation.chat.interfaces.ZDChatActionsInterface
import com.zoho.desk.conversation.chat.util.ZDSkipUtil
import com.zoho.desk.conversation.pojo.ChatLayout
import com.zoho.desk.conversation.pojo.Layout
import com.zoho.desk.conversation.util.ZDResourceUtil
import com.zoho.desk.conversation.util.ZDUIUtil
import com.zoho.desk.conversation.util.ZDUtil
import com.zoho.desk.filechooser.ZDMediaPlayer
import com.zoho.gc.gc_base.ZDThemeUtil
import java.io.File

class SelectionViewHolder(
    view: View,
    val actionListener: ZDChatActionsInterface
) : RecyclerView.ViewHolder(view) {
    /**
     * These three are set by bind and read again by refreshState and the click handlers. They stay
     * null until the first bind.
     */
    var chatLayout: ChatLayout? = null
    var messageModel: NewChatModel? = null
    var layoutDetail: Layout? = null
    /**
     * This chooses the radio button over the checkbox. It is recomputed from the layout content in
     * both bind and refreshState.
     */
    var isReply = true
    val description: TextView = itemView.findViewById(R.id.description)
    val radioButton: MaterialRadioButton = itemView.findViewById(R.id.radio_button)
    val checkBox: MaterialCheckBox = itemView.findViewById(R.id.checkbox)
    val selectionComponent: ConstraintLayout = itemView.findViewById(R.id.selection_component)
    val mediaPlayer: ZDMediaPlayer = itemView.findViewById(R.id.media_player)

    /**
     * Card shape, background and control tints are applied once per holder, since they do not
     * depend on the bound item.
     */
    init {
        (itemView as MaterialCardView).apply {
            radius = 16.0f
            setCardBackgroundColor(ZDThemeUtil.getColor(ZDThemeUtil.ZDColorEnum.TERTIARY_BACKGROUND))
        }
        radioButton.buttonTintList =
                ZDUIUtil.getTintColorList(ZDThemeUtil.getColor(ZDThemeUtil.ZDColorEnum.COLOR_ACCENT))
        checkBox.buttonTintList =
                ZDUIUtil.getTintColorList(ZDThemeUtil.getColor(ZDThemeUtil.ZDColorEnum.COLOR_ACCENT))
    }

    fun bind(
        hasHeader: Boolean,
        messageModel: NewChatModel,
        layoutDetail: Layout,
        chatLayout: ChatLayout
    ) {
        this.messageModel = messageModel
        this.chatLayout = chatLayout
        this.layoutDetail = layoutDetail
        // If parsing yields null, the text falls back to empty and isReply becomes false, so the
        // checkbox path is used.
        val layoutContent = ZDUtil.safeParseJson(layoutDetail.content)
        val text = layoutContent?.optString("text") ?: ""
        isReply = layoutContent?.optString("action") == "REPLY"

        description.setTextColor(ZDThemeUtil.getColor(ZDThemeUtil.ZDColorEnum.TEXT_COLOR_PRIMARY))
        description.text = text

        // Listeners are replaced on every bind, so a recycled holder reports for its current item.
        // The card lambda captures the passed parameters, while the radio and checkbox lambdas
        // read this.layoutDetail and this.chatLayout when the click happens.
        itemView.setOnClickListener {
            onMessageItemClick(layoutDetail, messageModel, hasHeader)
        }
        radioButton.setOnClickListener {
            // isPressed is true only for a user touch. Without this guard, refreshState setting
            // isChecked would make the checkbox listener send a selection action of its own.
            if (it.isPressed) {
                onRadioButtonClick(this.layoutDetail!!, messageModel, this.chatLayout!!)
            }
        }
        checkBox.setOnCheckedChangeListener { button, _ ->
            if (button.isPressed) {
                onCheckboxCheckedChange(this.layoutDetail!!, messageModel, this.chatLayout!!)
            }
        }
        refreshState()
    }

    /**
     * This can be called on its own to redraw after a selection changes, as long as bind has
     * already stored non-null fields.
     */
    fun refreshState() {
        val layoutContent = ZDUtil.safeParseJson(layoutDetail?.content ?: "")

        (itemView as MaterialCardView).apply {
            // A selected option gets an accent stroke and an unselected one gets the form-field
            // border. The width is the same 3 in both cases.
            strokeColor = ZDThemeUtil.getColor(
                if (chatLayout!!.isSelected) ZDThemeUtil.ZDColorEnum.COLOR_ACCENT else
                    ZDThemeUtil.ZDColorEnum.FORM_FIELD_BORDER
            )
            strokeWidth = 3
            isClickable = messageModel!!.isClickable
        }
        isReply = layoutContent?.optString("action") == "REPLY"
        if (isReply) {
            radioButton.apply {
                // The control is checked only when the option is selected and ZDSkipUtil does not
                // report the message as skipped. A selected but skipped message therefore shows an
                // unchecked control while still using the SELECTED label and accent color.
                isChecked = if (chatLayout!!.isSelected) {
                    val chatMessage = messageModel!!
                    !ZDSkipUtil.isSkipped(chatMessage)
                } else {
                    false
                }
                isEnabled = messageModel!!.isClickable
                isClickable = messageModel!!.isClickable
                text = ZDResourceUtil.renderLabel(if (chatLayout!!.isSelected) ZDResourceUtil.ZDResourceName.SELECTED else ZDResourceUtil.ZDResourceName.SELECT)
                setTextColor(
                    ZDThemeUtil.getColor(
                        if (chatLayout!!.isSelected)
                            ZDThemeUtil.ZDColorEnum.COLOR_ACCENT else
                            ZDThemeUtil.ZDColorEnum.TEXT_COLOR_SECONDARY
                    )
                )
            }
        } else {
            checkBox.apply {
                isChecked = if (chatLayout!!.isSelected) {
                    val chatMessage = messageModel!!
                    !ZDSkipUtil.isSkipped(chatMessage)
                } else {
                    false
                }
                isEnabled = messageModel!!.isClickable
                isClickable = messageModel!!.isClickable
                text = ZDResourceUtil.renderLabel(if (chatLayout!!.isSelected) ZDResourceUtil.ZDResourceName.SELECTED else ZDResourceUtil.ZDResourceName.SELECT)
                setTextColor(
                    ZDThemeUtil.getColor(
                        if (chatLayout!!.isSelected)
                            ZDThemeUtil.ZDColorEnum.COLOR_ACCENT else
                            ZDThemeUtil.ZDColorEnum.TEXT_COLOR_SECONDARY
                    )
                )
            }
        }
        // A non-clickable message hides the whole selection area and stops any playback. Otherwise
        // only the control matching isReply is shown.
        if (!messageModel!!.isClickable) {
            if (mediaPlayer.isPlaying) {
                mediaPlayer.stop()
            }
            selectionComponent.visibility = View.GONE
        } else if (isReply) {
            selectionComponent.visibility = View.VISIBLE
            radioButton.visibility = View.VISIBLE
            checkBox.visibility = View.GONE
        } else {
            selectionComponent.visibility = View.VISIBLE
            checkBox.visibility = View.VISIBLE
            radioButton.visibility = View.GONE
        }

        // The media file is looked up as filesDir/appId/layoutId. For example, appId "a1" and
        // layout id "L7" resolve to filesDir/a1/L7.
        val storageDirectory = File(
            itemView.context.filesDir.absolutePath,
            messageModel!!.message.chat.appId
        )
        val fileName = layoutDetail!!.id
        val file = File(storageDirectory.absolutePath, fileName)
        // An existing file is loaded as video with the loader hidden, but only while nothing is
        // playing, so a rebind does not reset active playback. A missing file shows the loader
        // instead. A file that exists while playback is running is left untouched.
        if (!mediaPlayer.isPlaying && file.exists()) {
            mediaPlayer.downloadLoader(false)
            mediaPlayer.setPath(file.path)
            mediaPlayer.setMediaType("video")
        } else if (!file.exists()) {
            mediaPlayer.downloadLoader(true)
        }
    }

    private fun onMessageItemClick(
        layoutDetail: Layout,
        messageModel: NewChatModel,
        hasHeader: Boolean
    ) {
        // A card tap sends two actions in order: first OpenDetailView, then the selection action.
        actionListener.onAction(
            ZDChatAction.OpenDetailView(
                ConversationIdUtil.getConversationId(messageModel),
                MessageIdUtil.getMessageId(messageModel),
                layoutDetail.type,
                // a header row shifts the item positions by one
                absoluteAdapterPosition - (if (hasHeader) 1 else 0),
                messageModel.isClickable
            )
        )
        // These are the holder's fields rather than the parameters. After bind they hold the same
        // values as the parameters.
        val currentLayout = this.layoutDetail!!
        val currentChatLayout = this.chatLayout!!
        // For "CUSTOM_FLOW" sessions the flowId comes from the layout content, or is empty if the
        // content is missing or unparseable. The "sessionId" and "1" literals are passed
        // unchanged.
        if (messageModel.message.chat.sessionId == "CUSTOM_FLOW") {
            actionListener.onAction(
                ZDChatAction.CustomFlowSelection(
                    "sessionId",
                    "1",
                    ZDUtil.safeParseJson(currentLayout.content)?.optString("flowId") ?: "",
                    currentChatLayout.isSelected
                )
            )
        } else {
            actionListener.onAction(
                ZDChatAction.ButtonSelection(
                    ConversationIdUtil.getConversationId(messageModel),
                    MessageIdUtil.getMessageId(messageModel),
                    currentLayout.id,
                    currentChatLayout.isSelected
                )
            )
        }
    }

    private fun onRadioButtonClick(
        layoutDetail: Layout,
        messageModel: NewChatModel,
        chatLayout: ChatLayout
    ) {
        // The payload matches the card tap's selection action. It sends the chat layout's
        // isSelected value as it stands at click time.
        if (messageModel.message.chat.sessionId == "CUSTOM_FLOW") {
            actionListener.onAction(
                ZDChatAction.CustomFlowSelection(
                    "sessionId",
                    "1",
                    ZDUtil.safeParseJson(layoutDetail.content)?.optString("flowId") ?: "",
                    chatLayout.isSelected
                )
            )
        } else {
            actionListener.onAction(
                ZDChatAction.ButtonSelection(
                    ConversationIdUtil.getConversationId(messageModel),
                    MessageIdUtil.getMessageId(messageModel),
                    layoutDetail.id,
                    chatLayout.isSelected
                )
            )
        }
    }

    private fun onCheckboxCheckedChange(
        layoutDetail: Layout,
        messageModel: NewChatModel,
        chatLayout: ChatLayout
    ) {
        // The checkbox sends the same payload as the radio button. Only the listener type differs,
        // so a checked-change event that comes from a press is what triggers it.
        if (messageModel.message.chat.sessionId == "CUSTOM_FLOW") {
            actionListener.onAction(
                ZDChatAction.CustomFlowSelection(
                    "sessionId",
                    "1",
                    ZDUtil.safeParseJson(layoutDetail.content)?.optString("flowId") ?: "",
                    chatLayout.isSelected
                )
            )
        } else {
            actionListener.onAction(
                ZDChatAction.ButtonSelection(
                    ConversationIdUtil.getConversationId(messageModel),
                    MessageIdUtil.getMessageId(messageModel),
                    layoutDetail.id,
                    chatLayout.isSelected
                )
            )
        }
    }
}
