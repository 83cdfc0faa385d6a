// Stand-in for PNConfiguration of com.pubnub:pubnub-kotlin (not served; pubnub-gson's has chained setters).
package com.pubnub.api

class PNConfiguration {
    var subscribeKey = ""
    var publishKey = ""
    var authKey = ""
    var uuid = ""
}
