package com.obveno.obveno_v2.data.model

/**
 * The shifts offered for a booking, in the same three groups as PreferredCarerList.
 */
data class PreferredShiftList(
    val qualified_and_available: List<ShiftLookup>?,
    val qualified_not_available: List<ShiftLookup>?,
    val others: List<ShiftLookup>?
) {
    data class ShiftLookup(
        val id: Long?,
        val name: String?,
        val date: String?,
        val start_time: String?
    )
}
