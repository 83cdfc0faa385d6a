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
         * Matches the display label, ignoring case;
         * falls back to [CURRENT_LOCATION].
         */
        fun fromDisplay(display: String?): TrackTravelLocations {
            // "Client House" gives CLIENT_HOUSE, while an unknown label or null falls through to
            // CURRENT_LOCATION.
            values().forEach {
                if (it.display.equals(display, ignoreCase = true)) {
                    return it
                }
            }
            return CURRENT_LOCATION
        }
    }
}
