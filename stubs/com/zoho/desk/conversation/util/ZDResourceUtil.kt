// Stand-in for the Zoho desk conversation SDK's label lookup (not served by any registry).
package com.zoho.desk.conversation.util

import java.util.TimeZone

object ZDResourceUtil {
    enum class ZDResourceName {
        ACCEPTED_TYPE, CANCEL, CLOSED_CONVERSATION, DONE, END_CONVERSATION, PREVIEW, RESTART_CHAT, SEARCH_ADDRESS, SELECT,
        SELECTED, SELECT_TIME_ZONE, SHOW_LESS, SHOW_MORE, SIZE_VALIDATION, SOMETHING_WENT_WRONG, SUBMIT, SUPPORTED_FORMAT,
        SUPPORT_AGENT, TEXT_PLACEHOLDER, TIME_ZONE_NO_MATCH, UPLOAD_AUDIO, UPLOAD_FILE, UPLOAD_IMAGE, UPLOAD_VIDEO
    }

    /** Labels the server sent, by resource name; a missing one is the name in words. */
    @JvmField val labels = HashMap<String, String>()
    @JvmStatic val timeZoneList: List<String> get() = TimeZone.getAvailableIDs().toList()

    @JvmStatic fun renderLabel(name: ZDResourceName, vararg args: Any?): String {
        var label = labels[name.name] ?: name.name.lowercase().replace('_', ' ').replaceFirstChar { it.uppercase() }
        args.forEach { label += " $it" }
        return label
    }
}
