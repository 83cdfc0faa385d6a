// Stand-in for PubNub of com.pubnub:pubnub-kotlin (not served): an in-process hub; publish, signal and presence reach the listeners of every PubNub of the process subscribed to the channel.
package com.pubnub.api

import com.google.gson.Gson
import com.google.gson.JsonElement
import com.pubnub.api.callbacks.SubscribeCallback
import com.pubnub.api.enums.PNStatusCategory
import com.pubnub.api.models.consumer.PNStatus
import com.pubnub.api.models.consumer.pubsub.BasePubSubResult
import com.pubnub.api.models.consumer.pubsub.PNMessageResult
import com.pubnub.api.models.consumer.pubsub.PNPresenceEventResult
import com.pubnub.api.models.consumer.pubsub.PNSignalResult
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.CopyOnWriteArraySet

/**
 * Acts as one in-process hub: the companion's clients, history and timetoken counter are shared by
 * all instances, and publish, signal and presence run at once for every listener subscribed to the
 * channel, whereas pubnub-kotlin's publish, signal and fetchMessages return endpoints that run
 * only on sync or async.
 */
class PubNub(val configuration: PNConfiguration) {
    private val listeners = CopyOnWriteArrayList<SubscribeCallback>()
    private val channels = CopyOnWriteArraySet<String>()

    init {
        clients.add(this)
    }

    fun addListener(listener: SubscribeCallback) {
        listeners.add(listener)
    }

    fun subscribe(channels: List<String>) {
        val joined = channels.filter { this.channels.add(it) }
        listeners.forEach { it.status(this, PNStatus.builder().category(PNStatusCategory.PNConnectedCategory).affectedChannels(channels).build()) }
        joined.forEach { presence(it, "join") }
    }

    fun unsubscribe(channels: List<String>) {
        channels.filter { this.channels.remove(it) }.forEach { presence(it, "leave") }
    }

    fun unsubscribeAll() = unsubscribe(getSubscribedChannels())

    fun getSubscribedChannels(): List<String> = channels.toList()

    fun fetchMessages(channels: List<String>, maximumPerChannel: Int, start: Long?, end: Long?,
                      includeMeta: Boolean, includeMessageActions: Boolean): Map<String, List<PNMessageResult>> =
        channels.associateWith { channel ->
            history.filter { it.channel == channel && (start == null || it.timetoken >= start) && (end == null || it.timetoken <= end) }
                .takeLast(maximumPerChannel)
        }

    /**
     * Does nothing here, unlike pubnub-kotlin, which restarts the subscribe connection.
     */
    fun reconnect() {}

    /** Sends message (any object, as JSON) to every subscriber of channel and keeps it for fetchMessages. */
    fun publish(channel: String, message: Any) {
        val result = PNMessageResult(base(channel), toJson(message))
        history.add(result)
        receivers(channel).forEach { (client, listener) -> listener.message(client, result) }
    }

    fun signal(channel: String, message: Any) {
        val result = PNSignalResult(base(channel), toJson(message))
        receivers(channel).forEach { (client, listener) -> listener.signal(client, result) }
    }

    private fun presence(channel: String, event: String) {
        val result = PNPresenceEventResult.builder().event(event).channel(channel).uuid(configuration.uuid)
            .timetoken(nextTimetoken()).occupancy(clients.count { channel in it.channels }).build()
        receivers(channel).forEach { (client, listener) -> listener.presence(client, result) }
    }

    private fun base(channel: String) =
        BasePubSubResult(channel, channel, channel, null, nextTimetoken(), null, configuration.uuid)

    private fun toJson(message: Any): JsonElement = message as? JsonElement ?: Gson().toJsonTree(message)

    companion object {
        private val clients = CopyOnWriteArrayList<PubNub>()
        private val history = CopyOnWriteArrayList<PNMessageResult>()
        private var lastTimetoken = 0L

        private fun receivers(channel: String) =
            clients.filter { channel in it.channels }.flatMap { client -> client.listeners.map { client to it } }

        @Synchronized
        private fun nextTimetoken(): Long {
            lastTimetoken = maxOf(lastTimetoken + 1, System.currentTimeMillis() * 10_000)
            return lastTimetoken
        }
    }
}
