/*
 * Renders a location field inside a chat message list. It shows the stored address, or a
 * search-address hint when none is set, and tints the view from the theme. Tapping it opens the
 * map screen for this message, but only when a places API key string resource is configured;
 * otherwise it just logs. `bind` stores the message in `messageModel`, and the click listener
 * reads that field at tap time, so the most recently bound message decides which `messageId` the
 * map receives.
 */
package com.zoho.desk.conversation.chat.holder.columnholder

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.zoho.desk.conversation.R
import com.zoho.desk.conversation.chat.NewChatModel
import com.zoho.desk.conversation.chat.interfaces.ZDChatActionsInterface
import com.zoho.desk.conversation.chat.util.ColorUtil2
import com.zoho.desk.conversation.map.ZDMapActivity
import com.zoho.desk.conversation.pojo.ChatLayout
import com.zoho.desk.conversation.pojo.Layout
import com.zoho.desk.conversation.util.ZDResourceUtil
import com.zoho.desk.conversation.util.ZDUIUtil
import com.zoho.gc.gc_base.Logger
import com.zoho.gc.gc_base.ZDThemeUtil

internal class LocationHolder(view: View, private val actionListener: ZDChatActionsInterface) :
    RecyclerView.ViewHolder(view) {

    internal val locationView = itemView.findViewById<TextView>(R.id.location)
    internal lateinit var messageModel: NewChatModel

    fun bind(message: NewChatModel, layout: Layout, chat: ChatLayout) {
        messageModel = message
        ColorUtil2.applySelectableBackground(
            ZDThemeUtil.getColor(ZDThemeUtil.ZDColorEnum.TERTIARY_BACKGROUND),
            ZDThemeUtil.getColor(ZDThemeUtil.ZDColorEnum.TERTIARY_BACKGROUND),
            ZDThemeUtil.getColor(ZDThemeUtil.ZDColorEnum.COLOR_ACCENT),
            locationView
        )
        // An empty value means no location has been chosen yet, so the hint label is shown in the
        // hint color instead.
        if (chat.value.isEmpty()) {
            locationView.text = ZDResourceUtil.renderLabel(ZDResourceUtil.ZDResourceName.SEARCH_ADDRESS)
            locationView.setTextColor(ZDThemeUtil.getColor(ZDThemeUtil.ZDColorEnum.HINT))
        } else {
            locationView.setTextColor(ZDThemeUtil.getColor(ZDThemeUtil.ZDColorEnum.TEXT_COLOR_PRIMARY))
            locationView.text = chat.value
        }
        // The location icon is set on every bind and then tinted with the hint color, whichever
        // branch ran above.
        locationView.setCompoundDrawablesWithIntrinsicBounds(R.drawable.zd_location, 0, 0, 0)
        ZDUIUtil.setTextViewDrawableColor(
            locationView,
            ZDThemeUtil.getColor(ZDThemeUtil.ZDColorEnum.HINT)
        )
        locationView.setOnClickListener {
            val apiKey = it.context.getString(R.string.zoho_gc_places_api_key)
            // A blank key, or the literal placeholder "wrong_key", counts as unconfigured, and no
            // activity is started.
            if(apiKey.isNotBlank() && apiKey != "wrong_key" ) {
                val intent = Intent(it.context, ZDMapActivity::class.java).apply {
                    // This reads the `messageModel` field rather than the `message` captured by
                    // `bind`, so a recycled holder sends the id of its latest bound message.
                    putExtra("messageId", messageModel.message.chat.messageId)
                }
                it.context.startActivity(intent)
            }else{
                val docURL = "https://help.vendor.example/portal/en/kb/desk/developer-space/guided-conversations/android/articles/how-to-display-gc-services-as-modules-on-your-android-app"
                Logger.checkAndLogMessage("Map's API Key Missing, please follow the document $docURL")
            }
        }
        // The listener stays attached, but a non-clickable message disables the view, so taps on
        // it do nothing.
        locationView.isEnabled = messageModel.isClickable
        locationView.isClickable = messageModel.isClickable
    }
}
