/*
 * Writes each OkHttp logging line to Logcat at debug level with the tag ApiLogger. Lines that
 * start with { or [ are re-indented as JSON, and a line that Gson cannot parse is logged
 * unchanged.
 */
package com.obveno.obveno_v2.widget

import android.util.Log

import com.google.gson.GsonBuilder
import com.google.gson.JsonParser
import com.google.gson.JsonSyntaxException

import okhttp3.logging.HttpLoggingInterceptor

class CustomLogger : HttpLoggingInterceptor.Logger {

    override fun log(message: String) {
        val tag = "ApiLogger"
        if (message.startsWith("{") || message.startsWith("[")) {
            try {
                val prettyPrintJson = GsonBuilder().setPrettyPrinting().create().toJson(JsonParser.parseString(message))
                Log.d(tag, prettyPrintJson)
            } catch (e: JsonSyntaxException) {
                Log.d(tag, message)
            }
        } else {
            Log.d(tag, message)
        }
    }

}
