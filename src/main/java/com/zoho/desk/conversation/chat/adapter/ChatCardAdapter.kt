/*
 * Shows the elements of a chat card in a RecyclerView, built from a JSONArray whose objects each
 * carry a "type" string. That string picks a layout resource, which also serves as the view type
 * and selects one of four holders or a placeholder. Callers set items, messageModel, layoutDetail
 * and chatLayout before binding. A full bind passes the type-specific sub-object ("text", "image",
 * "button" or "url_button") to its holder. A bind with payloads only pushes the current message
 * state into button holders and restyles them.
 */
package com.zoho.desk.conversation.chat.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.zoho.desk.conversation.R
import com.zoho.desk.conversation.chat.NewChatModel
import com.zoho.desk.conversation.chat.holder.columnholder.ButtonOptionHolder
import com.zoho.desk.conversation.chat.holder.columnholder.ImageViewHolder
import com.zoho.desk.conversation.chat.holder.columnholder.LabelsViewHolder
import com.zoho.desk.conversation.chat.holder.columnholder.UrlButtonViewHolder
import com.zoho.desk.conversation.chat.interfaces.ZDChatActionsInterface
import com.zoho.desk.conversation.pojo.ChatLayout
import com.zoho.desk.conversation.pojo.Layout

import org.json.JSONArray

/**
 * actionListener is handed only to button holders.
 */
class ChatCardAdapter(private val actionListener: ZDChatActionsInterface) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    var messageModel: NewChatModel? = null
    var items: JSONArray = JSONArray()
    var layoutDetail: Layout = Layout()
    var chatLayout: ChatLayout = ChatLayout()
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // optJSONObject gives null for a non-object entry, and the safe calls then leave the
        // holder unbound.
        val baseJsonObject = items.optJSONObject(position)
        if (holder is LabelsViewHolder) {
            baseJsonObject?.optJSONObject("text")?.let {
                holder.bind(it, position)
            }
        } else if (holder is ImageViewHolder) {
            baseJsonObject?.optJSONObject("image")?.let {
                holder.bind(it)
            }
        } else if (holder is ButtonOptionHolder) {
            baseJsonObject?.optJSONObject("button")?.let {
                // messageModel is force-unwrapped, so it must be set before any button element
                // binds.
                holder.bind(messageModel!!, layoutDetail, chatLayout, it)
            }
        } else if (holder is UrlButtonViewHolder) {
            baseJsonObject?.optJSONObject("url_button")?.let {
                holder.bind(it)
            }
        }
    }

    /**
     * Any non-empty payload, whatever it contains, triggers the restyle; other holder types ignore
     * it and keep their earlier bound content.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int, payloads: MutableList<Any>) {
        if (payloads.isEmpty()) {
            // The base implementation with an empty payload list falls through to the two-argument
            // onBindViewHolder for a full bind.
            super.onBindViewHolder(holder, position, payloads)
        } else {
            val baseJsonObject = items.optJSONObject(position)
            if ((holder is ButtonOptionHolder) && baseJsonObject.has("button")){
                // The holder's fields are overwritten before refreshStyle so the style follows the
                // adapter's latest message state rather than the state from the last full bind.
                holder.messageModel = messageModel!!
                holder.layoutDetail = layoutDetail
                holder.chatLayout = chatLayout
                holder.refreshStyle()
            }
        }
    }

    override fun getItemCount(): Int {
        // The count follows the array length, including entries that are not objects.
        return items.length()
    }

    override fun getItemViewType(position: Int): Int {
        val baseJsonObject = items.optJSONObject(position)
        // Example: {"type":"IMAGE","image":{…}} maps to R.layout.zd_card_img, creates an
        // ImageViewHolder and binds its inner "image" object. A missing type becomes "" and falls
        // to -1.
        val objectType = if (baseJsonObject.has("type")) {
            baseJsonObject.optString("type")
        } else ""
        return when (objectType) {
            "TEXT" -> {
                R.layout.zd_card_labels
            }
            "IMAGE" -> {
                R.layout.zd_card_img
            }
            "BUTTON" -> {
                R.layout.zd_card_button
            }
            "URL_BUTTON" -> {
                R.layout.zd_card_url_button
            }
            else -> -1
        }
    }

    /**
     * viewType values are the layout ids returned by getItemViewType, so each branch inflates the
     * same resource it switches on.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when(viewType) {
            R.layout.zd_card_labels -> {
                val view = inflater.inflate(R.layout.zd_card_labels, parent, false)
                LabelsViewHolder(view)
            }
            R.layout.zd_card_img -> {
                val view = inflater.inflate(R.layout.zd_card_img, parent, false)
                ImageViewHolder(view)
            }
            R.layout.zd_card_button -> {
                val view = inflater.inflate(R.layout.zd_card_button, parent, false)
                ButtonOptionHolder(view, actionListener)
            }
            R.layout.zd_card_url_button -> {
                val view = inflater.inflate(R.layout.zd_card_url_button, parent, false)
                UrlButtonViewHolder(view)
            }
            else -> {
                // Unknown types (-1) get the chat_dummy layout in a DummyViewHolder, which
                // onBindViewHolder leaves untouched since it matches no branch.
                val view = inflater.inflate(R.layout.chat_dummy, parent, false)
                DummyViewHolder(view)
            }
        }
    }
}
