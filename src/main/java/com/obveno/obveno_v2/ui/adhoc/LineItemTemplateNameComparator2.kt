/*
 * Orders LineItemTemplate items by name with the supplied string comparator, so a null name
 * compares as a single space.
 */
package com.obveno.obveno_v2.ui.adhoc

import com.obveno.obveno_v2.data.model.LineItemTemplate
import java.util.Comparator

class LineItemTemplateNameComparator2<T>(private val comparator: Comparator<String>) : Comparator<T> {
    override fun compare(a: T, b: T): Int {
        return comparator.compare(
            (a as LineItemTemplate).name ?: " ",
            (b as LineItemTemplate).name ?: " "
        )
    }
}
