/*
 * Lists the two tabs of a task and finds a tab from its display text, returning null when nothing
 * matches.
 */
package com.obveno.obveno_v2.data.enums.events

enum class TaskTabs(val display: String) {

    DETAILS("Details"),
    CLIENT("Client");

    companion object {
        // Reverse-lookup map
        private val map = HashMap<String, TaskTabs>()

        init {
            for (it in values()) {
                map[it.display] = it
            }
        }

        fun fromString(raw: String): TaskTabs? {
            return map[raw]
        }
    }
}
