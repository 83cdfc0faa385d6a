// Stand-in for the Zoho desk conversation SDK's JSON and view helpers (not served by any registry).
package com.zoho.desk.conversation.util

import android.content.Context
import androidx.appcompat.app.ActionBar
import com.zoho.desk.filechooser.ZDFileChooserUtil
import java.io.File
import org.json.JSONArray
import org.json.JSONObject
import java.util.concurrent.TimeUnit

object ZDUtil {
    /** Folder under the app files where chat attachments are kept. */
    @JvmField val attachmentsFolder = "attachments"

    @JvmStatic fun safeParseJson(text: String?): JSONObject? = try { JSONObject(text!!) } catch (e: Exception) { null }
    @JvmStatic fun safeParseJsonArray(text: String?): JSONArray? = try { JSONArray(text!!) } catch (e: Exception) { null }

    /** Milliseconds as m:ss. */
    @JvmStatic fun getDuration(millis: Int): String {
        val seconds = TimeUnit.MILLISECONDS.toSeconds(millis.toLong())
        return "%d:%02d".format(seconds / 60, seconds % 60)
    }

    /** Opens a downloaded attachment with an app that accepts its type. */
    @JvmStatic fun openDetailView(context: Context, file: File, accept: String?) = ZDFileChooserUtil.openIntentChooser(context, file)

    @JvmStatic fun setActionBarIcon(icon: Int, actionBar: ActionBar?, title: String) {
        actionBar?.setHomeAsUpIndicator(icon)
        actionBar?.title = title
    }
}
