package com.obveno.obveno_v2.util

import com.obveno.obveno_v2.data.model.ReportFormat
import java.util.HashMap
import java.util.UUID

/**
 * Temporary, in-memory store for ReportFormat payloads.
 *
 * Usage:
 * - Put payloads into the store and pass only the returned String key around.
 * - The receiver reads the payload from the key and may remove the entry afterwards.
 */
object ReportFormatStore {

    /**
     * No locking is used. Entries stay until remove is called, and each put gets a fresh random
     * key, even for the same payload.
     */
    private val map = HashMap<String, ReportFormat>()

    fun put(data: ReportFormat): String {
        val key = UUID.randomUUID().toString()
        map[key] = data
        return key
    }

    fun get(key: String): ReportFormat? = map[key]

    fun remove(key: String) {
        map.remove(key)
    }
}
