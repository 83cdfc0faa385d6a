/*
 * Ties each report format target to a raw key and a display label, filling two maps once for
 * lookup by either.
 */
package com.obveno.obveno_v2.data.enums

enum class ReportFormatLookupItems(val raw: String, val display: String) {
    CLIENT(raw = "for_client", display = "Client"),
    ORGANISATION_USER(raw = "for_organisation_user", display = "Organisation User"),
    CONNECTION(raw = "for_connection", display = "Connection");

    companion object {
        private val rawMap = hashMapOf<String, ReportFormatLookupItems>()
        private val displayMap = hashMapOf<String, ReportFormatLookupItems>()

        init {
            values().forEach {
                rawMap[it.raw] = it
                displayMap[it.display] = it
            }
        }

        /**
         * A null or unknown key gives null, and matching is exact, so "For_Client" misses.
         */
        fun fromString(raw: String?): ReportFormatLookupItems? {
            return rawMap[raw]
        }

        /**
         * Needs the exact label, such as "Organisation User"; any other text gives null.
         */
        fun fromDisplay(display: String?): ReportFormatLookupItems? {
            return displayMap[display]
        }

    }
}
