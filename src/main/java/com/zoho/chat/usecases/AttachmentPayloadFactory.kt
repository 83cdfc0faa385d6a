/*
 * Builds the map for a locally created end-user attachment message, with fixed status, type,
 * direction and actor fields, a createdTime string, the parsed attachment JSON and an id.
 * createdTime comes from the current UTC time, adjusted so it is not earlier than a second reading
 * and then moved two seconds ahead. The result is a Hashtable, so every value put into it,
 * including the parsed attachment, must be non-null.
 */
package com.zoho.chat.usecases

import com.google.gson.Gson
import com.google.gson.stream.JsonReader
import java.io.StringReader
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.HashMap
import java.util.Hashtable
import java.util.Locale
import java.util.TimeZone

internal object AttachmentPayloadFactory {
    fun createAttachmentPayload(typedObject: String): Hashtable<String, Any> {
        val gson = Gson()
        val attachMap: Hashtable<String, Any> = Hashtable()
        attachMap["status"] = "SUBMITTED"
        attachMap["displayMessage"] = ""
        attachMap["type"] = "ATTACHMENT"
        val actor = HashMap<String, String>()
        actor["photoUrl"] = ""
        actor["service"] = "IM_TALK"
        actor["name"] = ""
        actor["id"] = ""
        actor["type"] = "END_USER"
        attachMap["actor"] = actor
        val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'")
        simpleDateFormat.timeZone = TimeZone.getTimeZone("UTC")
        var createdTimeString =
            simpleDateFormat.format(Calendar.getInstance(TimeZone.getTimeZone("UTC")).time)
        val sdfs = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'")
        sdfs.timeZone = TimeZone.getTimeZone("UTC")
        var currentTimeString =
            sdfs.format(Calendar.getInstance(TimeZone.getTimeZone("UTC")).time)
        var createdTime: Date
        var currentTime: Date
        // sdf has no time zone set, so it parses and formats in the same default zone; the digits
        // survive the round trip, for example 10:00:00.000Z becomes 10:00:02.000Z after the
        // two-second shift.
        val sdf = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.getDefault())
        createdTime = sdf.parse(createdTimeString) ?: Date()
        currentTime = sdf.parse(currentTimeString) ?: Date()
        val c = Calendar.getInstance()
        // If the two readings are equal, createdTime gains 1 ms. If the current reading is later,
        // it takes that value. If createdTime is already later, it is kept.
        if (!createdTime.after(currentTime)) {
            if (currentTime.after(createdTime)) {
                createdTime = currentTime
            } else {
                c.time = createdTime
                c.add(Calendar.MILLISECOND, 1)
                createdTime = c.time
            }
        }
        c.time = createdTime
        c.add(Calendar.SECOND, 2)
        createdTime = c.time
        createdTimeString = sdf.format(createdTime)
        attachMap["createdTime"] = createdTimeString
        val reader = JsonReader(StringReader(typedObject))
        reader.isLenient = true
        // Stored under the key "attachment".
        attachMap["ATTACHMENT".lowercase(Locale.ROOT)] = gson.fromJson(reader, MutableMap::class.java)
        attachMap["direction"] = "in"
        // The id is the current epoch time in milliseconds, as a string.
        attachMap["id"] = Date().time.toString()
        return attachMap
    }
}
