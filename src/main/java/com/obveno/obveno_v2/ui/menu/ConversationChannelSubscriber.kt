/*
 * Subscribes through PubNubUtil, in one call, to the own channel and each given conversation's
 * channel.
 */
package com.obveno.obveno_v2.ui.menu

import com.obveno.obveno_v2.data.model.Conversation
import com.obveno.obveno_v2.util.PubNubUtil

internal object ConversationChannelSubscriber : (List<Conversation>?) -> Unit {
    override fun invoke(conversations: List<Conversation>?) {
        conversations?.let {
            // Null or empty input subscribes to nothing, not even the own channel.
            if (it.isNotEmpty()) {
                val channels = ArrayList<String>()
                channels.add(PubNubUtil.ownChannel)

                // A null channel_name throws before any subscription is made.
                it.forEach { conversation ->
                    channels.add(conversation.channel_name!!)
                }

                PubNubUtil.subscribeToChannel(channels)
            }
        }
    }
}
