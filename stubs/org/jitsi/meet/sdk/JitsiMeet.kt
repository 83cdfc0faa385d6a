// Stand-in for the Jitsi Meet SDK (org.jitsi.react:jitsi-meet-sdk, not served): options are kept and a launch is recorded; no meeting starts.
package org.jitsi.meet.sdk

import android.content.Context
import java.net.URL

/**
 * Built options are only stored: setDefaultConferenceOptions keeps the defaults, and launch
 * ignores its context and saves its options.
 */
class JitsiMeetUserInfo {
    var name: String? = null
        private set

    fun setDisplayName(name: String?) {
        this.name = name
    }
}

class JitsiMeetConferenceOptions private constructor(
    val serverURL: URL?, val token: String?, val room: String?, val userInfo: JitsiMeetUserInfo?, val featureFlags: Map<String, Boolean>
) {
    class Builder {
        private var serverURL: URL? = null
        private var token: String? = null
        private var room: String? = null
        private var userInfo: JitsiMeetUserInfo? = null
        private val featureFlags = HashMap<String, Boolean>()

        fun setServerURL(url: URL?) = apply { serverURL = url }
        fun setToken(token: String?) = apply { this.token = token }
        fun setRoom(room: String?) = apply { this.room = room }
        fun setUserInfo(userInfo: JitsiMeetUserInfo?) = apply { this.userInfo = userInfo }
        fun setFeatureFlag(flag: String, value: Boolean) = apply { featureFlags[flag] = value }
        fun build() = JitsiMeetConferenceOptions(serverURL, token, room, userInfo, featureFlags.toMap())
    }
}

object JitsiMeet {
    var defaultOptions: JitsiMeetConferenceOptions? = null
        private set

    @JvmStatic
    fun setDefaultConferenceOptions(options: JitsiMeetConferenceOptions?) {
        defaultOptions = options
    }
}

/**
 * A plain class here, unlike the SDK's Android activity.
 */
class JitsiMeetActivity {
    companion object {
        /** The options of the last launch (the hand-off to the meeting). */
        var launched: JitsiMeetConferenceOptions? = null
            private set

        @JvmStatic
        fun launch(context: Context, options: JitsiMeetConferenceOptions) {
            launched = options
        }
    }
}
