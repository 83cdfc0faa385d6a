/*
 * Reads the bundled asset named "test" as UTF-8 text and parses it into a PatientDetail with one
 * shared Gson instance; a read failure is printed and yields null.
 */
package com.obveno.obveno_v2.util

import android.content.Context
import com.obveno.obveno_v2.data.model.PatientDetail
import com.google.gson.Gson
import java.io.IOException
import java.nio.charset.Charset

class JSONHelper {

    companion object {
        val gson = Gson()

        fun fetchPatientDetailTest(context: Context): PatientDetail? {
            var json: String? = null
            try {
                val inputStream = context.assets.open("test")
                // available() is taken as the whole asset length, so the buffer is sized once and
                // filled by a single read.
                val size = inputStream.available()
                val buffer = ByteArray(size)
                inputStream.read(buffer)
                inputStream.close()
                json = String(buffer, Charset.forName("UTF-8"))
            } catch (ex: IOException) {
                ex.printStackTrace()
            }

            // A failed read leaves json null and an empty asset gives "", so both return null
            // without parsing.
            if (!json.isNullOrEmpty()) {
                return parseJsonToPatientDetail(json)
            }

            return null
        }

        private fun parseJsonToPatientDetail(json: String): PatientDetail {
            // Gson throws on malformed JSON, and nothing in fetchPatientDetailTest catches that.
            return gson.fromJson(json, PatientDetail::class.java)
        }
    }

}
