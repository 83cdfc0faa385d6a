// Stand-in for the Zoho desk conversation SDK's carousel pager adapter (not served by any registry).
package com.zoho.desk.conversation.carousel

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import com.zoho.desk.conversation.pojo.ChatLayout
import com.zoho.desk.conversation.pojo.Layout
import com.zoho.desk.conversation.pojo.Message

/** One VideoCarouselFragment per layout, with the arguments it reads. */
class CarouselAdapter(fm: FragmentManager, private val clickable: Boolean) :
    FragmentStatePagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
    var message: Message? = null
    var layouts: List<Layout> = emptyList()
    var chatLayouts: List<ChatLayout> = emptyList()

    fun updateMessage(message: Message?) {
        this.message = message
        layouts = message?.layouts ?: emptyList()
        chatLayouts = message?.chatLayouts ?: emptyList()
        notifyDataSetChanged()
    }

    fun updateList(value: Any?) = notifyDataSetChanged()

    override fun getCount() = layouts.size

    override fun getItem(position: Int): Fragment = VideoCarouselFragment().apply {
        arguments = bundleOf(
            "layout" to layouts[position], "chatLayout" to chatLayouts.getOrNull(position), "position" to "${position + 1}/$count",
            "message" to message, "isClickable" to clickable, "pos" to position, "type" to layouts[position].type
        )
    }
}
