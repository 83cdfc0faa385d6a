/*
 * Binds one selectable card inside a chat message. The card shows a label from the layout's JSON
 * content, a radio button when its action is "REPLY" or a checkbox otherwise, selection styling
 * driven by `chatLayout.isSelected`, and an optional image read from app storage. `bind` fills the
 * lateinit fields that `updateViews` and the listeners read, so it must run before `updateViews`.
 * `updateViews` can then be called again on its own to refresh the selection state. User taps are
 * reported through `actionListener` as a custom-flow selection or a button selection, depending on
 * the message's `sessionId`.
 */
package com.zoho.desk.conversation.chat.holder.columnholder

import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.graphics.drawable.DrawableCompat
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.FitCenter
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.google.android.material.card.MaterialCardView
import com.google.android.material.checkbox.MaterialCheckBox
import com.google.android.material.radiobutton.MaterialRadioButton
import com.zoho.desk.conversation.R
import com.zoho.desk.conversation.chat.NewChatModel
import com.zoho.desk.conversation.chat.ZDChatAction
import com.zoho.desk.conversation.chat.adapter.ConversationIdExtractor
import com.zoho.desk.conversation.chat.adapter.MessageIdExtractor
import com.zoho.desk.conversation.chat.interfaces.ZDChatActionsInterface
import com.zoho.desk.conversation.chat.util.ColorUtil2
import com.zoho.desk.conversation.chat.util.ZDSkipUtil
import com.zoho.desk.conversation.pojo.ChatLayout
import com.zoho.desk.conversation.pojo.Layout
import com.zoho.desk.conversation.util.ZDResourceUtil
import com.zoho.desk.conversation.util.ZDUIUtil
import com.zoho.desk.conversation.util.ZDUtil
import com.zoho.gc.gc_base.ZDThemeUtil
import java.io.File

internal class SelectionHolder(view: View, private val actionListener: ZDChatActionsInterface) :
    RecyclerView.ViewHolder(view) {
    private val imageView: ImageView = itemView.findViewById(R.id.image)
    private val loader: ProgressBar = itemView.findViewById(R.id.loader)
    private val description: TextView = itemView.findViewById(R.id.description)
    private val radioButton: MaterialRadioButton = itemView.findViewById(R.id.radio_button)
    private val checkBox: MaterialCheckBox = itemView.findViewById(R.id.checkbox)
    private val selectionComponent: ConstraintLayout = itemView.findViewById(R.id.selection_component)
    internal lateinit var messageModel: NewChatModel
    internal lateinit var layoutDetail: Layout
    internal lateinit var chatLayout: ChatLayout
    /**
     * Recomputed from the content's "action" field in both `bind` and `updateViews`, so this
     * default only matters before the first bind.
     */
    private var isReply = true

    /**
     * Styling here does not depend on the bound data, so it is applied once per holder. The cast
     * assumes the row's root view is a `MaterialCardView` and throws otherwise.
     */
    init {
        DrawableCompat.setTint(loader.indeterminateDrawable, ZDThemeUtil.getColor(ZDThemeUtil.ZDColorEnum.COLOR_ACCENT))
        (itemView as MaterialCardView).run {
            radius = 16f
            setCardBackgroundColor(ZDThemeUtil.getColor(ZDThemeUtil.ZDColorEnum.TERTIARY_BACKGROUND))
        }
        radioButton.apply {
            buttonTintList =
                ZDUIUtil.getTintColorList(ZDThemeUtil.getColor(ZDThemeUtil.ZDColorEnum.COLOR_ACCENT))
        }
        checkBox.apply {
            buttonTintList =
                ZDUIUtil.getTintColorList(ZDThemeUtil.getColor(ZDThemeUtil.ZDColorEnum.COLOR_ACCENT))
        }

        ColorUtil2.applyCardBackground(
            ZDThemeUtil.getColor(ZDThemeUtil.ZDColorEnum.WINDOW_BACKGROUND),
            ZDThemeUtil.getColor(ZDThemeUtil.ZDColorEnum.FORM_FIELD_BORDER),
            imageView
        )
    }

    fun bind(
        isSelection: Boolean,
        message: NewChatModel,
        layout: Layout,
        chat: ChatLayout
    ) {
        messageModel = message
        chatLayout = chat

        layoutDetail = layout
        // If parsing yields null, the label is empty and `isReply` is false, so the row falls into
        // checkbox mode.
        val json = ZDUtil.safeParseJson(layout.content)
        val text = json?.optString("text") ?: ""
        isReply = json?.optString("action") == "REPLY"
        description.setTextColor(ZDThemeUtil.getColor(ZDThemeUtil.ZDColorEnum.TEXT_COLOR_PRIMARY))
        description.text = text

        // A card tap sends two actions in order: first the detail-view request, then the
        // selection. When `isSelection` is true the position is reduced by one, so adapter
        // position 3 is reported as 2.
        itemView.setOnClickListener { view ->
            actionListener.onAction(
                ZDChatAction.OpenDetailView(ConversationIdExtractor.extract(message),
                    MessageIdExtractor.extract(message),
                    layout.type,
                    absoluteAdapterPosition - if (isSelection) 1 else 0,
                    message.isClickable)
            )
            // Custom-flow messages report the layout's "flowId", or an empty string if the content
            // has none. Other messages report conversation, message and layout ids. Both pass
            // `chatLayout.isSelected` as read at tap time, not at bind time.
            if (message.message.chat.sessionId == "CUSTOM_FLOW") {
                val json = ZDUtil.safeParseJson(layoutDetail.content)
                val id = json?.optString("flowId") ?: ""
                actionListener.onAction(
                    ZDChatAction.CustomFlowSelection(
                        "sessionId",
                        "1",
                        id,
                        chatLayout.isSelected
                    )
                )
            } else {
                actionListener.onAction(
                    ZDChatAction.ButtonSelection(
                        ConversationIdExtractor.extract(message),
                        MessageIdExtractor.extract(message), layoutDetail.id, chatLayout.isSelected
                    )
                )
            }
        }
        // The `isPressed` check limits reporting to touches by the user.
        radioButton.setOnClickListener {
            if (it.isPressed) {
                if (message.message.chat.sessionId == "CUSTOM_FLOW") {
                    val json = ZDUtil.safeParseJson(layoutDetail.content)
                    val id = json?.optString("flowId") ?: ""
                    actionListener.onAction(
                        ZDChatAction.CustomFlowSelection(
                            "sessionId",
                            "1",
                            id,
                            chatLayout.isSelected
                        )
                    )
                } else {
                    actionListener.onAction(
                        ZDChatAction.ButtonSelection(
                            ConversationIdExtractor.extract(message),
                            MessageIdExtractor.extract(message), layoutDetail.id, chatLayout.isSelected
                        )
                    )
                }
            }
        }
        // This listener also fires when `updateViews` sets `isChecked` in code. The `isPressed`
        // guard keeps those programmatic changes from sending selection actions.
        checkBox.setOnCheckedChangeListener { it, _ ->
            if (it.isPressed) {
                if (message.message.chat.sessionId == "CUSTOM_FLOW") {
                    val json = ZDUtil.safeParseJson(layoutDetail.content)
                    val id = json?.optString("flowId") ?: ""
                    actionListener.onAction(
                        ZDChatAction.CustomFlowSelection(
                            "sessionId",
                            "1",
                            id,
                            chatLayout.isSelected
                        )
                    )
                } else {
                    actionListener.onAction(
                        ZDChatAction.ButtonSelection(
                            ConversationIdExtractor.extract(message),
                            MessageIdExtractor.extract(message), layoutDetail.id, chatLayout.isSelected
                        )
                    )

                }
            }
        }
        // Called last because it reads `messageModel`, `layoutDetail` and `chatLayout`, which were
        // assigned just above.
        updateViews()
    }

    internal fun updateViews() {
        // Parsed again here so this method still works when it is called without a preceding
        // `bind`.
        val json = ZDUtil.safeParseJson(layoutDetail.content)
        (itemView as MaterialCardView).run {
            // Accent stroke when selected, border color otherwise. The width is reset to 3 on
            // every refresh.
            setStrokeColor(
                ZDThemeUtil.getColor(
                    if (chatLayout.isSelected) ZDThemeUtil.ZDColorEnum.COLOR_ACCENT else ZDThemeUtil.ZDColorEnum.FORM_FIELD_BORDER
                )
            )
            strokeWidth = 3
            isClickable = messageModel.isClickable
        }
        isReply = json?.optString("action") == "REPLY"
        if (isReply) {
            radioButton.apply {
                // The control is checked only when the layout is selected and the message was not
                // skipped. The label and its color follow `isSelected` alone, so a selected but
                // skipped message shows the "selected" label next to an unchecked control.
                isChecked = chatLayout.isSelected && !ZDSkipUtil.isSkipped(messageModel)
                isEnabled = messageModel.isClickable
                isClickable = messageModel.isClickable
                text =
                    ZDResourceUtil.renderLabel(
                        if (chatLayout.isSelected) ZDResourceUtil.ZDResourceName.SELECTED else ZDResourceUtil.ZDResourceName.SELECT
                    )
                setTextColor(
                    ZDThemeUtil.getColor(
                        if (!chatLayout.isSelected) ZDThemeUtil.ZDColorEnum.TEXT_COLOR_SECONDARY else ZDThemeUtil.ZDColorEnum.COLOR_ACCENT
                    )
                )
            }
        } else {
            checkBox.apply {
                isChecked = chatLayout.isSelected && !ZDSkipUtil.isSkipped(messageModel)
                isEnabled = messageModel.isClickable
                isClickable = messageModel.isClickable
                text =
                    ZDResourceUtil.renderLabel(
                        if (chatLayout.isSelected) ZDResourceUtil.ZDResourceName.SELECTED else ZDResourceUtil.ZDResourceName.SELECT
                    )
                setTextColor(
                    ZDThemeUtil.getColor(
                        if (!chatLayout.isSelected) ZDThemeUtil.ZDColorEnum.TEXT_COLOR_SECONDARY else ZDThemeUtil.ZDColorEnum.COLOR_ACCENT
                    )
                )
            }
        }
        // A non-clickable message hides the whole selection area. Otherwise exactly one of the two
        // controls is visible, matching `isReply`.
        if (!messageModel.isClickable) {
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



        // The image is looked up as a file named after the layout id, inside a folder named after
        // the message's `appId` under the app's private files directory.
        val fileDir = itemView.context.filesDir

        // Image previously stored under <filesDir>/<appId>/<layoutId>
        val folderPath = File(
            File(fileDir.absolutePath, messageModel.message.chat.appId).absolutePath,
            layoutDetail.id
        )
        // The load is handed to Glide, caching the transformed resource on disk, and the spinner
        // is hidden as soon as the request is issued. `ImageLoadListener` receives this holder.
        if (folderPath.exists()) {
            val fileLocation = folderPath.absolutePath
            val options: RequestOptions = RequestOptions().diskCacheStrategy(DiskCacheStrategy.RESOURCE)
            Glide.with(imageView)
                .load(fileLocation)
                .apply(options)
                .transform(FitCenter(), RoundedCorners(18))
                .listener(ImageLoadListener(this))
                .into(imageView)
            loader.visibility = View.GONE
        } else {
            // A recycled holder could otherwise keep showing the previous row's image or an
            // in-flight load, so both are cleared when no file exists.
            Glide.with(imageView).clear(imageView)
            imageView.setImageDrawable(null)
        }
    }
}
