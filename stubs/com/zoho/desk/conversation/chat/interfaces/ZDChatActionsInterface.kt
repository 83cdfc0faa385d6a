// Stand-in for the Zoho desk conversation SDK's chat action listener (not served by any registry).
package com.zoho.desk.conversation.chat.interfaces

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zoho.desk.conversation.chat.ZDChatAction
import com.zoho.desk.conversation.chat.ZDChatData
import com.zoho.desk.conversation.chat.ZDChatQuery

interface ZDChatActionsInterface {
    fun onAction(chatAction: ZDChatAction)
    fun onDataFetch(chatQuery: ZDChatQuery, callback: (ZDChatData?) -> Unit)
    fun getCustomHolder(parent: ViewGroup, viewType: Int, actionListeners: ZDChatActionsInterface): RecyclerView.ViewHolder?
}
