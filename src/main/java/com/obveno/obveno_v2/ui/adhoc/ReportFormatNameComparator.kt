/*
 * Orders ReportFormat items by name through the supplied string comparator; a null name compares
 * as one space.
 */
package com.obveno.obveno_v2.ui.adhoc

import com.obveno.obveno_v2.data.model.ReportFormat
import java.util.Comparator

class ReportFormatNameComparator<T>(private val comparator: Comparator<String>) : Comparator<T> {
    override fun compare(a: T, b: T): Int {
        return comparator.compare(
            (a as ReportFormat).name ?: " ",
            (b as ReportFormat).name ?: " "
        )
    }
}
