/*
 * Applies an incoming message to the carousel: it stores the message on the activity and filters
 * its layouts down to the activity's type. It then refreshes the adapter and returns the pager to
 * the activity's position. Layouts and chat layouts are paired by index, so the message's two
 * lists must be in step. A null message changes nothing.
 */
package com.zoho.desk.conversation.carousel

import com.zoho.desk.conversation.pojo.ChatLayout
import com.zoho.desk.conversation.pojo.Layout
import com.zoho.desk.conversation.pojo.Message

class MessageChangeHandler(private val activity: ZDCarouselActivity) : (Message?) -> Unit {

    private val pageChangeListener = PageChangeListener(activity)

    override fun invoke(message: Message?) {
        if (message != null) {
            activity.message = message
            val adapter = activity.adapter!!
            val currentMessage = activity.message!!
            val type = activity.type
            adapter.message = currentMessage
            // Keep only the layouts of the shown type, together with their chat layouts
            val layouts = ArrayList<Layout>()
            val chatLayouts = ArrayList<ChatLayout>()
            // Example: layouts typed VIDEO, IMAGE, VIDEO with type VIDEO keep indices 0 and 2 from
            // both lists, so they stay parallel.
            currentMessage.layouts.forEachIndexed { index, layout ->
                if (layout.type == type) {
                    layouts.add(layout)
                    chatLayouts.add(currentMessage.chatLayouts[index])
                }
            }
            val pair = Pair(layouts, chatLayouts)
            adapter.layouts = pair.first
            adapter.chatLayouts = pair.second
            adapter.notifyDataSetChanged()
            activity.viewPager!!.also {
                // The page selection is posted with a 1 ms delay, so it runs after this call
                // returns and after the pager has been told about the new adapter data.
                it.postDelayed({
                    activity.viewPager!!.setCurrentItem(activity.position)
                }, 1)
            }
            // Removing before adding keeps a single registration of the same listener when
            // messages arrive repeatedly.
            activity.viewPager!!.removeOnPageChangeListener(pageChangeListener)
            activity.viewPager!!.addOnPageChangeListener(pageChangeListener)
            activity.setupClickListeners()
        }
    }
}
