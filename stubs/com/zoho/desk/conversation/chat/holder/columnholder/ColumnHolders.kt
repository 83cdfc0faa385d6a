// Stand-in for the Zoho desk conversation SDK's layout column holders (not served by any registry): each shows its column's text.
package com.zoho.desk.conversation.chat.holder.columnholder

import android.graphics.drawable.Drawable
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.AbsListView
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.google.android.material.slider.Slider
import com.zoho.desk.conversation.chat.NewChatModel
import com.zoho.desk.conversation.chat.ZDChatAction
import com.zoho.desk.conversation.chat.adapter.getConversationId
import com.zoho.desk.conversation.chat.adapter.getMessageId
import com.zoho.desk.conversation.chat.holder.firstTextView
import com.zoho.desk.conversation.chat.interfaces.ZDChatActionsInterface
import com.zoho.desk.conversation.pojo.ChatLayout
import com.zoho.desk.conversation.pojo.Layout
import com.zoho.desk.conversation.util.TimeZoneAdapter
import com.zoho.desk.conversation.util.ZDUtil
import org.json.JSONObject

open class BaseChatHolder(view: View) : RecyclerView.ViewHolder(view)

/** Shows the column's text (its content's "text", "label" or "value") and sends the column's value when tapped. */
open class ColumnHolder(view: View, private val listener: ZDChatActionsInterface? = null) : BaseChatHolder(view) {
    var messageModel: NewChatModel? = null
    var chatLayout: ChatLayout? = null
    var layoutDetail: Layout? = null
    val textView: TextView? get() = firstTextView(itemView)

    open fun bind(model: NewChatModel, layout: Layout, chatLayout: ChatLayout?) {
        messageModel = model
        layoutDetail = layout
        this.chatLayout = chatLayout
        bind(layout)
    }

    fun bind(htmlAvailable: Boolean, model: NewChatModel, layout: Layout, chatLayout: ChatLayout?) = bind(model, layout, chatLayout)

    fun bind(layout: Layout) {
        layoutDetail = layout
        refresh()
    }

    fun bind(content: JSONObject, position: Int = 0) {
        textView?.text = content.optString("text", content.optString("label", content.optString("value")))
    }

    fun refresh() {
        val content = ZDUtil.safeParseJson(layoutDetail?.content)
        textView?.text = content?.optString("text", content.optString("label", content.optString("value"))) ?: ""
        val model = messageModel
        val layout = layoutDetail
        itemView.isEnabled = model?.isClickable == true
        itemView.setOnClickListener {
            if (model != null && layout != null && model.isClickable)
                listener?.onAction(ZDChatAction.UserInput(model.getConversationId(), model.getMessageId(), layout.id, content?.optString("value") ?: ""))
        }
    }

    fun refreshStyle() = refresh()
    fun refreshText() = refresh()
    fun refreshViews() = refresh()
    fun refreshState() = refresh()
}

class AudioHolder(v: View, l: ZDChatActionsInterface) : ColumnHolder(v, l)
class CardHolder(v: View, l: ZDChatActionsInterface, val clickable: Boolean) : ColumnHolder(v, l)
class DateHolder(v: View, l: ZDChatActionsInterface) : ColumnHolder(v, l)
class UrlButtonHolder(v: View, l: ZDChatActionsInterface) : ColumnHolder(v, l)
class UrlHolder(model: NewChatModel, v: View, l: ZDChatActionsInterface) : ColumnHolder(v, l) { init { messageModel = model } }
class UrlRatingHolder(model: NewChatModel, v: View, l: ZDChatActionsInterface) : ColumnHolder(v, l) { init { messageModel = model } }
class ImageViewHolder(v: View) : ColumnHolder(v)
class LabelsViewHolder(v: View) : ColumnHolder(v)
class UrlButtonViewHolder(v: View) : ColumnHolder(v)

class SliderHolder(v: View, l: ZDChatActionsInterface) : ColumnHolder(v, l) {
    val slider: Slider = (v as? android.view.ViewGroup)?.let { g -> (0 until g.childCount).map { g.getChildAt(it) }.filterIsInstance<Slider>().firstOrNull() } ?: Slider(v.context)
    val valueView: TextView get() = textView ?: TextView(itemView.context)
}

class TextInputHolder(v: View, l: ZDChatActionsInterface) : ColumnHolder(v, l) {
    val inputView: EditText = (textView as? EditText) ?: EditText(v.context)
}

/** Hides nothing and lets Glide set the image. */
class ImageLoadListener(private val holder: RecyclerView.ViewHolder) : RequestListener<Drawable> {
    override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable>, isFirstResource: Boolean) = false
    override fun onResourceReady(resource: Drawable, model: Any, target: Target<Drawable>?, dataSource: DataSource, isFirstResource: Boolean) = false
}

class TimeZoneScrollListener : AbsListView.OnScrollListener {
    override fun onScrollStateChanged(view: AbsListView, scrollState: Int) {
        if (scrollState != AbsListView.OnScrollListener.SCROLL_STATE_IDLE) com.zoho.desk.conversation.util.ZDUIUtil.closeKeyBoard(view)
    }
    override fun onScroll(view: AbsListView, first: Int, visible: Int, total: Int) {}
}

class TimeZoneSearchWatcher(private val adapter: TimeZoneAdapter) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
    override fun afterTextChanged(s: Editable?) = adapter.search(s?.toString() ?: "")
}
