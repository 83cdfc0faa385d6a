// Stand-in for the Zoho desk conversation SDK's selection helpers (not served by any registry).
package com.zoho.desk.conversation.util

import com.zoho.desk.conversation.carousel.CarouselViewModel
import com.zoho.desk.conversation.pojo.ChatLayout
import com.zoho.desk.conversation.pojo.Layout
import com.zoho.desk.conversation.pojo.Message

object LayoutSelectionUtil {
    @JvmStatic fun countSelected(layouts: List<Layout>, chatLayouts: List<ChatLayout>) =
        layouts.indices.count { chatLayouts.getOrNull(it)?.isSelected == true }
}

object MessageActionHelper {
    /** Marks the layout's answer, stores the answers and republishes the message. */
    @JvmStatic fun updateSelection(message: Message, layout: Layout, viewModel: CarouselViewModel, selected: Boolean) {
        message.chatLayouts.filter { it.id == layout.id }.forEach { it.isSelected = selected }
        viewModel.dataStore.updateChatLayout(message.chatLayouts)
        viewModel.messageLiveData.postValue(message)
        viewModel.listLiveData.postValue(message.chatLayouts)
    }
}
