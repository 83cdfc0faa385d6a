// Stand-in for the Zoho desk conversation SDK's JSON and view helpers (not served by any registry).
package com.zoho.desk.conversation.util

import org.json.JSONArray
import org.json.JSONObject

object ZDUtil {
    @JvmStatic fun safeParseJson(text: String?): JSONObject? = try { JSONObject(text!!) } catch (e: Exception) { null }
    @JvmStatic fun safeParseJsonArray(text: String?): JSONArray? = try { JSONArray(text!!) } catch (e: Exception) { null }
}
