/*
 * Feeds chat messages from a paging source into a RecyclerView, giving each NewChatModel subtype
 * its own view holder. getItemViewType maps an item's class to a view type, onCreateViewHolder
 * maps that view type back to an inflated layout and holder, and onBindViewHolder dispatches on
 * the holder's class and casts the item at the same position to the matching model. These three
 * mappings must stay in step, so a new message kind needs a branch in each of them.
 * ChatDiffUtil.diffCallback() decides item identity and content changes, and when it yields
 * payloads the three-argument bind lets holders update only what changed.
 */
package com.zoho.desk.conversation.chat.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.RecyclerView
import com.zoho.desk.conversation.R
import com.zoho.desk.conversation.chat.ChatDiffUtil
import com.zoho.desk.conversation.chat.InAttachmentMessage
import com.zoho.desk.conversation.chat.NewChatModel
import com.zoho.desk.conversation.chat.holder.ActionMessageHolder
import com.zoho.desk.conversation.chat.holder.BottomSpaceHolder
import com.zoho.desk.conversation.chat.holder.CarouselOutMessageHolder
import com.zoho.desk.conversation.chat.holder.InAttachmentHolder
import com.zoho.desk.conversation.chat.holder.InAudioAttachmentHolder
import com.zoho.desk.conversation.chat.holder.InCardMessageHolder
import com.zoho.desk.conversation.chat.holder.InFileAttachmentHolder
import com.zoho.desk.conversation.chat.holder.InfoMessageHolder
import com.zoho.desk.conversation.chat.holder.LayoutMessageHolder
import com.zoho.desk.conversation.chat.holder.OutAttachmentHolder
import com.zoho.desk.conversation.chat.holder.OutMessageHolder
import com.zoho.desk.conversation.chat.holder.OutOtherAttachmentHolder
import com.zoho.desk.conversation.chat.holder.SubmitTicketOutHolder
import com.zoho.desk.conversation.chat.holder.SyncMessageHolder
import com.zoho.desk.conversation.chat.holder.TextMessageHolder
import com.zoho.desk.conversation.chat.holder.TextOutMessageHolder
import com.zoho.desk.conversation.chat.holder.TextSingleArticleOutHolder
import com.zoho.desk.conversation.chat.interfaces.ZDChatActionsInterface
import com.zoho.desk.conversation.util.ZDResourceUtil
import com.zoho.desk.conversation.util.ZDUtil
import com.zoho.gc.gc_base.Logger
import com.zoho.gc.gc_base.ZDThemeUtil
import org.json.JSONObject

/**
 * The single actionListeners instance is handed to every holder that reacts to user input; the
 * action, info, bottom-space and default holders are built without it.
 */
internal class ChatAdapter(private val actionListeners: ZDChatActionsInterface): PagingDataAdapter<NewChatModel,RecyclerView.ViewHolder>(
    ChatDiffUtil.diffCallback()) {

    var enabled = false
    /**
     * Full bind. The when takes the first branch whose holder class matches, so if one listed
     * holder type extends another, the subclass must come first. Each cast relies on
     * getItemViewType having produced this holder for this item class; a mismatch throws
     * ClassCastException. Holders with no branch here, such as BottomSpaceHolder and
     * DefaultAdapterItemHolder, are shown as inflated with nothing bound.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when(holder) {
            is OutMessageHolder -> holder.bind(getItem(position) as NewChatModel.OutMessage)
            is LayoutMessageHolder -> holder.bind(getItem(position) as NewChatModel.LayoutOutMessage)
            is CarouselOutMessageHolder -> holder.bind(getItem(position) as NewChatModel.OutCarouselMessage)
            is TextMessageHolder -> holder.bind(getItem(position) as NewChatModel.InMessage)
            is InCardMessageHolder -> holder.bind(getItem(position) as NewChatModel.InCardMessage)

            is InAudioAttachmentHolder -> holder.bind(getItem(position) as NewChatModel.InAudioAttachmentMessage)
            is InFileAttachmentHolder -> holder.bind(getItem(position) as NewChatModel.InFileAttachmentMessage)
            is InAttachmentHolder -> holder.bind(getItem(position) as InAttachmentMessage)
            is ActionMessageHolder -> {
                val data = (getItem(position) as NewChatModel.ActionMessage)
                val chat = data.message.chat
                // When the parse gives null, or either key is missing, nothing on the view is
                // changed.
                val chatTypeObj = ZDUtil.safeParseJson(chat.typeObject)
                if (chatTypeObj != null && chatTypeObj.has("type") && chatTypeObj.has("subType")) {
                    holder.textView.setTextColor(ZDThemeUtil.getColor(ZDThemeUtil.ZDColorEnum.HINT))
                    // Only the AGENT subtype of TRANSFER gets a label:
                    // {"type":"TRANSFER","subType":"AGENT"} shows the SUPPORT_AGENT label, while
                    // {"type":"TRANSFER","subType":"BOT"} or any other pair sets the text to an
                    // empty string.
                    val message = when {
                        "AGENT" == chatTypeObj.getString("subType") && "TRANSFER" == chatTypeObj.getString("type") -> {
                            ZDResourceUtil.renderLabel(ZDResourceUtil.ZDResourceName.SUPPORT_AGENT)
                        }
                        else -> ""
                    }
                    holder.textView.text = message
                }
            }
            is InfoMessageHolder -> {
                val message = getItem(position) as NewChatModel.InfoMessage
                val data = message.message
                val chat = data.chat
                val chatTypeObj: JSONObject? = ZDUtil.safeParseJson(chat.typeObject)
                holder.textView.setTextColor(ZDThemeUtil.getColor(ZDThemeUtil.ZDColorEnum.HINT))
                // A null parse result or a missing actor makes type null, and optString gives an
                // empty string for an actor without a type; both fall to the hidden branch. For
                // example, actor {"type":"AGENT"} shows chat.message, while actor {"type":"USER"}
                // hides the row.
                val actor = chatTypeObj?.optJSONObject("actor")
                val type = actor?.optString("type")
                // Visibility is set on both branches because a holder reused from an AGENT row
                // would otherwise stay visible.
                if(type == "AGENT") {
                    holder.textView.visibility = android.view.View.VISIBLE
                    holder.textView.text = data.chat.message
                } else {
                    holder.textView.visibility = android.view.View.GONE
                }
            }
            is TextOutMessageHolder -> holder.bind(getItem(position) as NewChatModel.TextOutMessage)
            is OutAttachmentHolder -> holder.bind(getItem(position) as NewChatModel.OutAttachmentMessage)
            is OutOtherAttachmentHolder -> holder.bind(getItem(position) as NewChatModel.OutOtherAttachmentMessage)
            is TextSingleArticleOutHolder -> holder.bind(getItem(position) as NewChatModel.TextSingleArticleOutMessage)
            is SyncMessageHolder -> holder.bind(getItem(position) as NewChatModel.SyncMessage)
            is SubmitTicketOutHolder -> holder.bind(getItem(position) as NewChatModel.SubmitTicketOutMessage)
        }
    }

    /**
     * Partial bind. An empty payload list means a full rebind, which the base adapter routes to
     * the two-argument onBindViewHolder above.
     */
    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
        payloads: MutableList<Any>
    ) {
        if (payloads.isEmpty()) {
            super.onBindViewHolder(holder, position, payloads)
        } else {
            // With payloads, each holder's bindWithPayloads updates only the changed parts from
            // the current item. Action and info rows keep their current content, and the sync row
            // is fully rebound even here.
            when (holder) {
                is OutMessageHolder -> holder.bindWithPayloads(payloads, getItem(position) as NewChatModel.OutMessage)
                is LayoutMessageHolder -> holder.bindWithPayloads(payloads, getItem(position) as NewChatModel.LayoutOutMessage)
                is CarouselOutMessageHolder -> holder.bindWithPayloads(payloads, getItem(position) as NewChatModel.OutCarouselMessage)
                is TextMessageHolder -> holder.bindWithPayloads(payloads, getItem(position) as NewChatModel.InMessage)
                is InCardMessageHolder -> holder.bindWithPayloads(payloads, getItem(position) as NewChatModel.InCardMessage)

                is InAudioAttachmentHolder -> holder.bindWithPayloads(payloads, getItem(position) as NewChatModel.InAudioAttachmentMessage)
                is InFileAttachmentHolder -> holder.bindWithPayloads(payloads, getItem(position) as NewChatModel.InFileAttachmentMessage)
                is InAttachmentHolder -> holder.bindWithPayloads(payloads, getItem(position) as InAttachmentMessage)
                is ActionMessageHolder -> {
                    // no partial update for action messages
                }
                is InfoMessageHolder -> {
                    // no partial update for info messages
                }
                is TextOutMessageHolder -> holder.bindWithPayloads(payloads, getItem(position) as NewChatModel.TextOutMessage)
                is OutAttachmentHolder -> holder.bindWithPayloads(payloads, getItem(position) as NewChatModel.OutAttachmentMessage)
                is OutOtherAttachmentHolder -> holder.bindWithPayloads(
                    payloads,
                    getItem(position) as NewChatModel.OutOtherAttachmentMessage
                )
                is TextSingleArticleOutHolder -> holder.bindWithPayloads(
                    payloads,
                    getItem(position) as NewChatModel.TextSingleArticleOutMessage
                )
                is SyncMessageHolder -> holder.bind(getItem(position) as NewChatModel.SyncMessage)
            }
        }
    }

    /**
     * Item class decides the view type. The fixed values 1 to 5 and the layout ids share one int
     * space, so they must stay distinct for onCreateViewHolder to tell them apart.
     */
    override fun getItemViewType(position: Int): Int {
        val item = getItem(position)
        // getItem returns null for a position whose data is not loaded yet (a paging placeholder).
        // The null is logged and, since it matches no class, falls to the else branch, so the row
        // is built as a DefaultAdapterItemHolder.
        if(item == null) Logger.checkAndLogMessage("getItemViewType/getItem returns null")
        // the main message kinds use fixed view types, the rest use their layout ids
        return when(item) {
            is NewChatModel.OutMessage -> 1
            is NewChatModel.LayoutOutMessage -> 5
            is NewChatModel.OutCarouselMessage -> 3
            is NewChatModel.InMessage -> 2
            is NewChatModel.InCardMessage -> 4
            is NewChatModel.InAudioAttachmentMessage -> R.layout.zd_chat_attachment_audio
            is NewChatModel.InFileAttachmentMessage -> R.layout.zd_chat_attachment_files
            is InAttachmentMessage -> R.layout.zd_chat_attachment
            is NewChatModel.ActionMessage -> R.layout.chat_action_message
            is NewChatModel.InfoMessage -> R.layout.zd_chat_item_info
            is NewChatModel.TextOutMessage -> R.layout.chat_text_out_message
            is NewChatModel.OutAttachmentMessage -> R.layout.chat_attachment_out_message
            is NewChatModel.OutOtherAttachmentMessage -> R.layout.zd_chat_out_attachment_files
            is NewChatModel.TextSingleArticleOutMessage -> R.layout.zd_chat_out_single_article
            is NewChatModel.SyncMessage -> R.layout.zd_sync_view
            is NewChatModel.SubmitTicketOutMessage -> R.layout.chat_submit_ticket_view
            is NewChatModel.Space -> R.layout.zd_chat_item_bottom_space
            else -> R.layout.zd_chat_adapter_item
        }
    }

    /**
     * Inverse of getItemViewType: each view type inflates the layout its holder expects. For
     * example, type 1 inflates chat_out_message for OutMessageHolder, and any unknown type falls
     * to the default item layout.
     */
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        // Inflating from the parent's context picks up its theme; attachToRoot is false because
        // RecyclerView attaches the view itself.
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            1 -> OutMessageHolder(
                inflater.inflate(R.layout.chat_out_message, parent, false),
                actionListeners
            )
            5 -> LayoutMessageHolder(
                inflater.inflate(R.layout.chat_layout_text_out_message, parent, false),
                actionListeners
            )
            3 -> CarouselOutMessageHolder(
                inflater.inflate(R.layout.chat_carousel_out_message, parent, false),
                actionListeners
            )
            2 -> TextMessageHolder(
                inflater.inflate(R.layout.chat_in_message, parent, false),
                actionListeners
            )
            4 -> InCardMessageHolder(
                inflater.inflate(R.layout.in_card_message, parent, false),
                actionListeners
            )

            R.layout.zd_chat_attachment -> InAttachmentHolder(inflater.inflate(R.layout.zd_chat_attachment, parent, false),
                actionListeners)
            R.layout.zd_chat_attachment_audio -> InAudioAttachmentHolder(inflater.inflate(R.layout.zd_chat_attachment_audio, parent, false), actionListeners)
            R.layout.zd_chat_attachment_files -> InFileAttachmentHolder(inflater.inflate(R.layout.zd_chat_attachment_files, parent, false), actionListeners)

            R.layout.chat_action_message -> ActionMessageHolder(inflater.inflate(R.layout.chat_action_message, parent, false))
            R.layout.zd_chat_item_info -> InfoMessageHolder(inflater.inflate(R.layout.zd_chat_item_info, parent, false))
            R.layout.chat_text_out_message -> TextOutMessageHolder(
                inflater.inflate(R.layout.chat_text_out_message, parent, false),
                actionListeners
            )
            R.layout.chat_attachment_out_message -> OutAttachmentHolder(
                inflater.inflate(R.layout.chat_attachment_out_message, parent, false), actionListeners
            )
            R.layout.zd_chat_out_attachment_files -> OutOtherAttachmentHolder(
                inflater.inflate(R.layout.zd_chat_out_attachment_files, parent, false), actionListeners
            )
            R.layout.zd_chat_out_single_article -> TextSingleArticleOutHolder(
                inflater.inflate(R.layout.zd_chat_out_single_article, parent, false), actionListeners
            )
            R.layout.zd_sync_view -> SyncMessageHolder(inflater.inflate(R.layout.zd_sync_view, parent, false), actionListeners)
            R.layout.chat_submit_ticket_view -> SubmitTicketOutHolder(inflater.inflate(R.layout.chat_submit_ticket_view, parent, false),
                actionListeners)
            // The bottom-space row only inflates its layout; no bind branch touches it.
            R.layout.zd_chat_item_bottom_space -> BottomSpaceHolder(inflater.inflate(R.layout.zd_chat_item_bottom_space, parent, false))
            else -> DefaultAdapterItemHolder(inflater.inflate(R.layout.zd_chat_adapter_item, parent, false))
        }
    }
}
