package com.obveno.obveno_v2.data.enums

enum class TrackTravelLocations(val raw: String, val display: String) {
    CLIENT_HOUSE(raw = "circle_home", display = "Client House"),
    CURRENT_LOCATION(raw = "current_location", display = "Current Location");

    companion object {
        /**
         * Keyed by raw only, so fromString never accepts display labels.
         */
        private val map = hashMapOf<String, TrackTravelLocations>()
        init {
            values().forEach {
                map[it.raw] = it
            }
        }

        fun fromString(raw: String?): TrackTravelLocations? {
            return map[raw]
        }

        /**
         * Matches the raw value with underscores read as spaces, ignoring case;
         * falls back to [CURRENT_LOCATION].
         */
        fun fromDisplay(display: String?): TrackTravelLocations {
            // Only raw is compared, never display. "Circle Home" gives CLIENT_HOUSE, while "Client
            // House" or null falls through to CURRENT_LOCATION.
            values().forEach {
                if (it.raw.replace("_", " ").equals(display, ignoreCase = true)) {
                    return it
                }
            }
            return CURRENT_LOCATION
        }
    }
}
