package com.obveno.obveno_v2.data.enums.events

/**
 * Identifiers for the tabs displayed for a job offer.
 */
enum class JobOfferTabs(val display: String) {

    DETAILS("Details"),
    LOCATION("Location"),
    CLIENT("Client");

    companion object {
        // Reverse-lookup map
        private val map = HashMap<String, JobOfferTabs>()

        init {
            for (it in values()) {
                map[it.display] = it
            }
        }

        /**
         * Case-sensitive lookup by display text; unknown strings return null. Display values must
         * stay distinct.
         */
        fun fromString(raw: String): JobOfferTabs? {
            return map[raw]
        }
    }
}
