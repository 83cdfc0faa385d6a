// Stand-in for the Zoho IM chat library's ChatUtils object, which its callers use beside the tree's top-level functions (not served by any registry).
package com.zoho.im.chat.util

import com.zoho.desk.conversation.pojo.Message
import java.util.Hashtable

object ChatUtils {
    @JvmStatic fun parseMessage(msgTable: Hashtable<String, out Any?>, sessionId: String, appId: String): Message =
        msgTable.parseMessage(sessionId, appId)
    @JvmStatic fun clearBotDataAt(botId: String, absolutePath: String) = com.zoho.im.chat.util.clearBotDataAt(botId, absolutePath)
    /** A layout id as a file name: anything but letters, digits, dot, dash and underscore becomes "_". */
    @JvmStatic fun normalizeFileName(name: String) = name.replace(Regex("[^A-Za-z0-9._-]"), "_")
    @JvmStatic fun getBaseDomainUrl(domain: String) = getNonClean(domain)
}
