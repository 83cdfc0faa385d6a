/*
 * Two viewer kinds, each with a numeric id and a display name.
 */
package com.obveno.obveno_v2.data.enums

public enum class CalendarViewerTypes(
        val id: Long,
        val displayName: String
) {

    CLIENT(1, "Client"),
    ORGANIZATION_USER(2, "Organization User")

}
