// Stand-in for the Zoho desk conversation SDK's chat view helpers (not served by any registry).
package com.zoho.desk.conversation.chat.util

import android.content.res.ColorStateList
import android.graphics.drawable.GradientDrawable
import android.view.View
import android.webkit.MimeTypeMap
import com.zoho.desk.conversation.chat.NewChatModel
import com.zoho.desk.conversation.chat.ZDChatAction
import com.zoho.desk.conversation.chat.adapter.getConversationId
import com.zoho.desk.conversation.chat.adapter.getMessageId
import com.zoho.desk.conversation.chat.interfaces.ZDChatActionsInterface
import com.zoho.desk.conversation.pojo.Layout
import com.zoho.desk.conversation.util.ZDUtil as ViewUtil
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

object ColorUtil2 {
    private val states = arrayOf(intArrayOf(android.R.attr.state_pressed), intArrayOf(android.R.attr.state_focused), intArrayOf())

    @JvmStatic fun applyBackgroundColor(color: Int, view: View) = view.setBackgroundColor(color)

    @JvmStatic fun applyBackground(normal: Int, pressed: Int, focused: Int, view: View) {
        view.backgroundTintList = ColorStateList(states, intArrayOf(pressed, focused, normal))
    }

    @JvmStatic fun applySelectableBackground(normal: Int, pressed: Int, accent: Int, view: View) {
        view.background = GradientDrawable().apply { setColor(normal); setStroke(1, accent); cornerRadius = 8f }
        view.backgroundTintList = ColorStateList(states, intArrayOf(pressed, pressed, normal))
    }

    @JvmStatic fun applyCardBackground(color: Int, border: Int, view: View) {
        view.background = GradientDrawable().apply { setColor(color); setStroke(1, border); cornerRadius = 8f }
    }
}

/** A skipped message carries GC_SKIPPED in its meta. */
object ZDSkipUtil {
    @JvmStatic fun isSkipped(model: NewChatModel?): Boolean {
        val meta = ViewUtil.safeParseJsonArray(model?.message?.chat?.meta) ?: return false
        return (0 until meta.length()).any { meta.optJSONObject(it)?.optString("name") == "GC_SKIPPED" }
    }
}

object ChatActionUtil {
    @JvmStatic fun sendValue(listener: ZDChatActionsInterface, model: NewChatModel, layout: Layout, value: String) =
        listener.onAction(ZDChatAction.UserInput(model.getConversationId(), model.getMessageId(), layout.id, value))

    /** Sets the calendar from text in the date part of the display format. */
    @JvmStatic fun setCalendarDate(calendar: Calendar, format: String, text: String) {
        try {
            calendar.time = SimpleDateFormat(format.replace(" hh:mm a", ""), Locale.US).parse(text)!!
        } catch (e: Exception) {
        }
    }
}

object ZDAttachmentUtil {
    /** The attachment an ATTACHMENT message's type object describes. */
    @JvmStatic fun getAttachment(message: com.zoho.desk.conversation.pojo.Message): com.zoho.im.chat.pojo.ZDGCAttachment {
        val json = ViewUtil.safeParseJson(message.chat.typeObject)
        return com.zoho.im.chat.pojo.ZDGCAttachment(
            json?.optString("name") ?: "", json?.optString("url") ?: "", json?.optString("type") ?: "", json?.optString("attachmentId") ?: ""
        )
    }

    @JvmStatic fun getMimeType(path: String): String? =
        MimeTypeMap.getSingleton().getMimeTypeFromExtension(MimeTypeMap.getFileExtensionFromUrl(path))
}

object ZDUtil {
    /** EMAIL, NUMBER and URL inputs must match their pattern; any other type takes any text. */
    @JvmStatic fun inputValidation(value: String, type: String): Boolean = when (type) {
        "EMAIL" -> android.util.Patterns.EMAIL_ADDRESS.matcher(value).matches()
        "NUMBER" -> value.toDoubleOrNull() != null
        "URL" -> android.util.Patterns.WEB_URL.matcher(value).matches()
        else -> true
    }

    @JvmStatic fun validationErrorMessage(value: String?, type: String): String = "Enter a valid ${type.lowercase()}"

    @JvmStatic fun bytesToMb(bytes: Long): String = "%.2f MB".format(bytes / (1024.0 * 1024.0))
}
