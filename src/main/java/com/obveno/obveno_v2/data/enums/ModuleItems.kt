/*
 * Module entries, each with an id and a label, plus a label lookup backed by a map that is filled
 * once from every entry in declaration order.
 */
package com.obveno.obveno_v2.data.enums

public enum class ModuleItems (
        val id: Long,
        val label:String
) {
    /**
     * Ids repeat across entries (1, 6, 7, 8 and 9 each appear twice), so an id alone does not
     * identify one entry.
     */
    PEOPLE(1,"people"),
    PEOPLE_PROFILE(1,"people"),
    CALENDAR(2,"calendar"),
    FIELD_STAFF_CALENDAR(3,"calendar"),
    GALLERY(4, "gallery"),
    CALL_SPECIFIC_PERSON(5,"call_specific_person"),
    IFRAME(6, "iframe"),
    CONTENT_CATEGORY(7,"content_category"),
    MESSAGES(8,"message"),
    TASKS(9, "task"),
    CALLS(10,"call"),
    NEWSFEED(11,"newsfeed"),
    IFRAME_IN_APP(6, "iframe_in_app"),
    FORM(7, "report"),
    QUALIFICATION(8,"qualification"),
    MY_PROFILE(9,"my_profile");


    companion object {
        /**
         * Keyed by label, and later entries overwrite earlier ones. PEOPLE and PEOPLE_PROFILE
         * share "people", so fromString("people") gives PEOPLE_PROFILE, and fromString("calendar")
         * gives FIELD_STAFF_CALENDAR rather than CALENDAR.
         */
        private val map = HashMap<String, ModuleItems>()
        init {
            ModuleItems.values().forEach {
                currentValue ->
                map.put(currentValue.label, currentValue)
            }
        }

        /**
         * Exact, case-sensitive match; returns null for an unknown label.
         */
        fun fromString(label:String) : ModuleItems? {
            return map.get(label)
        }
    }
}
