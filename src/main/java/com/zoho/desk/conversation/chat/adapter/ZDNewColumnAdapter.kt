/*
 * Shows the interactive parts of one chat message, such as buttons, URL buttons, inputs, cards and
 * media, as rows in a RecyclerView. submitData takes the message's pairs of layout and chat
 * layout, drops the TEXT and HTML ones, diffs the new chat layouts against the previous ones and
 * dispatches the changes. getItemViewType then maps each layout type to a view type, and
 * onCreateViewHolder builds the matching holder after first asking the action listener for a
 * custom one. Both bind paths give the holder the shared message model plus the layout and chat
 * layout at its position, and a bind with payloads updates a holder in place. layouts and
 * chatLayouts are read by the same position, so they must stay index-aligned.
 */
package com.zoho.desk.conversation.chat.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.zoho.desk.conversation.R
import com.zoho.desk.conversation.chat.ChatLayoutDiffCallback
import com.zoho.desk.conversation.chat.NewChatModel
import com.zoho.desk.conversation.chat.ZDChatAction
import com.zoho.desk.conversation.chat.holder.columnholder.AttachmentViewHolder
import com.zoho.desk.conversation.chat.holder.columnholder.AudioHolder
import com.zoho.desk.conversation.chat.holder.columnholder.ButtonLayoutHolder
import com.zoho.desk.conversation.chat.holder.columnholder.CardHolder
import com.zoho.desk.conversation.chat.holder.columnholder.DateHolder
import com.zoho.desk.conversation.chat.holder.columnholder.DateTimeViewHolder
import com.zoho.desk.conversation.chat.holder.columnholder.LocationHolder
import com.zoho.desk.conversation.chat.holder.columnholder.PlainIntegerFormatter
import com.zoho.desk.conversation.chat.holder.columnholder.SelectionHolder
import com.zoho.desk.conversation.chat.holder.columnholder.SelectionViewHolder
import com.zoho.desk.conversation.chat.holder.columnholder.SliderHolder
import com.zoho.desk.conversation.chat.holder.columnholder.TextInputHolder
import com.zoho.desk.conversation.chat.holder.columnholder.UrlButtonHolder
import com.zoho.desk.conversation.chat.holder.columnholder.UrlHolder
import com.zoho.desk.conversation.chat.holder.columnholder.UrlRatingHolder
import com.zoho.desk.conversation.chat.interfaces.ZDChatActionsInterface
import com.zoho.desk.conversation.pojo.ChatLayout
import com.zoho.desk.conversation.pojo.Layout
import com.zoho.desk.conversation.pojo.Message
import com.zoho.desk.conversation.util.ZDResourceUtil
import com.zoho.desk.conversation.util.ZDUtil
import com.zoho.gc.gc_base.ZDThemeUtil

/**
 * isDetailView switches getItemCount between showing every layout and showing a capped subset, and
 * isCarousel picks which placeholder layout unsupported rows inflate.
 */
class ZDNewColumnAdapter(
    val actionListener: ZDChatActionsInterface,
    var isDetailView: Boolean = false,
    var isCarousel: Boolean = false,
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * View types for rows without a dedicated layout resource. Other rows use a layout resource ID
     * as their view type, and -1 marks a row that gets the placeholder.
     */
    companion object {
        val OUT_BUTTON_ITEM = 1000
        val OUT_TEXT_INPUT_ITEM = 1001
        val OUT_SLIDER_INPUT_ITEM = 1002
        val OUT_CARD_ITEM = 1003
        val OUT_INPUT_FILE_ITEM = 1004
        val OUT_MEDIA_ITEM = 1005
        val OUT_AUDIO_ITEM = 1006
        val OUT_VIDEO_ITEM = 1007
    }

    /**
     * Passed to the image, audio and video holders on a full bind. Any full bind of a holder
     * without its own branch, such as the placeholder, sets this to true, and it stays true for
     * later binds.
     */
    var htmlAvailable = false

    /**
     * Starts as an empty message so that the diff callback and holders created before the first
     * submitData have a model to read.
     */
    private var chatModel: NewChatModel = NewChatModel.OutMessage(Message())
    /**
     * Index-aligned with chatLayouts: position i uses layouts[i] for type, id and content, and
     * chatLayouts[i] for the current value.
     */
    private var layouts: List<Layout> = emptyList()
    private var chatLayouts: List<ChatLayout> = emptyList()

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // A non-null holder from the listener replaces the built-in one for any view type,
        // including the placeholder type -1.
        return actionListener.getCustomHolder(parent, viewType, actionListener) ?: when (viewType) {
            OUT_BUTTON_ITEM -> {
                val view = inflater.inflate(R.layout.chat_button_view, parent, false)
                ButtonLayoutHolder(view, actionListener)
            }

            R.layout.chat_url_button_view -> {
                val view = inflater.inflate(R.layout.chat_url_button_view, parent, false)
                UrlButtonHolder(view, actionListener)
            }

            OUT_SLIDER_INPUT_ITEM -> {
                val view = inflater.inflate(R.layout.zd_seek_bar, parent, false)
                SliderHolder(view, actionListener)
            }

            OUT_TEXT_INPUT_ITEM -> {
                val view = inflater.inflate(R.layout.zd_input_view, parent, false)
                TextInputHolder(view, actionListener)
            }

            R.layout.zd_date_view -> {
                val view = inflater.inflate(R.layout.zd_date_view, parent, false)
                DateHolder(view, actionListener);
            }

            R.layout.zd_date_time_view -> {
                val view = inflater.inflate(R.layout.zd_date_time_view, parent, false)
                DateTimeViewHolder(view, actionListener);
            }

            R.layout.zd_location_view -> {
                val view = inflater.inflate(R.layout.zd_location_view, parent, false)
                LocationHolder(view, actionListener);
            }

            OUT_INPUT_FILE_ITEM -> {
                val view = inflater.inflate(R.layout.zd_input_file, parent, false)
                AttachmentViewHolder(view, actionListener)
            }

            OUT_MEDIA_ITEM -> {
                val view = inflater.inflate(R.layout.zd_image_item, parent, false)
                SelectionHolder(view, actionListener)
            }

            OUT_AUDIO_ITEM -> {
                val view = inflater.inflate(R.layout.zd_audio_item, parent, false)
                AudioHolder(view, actionListener)
            }

            OUT_VIDEO_ITEM -> {
                val view = inflater.inflate(R.layout.zd_video_item, parent, false)
                SelectionViewHolder(view, actionListener)
            }

            OUT_CARD_ITEM -> {
                val view = inflater.inflate(R.layout.zd_new_card_item, parent, false)
                CardHolder(view, actionListener, true)
            }

            // URL and rating holders take the model the adapter holds when the holder is created;
            // later full binds pass only the layout.
            R.layout.zd_url_view -> {
                val view = inflater.inflate(R.layout.zd_url_view, parent, false)
                UrlHolder(chatModel, view, actionListener)
            }

            R.layout.zd_url_rating_view -> {
                val view = inflater.inflate(R.layout.zd_url_rating_view, parent, false)
                UrlRatingHolder(chatModel, view, actionListener)
            }

            else -> {
                // Placeholder for skipped or unsupported layouts
                val view = inflater.inflate(
                    if (isCarousel) R.layout.pager_chat_dummy else R.layout.chat_dummy,
                    parent,
                    false
                )
                // Reached for -1 (skipped buttons and emojis, unknown types) and for any value
                // that has no branch above, including R.layout.zd_input_view.
                DummyHolder(view)
            }
        }
    }


    /**
     * Full bind: each holder type receives the model, the layout and the chat layout for this
     * position. The image, audio and video holders also receive htmlAvailable.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val layoutDetail = layouts[position]
        val chatLayout = chatLayouts[position]

        when (holder) {
            is ButtonLayoutHolder -> holder.bind(chatModel, layoutDetail, chatLayout)
            is UrlButtonHolder -> holder.bind(chatModel, layoutDetail, chatLayout)
            is SliderHolder -> holder.bind(chatModel, layoutDetail, chatLayout)
            is TextInputHolder -> holder.bind(chatModel, layoutDetail, chatLayout)
            is DateHolder -> holder.bind(chatModel, layoutDetail, chatLayout)
            is DateTimeViewHolder -> holder.bind(chatModel, layoutDetail, chatLayout)
            is LocationHolder -> holder.bind(chatModel, layoutDetail, chatLayout)
            is AttachmentViewHolder -> holder.bind(chatModel, layoutDetail, chatLayout)
            is CardHolder -> holder.bind(chatModel, layoutDetail, chatLayout)
            is SelectionHolder -> holder.bind(htmlAvailable, chatModel, layoutDetail, chatLayout)
            is AudioHolder -> holder.bind(htmlAvailable, chatModel, layoutDetail, chatLayout)
            is SelectionViewHolder -> holder.bind(htmlAvailable, chatModel, layoutDetail, chatLayout)
            is UrlHolder -> holder.bind(layoutDetail)
            is UrlRatingHolder -> holder.bind(layoutDetail)
            else -> htmlAvailable = true
        }
    }

    /**
     * Filtering runs before the diff, so positions in the diff and in both lists count only
     * non-TEXT, non-HTML layouts.
     */
    fun submitData(outMessageModel: NewChatModel) {
        val zip = outMessageModel.message
            .combineLayout()
            .filter {
                (it.first.type != "TEXT" && it.first.type != "HTML")
            }
        layouts = zip.map { it.first }
        val chatLayoutsNew = zip.map { it.second }
        // The callback compares the old model and chat layouts with the new ones, so the fields
        // are replaced only after it has run. The notifications sent by dispatchUpdatesTo schedule
        // binds that run later, and those binds read the new lists.
        val result = DiffUtil.calculateDiff(
            ChatLayoutDiffCallback(
                chatModel, outMessageModel,
                chatLayouts, chatLayoutsNew
            )
        )
        result.dispatchUpdatesTo(this)

        this.chatLayouts = chatLayoutsNew
        this.chatModel = outMessageModel
    }

    /**
     * Payload bind: when the diff reports a change with a payload, the existing holder is updated
     * in place. Each branch copies in the current model, layout and chat layout and then calls the
     * holder's own refresh methods.
     */
    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
        payloads: MutableList<Any>,
    ) {
        when {
            // With no payloads the call falls through to the base adapter, which runs the full
            // onBindViewHolder.
            payloads.isEmpty() -> super.onBindViewHolder(holder, position, payloads)
            else -> {
                val layoutDetail = layouts[position]
                val chatLayout = chatLayouts[position]
                when (holder) {
                    is ButtonLayoutHolder -> {
                        holder.apply {
                            this.chatLayout = chatLayout
                            this.layoutDetail = layoutDetail
                            messageModel = chatModel
                            refreshStyle()
                        }
                    }

                    is UrlButtonHolder -> {
                        holder.apply {
                            messageModel = chatModel
                            this.chatLayout = chatLayout
                            this.layoutDetail = layoutDetail
                            refresh()
                        }
                    }

                    is SliderHolder -> {
                        holder.apply {
                            messageModel = chatModel
                            this.chatLayout = chatLayout
                            // The slider accepts input only while the message is clickable.
                            slider.isClickable = messageModel!!.isClickable()
                            slider.isEnabled = messageModel!!.isClickable()
                            // Example: content {"value": 3, "step": "0.5"} gives a default of 3
                            // and half steps. If the JSON does not parse, the default is 0 and
                            // steps are whole.
                            val jsonObject = ZDUtil.safeParseJson(layoutDetail.content)
                            val defaultInputValue = jsonObject?.optInt("value") ?: 0
                            val isHalf = jsonObject?.optString("step") == "0.5"
                            this.chatLayout?.let { chatLayout ->
                                valueView.text =
                                    when {
                                        // With half steps the raw float is shown, for example 2.5,
                                        // and otherwise the value goes through
                                        // PlainIntegerFormatter.
                                        isHalf -> slider.value.toString()
                                        else -> PlainIntegerFormatter(slider.value) as String
                                    }
                                // When the user has not picked a value yet and the message is
                                // still clickable, the default is sent as a UserInput action. For
                                // the example above, the action carries "3" for this layout id.
                                // This runs on every payload bind until the chat layout holds a
                                // value.
                                if (chatLayout.value.isEmpty() && messageModel!!.isClickable()) {
                                    val value = this.messageModel!!
                                    val inputValue = chatLayout.value
                                        .ifEmpty { defaultInputValue.toString() }
                                    hashMapOf("layoutId" to layoutDetail.id, "value" to inputValue)
                                    actionListener.onAction(
                                        ZDChatAction.UserInput(
                                            value.getConversationId(),
                                            value.getMessageId(),
                                            layoutDetail.id,
                                            inputValue
                                        )
                                    )
                                }
                            }
                        }
                    }

                    is TextInputHolder -> {
                        holder.apply {
                            messageModel = chatModel
                            this.layoutDetail = layoutDetail
                            this.chatLayout = chatLayout
                            // All five interaction flags follow the message's clickability, so the
                            // field goes read-only once the message is no longer clickable.
                            inputView.apply {
                                isClickable = messageModel!!.isClickable()
                                isFocusable = messageModel!!.isClickable()
                                isEnabled = messageModel!!.isClickable()
                                isSelected = messageModel!!.isClickable()
                                isFocusableInTouchMode = messageModel!!.isClickable()
                            }
                            // The stored value is written only while the field is not focused, so
                            // a refresh does not overwrite text the user is typing.
                            if (inputView.isFocused.not()) {
                                inputView.setText(this.chatLayout?.value)
                            }
                            refreshStyle()
                            refreshText()
                        }
                    }

                    is DateHolder -> {
                        holder.apply {
                            messageModel = chatModel
                            this.chatLayout = chatLayout
                            this.layoutDetail = layoutDetail
                            bind(layoutDetail)
                        }
                    }

                    is DateTimeViewHolder -> {
                        holder.apply {
                            this.chatLayout = chatLayout
                            this.layout = layoutDetail
                            this.chatModel = this@ZDNewColumnAdapter.chatModel
                            // bindViews runs first, and the enabled and clickable flags of the
                            // date, time and time-zone views are set after it.
                            bindViews()
                            val isClick = this@ZDNewColumnAdapter.chatModel.isClickable()
                            dateView.isEnabled = isClick
                            dateView.isClickable = isClick
                            timeView.isEnabled = isClick
                            timeView.isClickable = isClick
                            timeZoneView.isEnabled = isClick
                            timeZoneView.isClickable = isClick
                        }
                    }

                    is LocationHolder -> {
                        holder.apply {
                            messageModel = chatModel
                            val locationValue = chatLayout.value
                            // An empty value shows the localized search-address label in the hint
                            // colour, and a non-empty value shows the address in the primary text
                            // colour.
                            when {
                                locationValue.isEmpty() -> {
                                    locationView.text =
                                        ZDResourceUtil.renderLabel(ZDResourceUtil.ZDResourceName.SEARCH_ADDRESS)
                                    locationView.setTextColor(ZDThemeUtil.getColor(ZDThemeUtil.ZDColorEnum.HINT))
                                }

                                else -> {
                                    locationView.text = chatLayout.value
                                    locationView.setTextColor(ZDThemeUtil.getColor(ZDThemeUtil.ZDColorEnum.TEXT_COLOR_PRIMARY))
                                }
                            }
                            val isClickable = messageModel!!.isClickable()
                            locationView.isEnabled = isClickable
                            locationView.isClickable = isClickable
                        }
                    }

                    is AttachmentViewHolder -> {
                        holder.apply {
                            messageModel = chatModel
                            this.chatLayout = chatLayout
                            // The model and chat layout are passed to showContent directly, and
                            // the error message is updated after that.
                            showContent(chatModel, layoutDetail, chatLayout)
                            updateErrorMessage()
                        }
                    }

                    is CardHolder -> {
                        holder.apply {
                            messageModel = chatModel
                            this.chatLayout = chatLayout
                            this.layoutDetail = layoutDetail
                            refreshViews()
                            refreshState()
                        }
                    }

                    is SelectionHolder -> {
                        holder.apply {
                            this.chatLayout = chatLayout
                            this.layoutDetail = layoutDetail
                            this.messageModel = chatModel
                            updateViews()
                        }
                    }

                    is AudioHolder -> {
                        holder.apply {
                            this.chatLayout = chatLayout
                            this.layoutDetail = layoutDetail
                            this.messageModel = chatModel
                            refreshViews()
                        }
                    }

                    is SelectionViewHolder -> {
                        holder.apply {
                            this.chatLayout = chatLayout
                            this.layoutDetail = layoutDetail
                            this.messageModel = chatModel
                            refreshState()
                        }
                    }

                    is UrlHolder -> {}
                    is UrlRatingHolder -> {
                        holder.apply {
                            this.messageModel = chatModel
                            refreshState()
                        }
                    }

                    else -> {}
                }
            }
        }
    }

    /**
     * Detail view shows every filtered layout. Otherwise RecyclerView asks only for positions
     * below the returned count, so the rows shown are the first N entries of layouts in list
     * order, whatever their types.
     */
    override fun getItemCount(): Int {
        return when (isDetailView) {
            true -> layouts.size
            else -> {
                var layoutCount = 0
                var extraEndLayoutCount = 0
                // True when any layout, at any index, has type URL.
                val endsWithUrl = layouts.any { it.type == "URL" }
                // URL_BUTTON, URL_LAST, URL, EMOJI and BUTTON entries count once each unless their
                // id is "Skip". SUBMIT adds nothing, and every other type adds one to
                // extraEndLayoutCount.
                layouts.forEach {
                    when (it.type) {
                        "URL_BUTTON", "URL_LAST", "URL", "EMOJI"
                        -> layoutCount += if (it.id == "Skip") 0 else 1

                        "SUBMIT" -> {}
                        "BUTTON" -> layoutCount += if (it.id == "Skip") 0 else 1
                        else -> extraEndLayoutCount += 1
                    }
                }
                // With a URL layout present, only the counted button-like entries are used.
                // Without one, they are capped at 5 and the other entries are added back. Example:
                // 7 BUTTONs, one with id "Skip", plus 2 INPUTs gives 6, which is capped to 5, plus
                // 2, for a count of 7.
                when (endsWithUrl) {
                    true -> layoutCount
                    else -> {
                        layoutCount = when {
                            layoutCount > 5 -> 5
                            else -> layoutCount
                        }
                        layoutCount + extraEndLayoutCount
                    }
                }
            }
        }
    }

    /**
     * A BUTTON or EMOJI with id "Skip", and any type not listed, returns -1, which
     * onCreateViewHolder turns into the placeholder.
     */
    override fun getItemViewType(position: Int): Int {
        val layoutDetail = layouts[position]
        return when (layoutDetail.type) {
            "BUTTON" -> if (layoutDetail.id == "Skip") -1 else OUT_BUTTON_ITEM
            "URL_BUTTON" -> R.layout.chat_url_button_view
            "URL_LAST" -> R.layout.zd_url_rating_view
            "URL" -> R.layout.zd_url_view
            "AUDIO" -> OUT_AUDIO_ITEM
            "CARD" -> OUT_CARD_ITEM
            "EMOJI" -> if (layoutDetail.id == "Skip") -1 else OUT_BUTTON_ITEM
            "IMAGE" -> OUT_MEDIA_ITEM
            "VIDEO" -> OUT_VIDEO_ITEM
            "INPUT" -> ZDUtil.safeParseJson(layoutDetail.content)?.optString("type")
                ?.let {
                    // INPUT picks its holder from the "type" field in the layout's JSON content.
                    // TEXT, NUMBER, CURRENCY, URL and EMAIL share the text input holder. An
                    // unknown subtype, content that does not parse, or a missing field returns
                    // R.layout.zd_input_view.
                    when (it) {
                        "TEXT" -> OUT_TEXT_INPUT_ITEM
                        "NUMBER" -> OUT_TEXT_INPUT_ITEM
                        "CURRENCY" -> OUT_TEXT_INPUT_ITEM
                        "URL" -> OUT_TEXT_INPUT_ITEM
                        "EMAIL" -> OUT_TEXT_INPUT_ITEM
                        "DATETIME" -> R.layout.zd_date_time_view
                        "DATE" -> R.layout.zd_date_view
                        "LOCATION" -> R.layout.zd_location_view
                        "SLIDER" -> OUT_SLIDER_INPUT_ITEM
                        "FILE" -> OUT_INPUT_FILE_ITEM
                        else -> R.layout.zd_input_view
                    }
                } ?: R.layout.zd_input_view

            else -> -1
        }
    }
}
