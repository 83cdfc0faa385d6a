/*
 * Lists Australian regions, each with an id, a time zone identifier as key and a readable region
 * name.
 */
package com.obveno.obveno_v2.data.enums

/**
 * Keys use the Area/Location form of tz database identifiers, and ids run 1 to 12 in entry order,
 * which is also alphabetical by key. There is no lookup helper here, so callers that start from a
 * key or id must search values() themselves.
 */
enum class TimeZones(val id: Long,val key : String,val nameValue : String) {
    SOUTH_AUSTRALIA(id = 1,key = "Australia/Adelaide",nameValue = "South Australia"),
    QUEENSLAND_MOST_AREAS(id = 2,key = "Australia/Brisbane",nameValue = "Queensland (most areas)"),
    NEW_SOUTH_WALES_YANCOWINNA(id = 3,key = "Australia/Broken_Hill",nameValue = "New South Wales (Yancowinna)"),
    TASMANIA_KING_ISLAND(id = 4,key = "Australia/Currie",nameValue = "Tasmania (King Island)"),
    NORTHERN_TERRITORY(id = 5,key = "Australia/Darwin",nameValue = "Northern Territory"),
    WESTERN_AUSTRALIA_EUCLA(id = 6,key = "Australia/Eucla",nameValue = "Western Australia (Eucla)"),
    TASMANIA(id = 7,key = "Australia/Hobart",nameValue = "Tasmania"),
    QUEENSLAND_WHITSUNDAY_ISLANDS(id = 8,key = "Australia/Lindeman",nameValue = "Queensland (Whitsunday Islands)"),
    LORD_HOWE_ISLAND(id = 9,key = "Australia/Lord_Howe",nameValue = "Lord Howe Island"),
    VICTORIA(id = 10,key = "Australia/Melbourne",nameValue = "Victoria"),
    WESTERN_AUSTRALIA_MOST_AREAS(id = 11,key = "Australia/Perth",nameValue = "Western Australia (most areas)"),
    NEW_SOUTH_WALES_MOST_AREAS(id = 12,key = "Australia/Sydney",nameValue = "New South Wales (most areas)");
}
