// Stand-in for the Zoho desk conversation SDK's message row holders (not served by any registry): each shows its message text.
package com.zoho.desk.conversation.chat.holder

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.zoho.desk.conversation.chat.InAttachmentMessage
import com.zoho.desk.conversation.chat.NewChatModel
import com.zoho.desk.conversation.chat.interfaces.ZDChatActionsInterface

fun firstTextView(view: View): TextView? = when (view) {
    is TextView -> view
    is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { firstTextView(view.getChildAt(it)) }
    else -> null
}

open class MessageHolder<T : NewChatModel>(view: View, val actionListeners: ZDChatActionsInterface? = null) :
    RecyclerView.ViewHolder(view) {
    val textView: TextView get() = firstTextView(itemView) ?: TextView(itemView.context)

    open fun bind(model: T) { textView.text = model.message.chat.message }
    fun bindWithPayloads(payloads: List<Any>, model: T) = bind(model)
}

class OutMessageHolder(v: View, l: ZDChatActionsInterface) : MessageHolder<NewChatModel.OutMessage>(v, l)
class LayoutMessageHolder(v: View, l: ZDChatActionsInterface) : MessageHolder<NewChatModel.LayoutOutMessage>(v, l)
class CarouselOutMessageHolder(v: View, l: ZDChatActionsInterface) : MessageHolder<NewChatModel.OutCarouselMessage>(v, l)
class TextMessageHolder(v: View, l: ZDChatActionsInterface) : MessageHolder<NewChatModel.InMessage>(v, l)
class InCardMessageHolder(v: View, l: ZDChatActionsInterface) : MessageHolder<NewChatModel.InCardMessage>(v, l)
class InAudioAttachmentHolder(v: View, l: ZDChatActionsInterface) : MessageHolder<NewChatModel.InAudioAttachmentMessage>(v, l)
class InFileAttachmentHolder(v: View, l: ZDChatActionsInterface) : MessageHolder<NewChatModel.InFileAttachmentMessage>(v, l)
class InAttachmentHolder(v: View, l: ZDChatActionsInterface) : MessageHolder<InAttachmentMessage>(v, l)
class TextOutMessageHolder(v: View, l: ZDChatActionsInterface) : MessageHolder<NewChatModel.TextOutMessage>(v, l)
class OutAttachmentHolder(v: View, l: ZDChatActionsInterface) : MessageHolder<NewChatModel.OutAttachmentMessage>(v, l)
class OutOtherAttachmentHolder(v: View, l: ZDChatActionsInterface) : MessageHolder<NewChatModel.OutOtherAttachmentMessage>(v, l)
class TextSingleArticleOutHolder(v: View, l: ZDChatActionsInterface) : MessageHolder<NewChatModel.TextSingleArticleOutMessage>(v, l)
class SyncMessageHolder(v: View, l: ZDChatActionsInterface) : MessageHolder<NewChatModel.SyncMessage>(v, l)
class SubmitTicketOutHolder(v: View, l: ZDChatActionsInterface) : MessageHolder<NewChatModel.SubmitTicketOutMessage>(v, l)
class ActionMessageHolder(v: View) : MessageHolder<NewChatModel.ActionMessage>(v)
class InfoMessageHolder(v: View) : MessageHolder<NewChatModel.InfoMessage>(v)
class BottomSpaceHolder(v: View) : RecyclerView.ViewHolder(v)
