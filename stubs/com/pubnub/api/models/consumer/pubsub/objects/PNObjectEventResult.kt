// Stand-in for PNObjectEventResult of com.pubnub:pubnub-kotlin (not served, not in pubnub-gson).
package com.pubnub.api.models.consumer.pubsub.objects

class PNObjectEventResult
