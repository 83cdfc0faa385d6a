/*
 * Formats a `Number` as a whole-number string with half-even rounding and no grouping separators.
 * A null or non-`Number` argument throws at the cast.
 */
package com.zoho.desk.conversation.chat.holder.columnholder

import java.math.RoundingMode
import java.text.NumberFormat

internal data object PlainIntegerFormatterAlt: (Any?) -> Any {
    override fun invoke(p1: Any?): Any {
        val nf = NumberFormat.getIntegerInstance().apply {
            maximumFractionDigits = 0
            roundingMode = RoundingMode.HALF_EVEN
            isGroupingUsed = false
        }
        return nf.format(p1 as Number).replace(",", "")
    }
}
