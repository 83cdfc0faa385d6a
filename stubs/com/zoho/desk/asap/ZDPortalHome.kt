// Stand-in for the Zoho Desk ASAP SDK's portal home screen (not served by any registry).
package com.zoho.desk.asap

import android.app.Activity
import android.app.AlertDialog
import app.hooks.ChatLauncher
import com.zoho.desk.asap.common.utils.ZDPDeskChatInterface

/** The home lists the chats the configuration enables; picking one goes through the app's chat interface. */
object ZDPortalHome {
    private var configuration = ZDPHomeConfiguration.Builder().build()
    @JvmField var chatInterface: ZDPDeskChatInterface = ChatLauncher()

    @JvmStatic fun setConfiguration(config: ZDPHomeConfiguration) { configuration = config }

    @JvmStatic fun show(activity: Activity) {
        val entries = ArrayList<Pair<String, () -> Unit>>()
        if (configuration.liveChat || configuration.chatBot) entries.add("Chat with us" to { chatInterface.startChat(activity) })
        if (configuration.answerBot) entries.add("Ask the answer bot" to { chatInterface.startZIABot(activity) })
        if (configuration.bm) entries.add("Message us" to { chatInterface.startBusinessMessenger(activity) })
        AlertDialog.Builder(activity).setTitle("Help centre")
            .setItems(entries.map { it.first }.toTypedArray()) { _, i -> entries[i].second() }
            .show()
    }
}
