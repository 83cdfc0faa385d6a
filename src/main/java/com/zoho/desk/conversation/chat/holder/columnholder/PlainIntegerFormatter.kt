package com.zoho.desk.conversation.chat.holder.columnholder

import java.math.RoundingMode
import java.text.NumberFormat

/**
 * Rounds half-even: 1234.5 gives "1234" and 1235.5 gives "1236".
 * Non-number input throws.
 */
internal data object PlainIntegerFormatter: (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        val nf = NumberFormat.getIntegerInstance().apply {
            maximumFractionDigits = 0
            roundingMode = RoundingMode.HALF_EVEN
            isGroupingUsed = false
        }
        // Grouping is disabled, so no locale's separators appear; commas are stripped as
        // well.
        return nf.format(p1 as Number).replace(",", "")
    }
}
