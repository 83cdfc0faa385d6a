/*
 * Orders Service items by name using the supplied string comparator, with a null name treated as
 * one space.
 */
package com.obveno.obveno_v2.ui.adhoc

import com.obveno.obveno_v2.data.model.Service
import java.util.Comparator

class ServiceNameComparator<T>(private val comparator: Comparator<String>) : Comparator<T> {
    override fun compare(a: T, b: T): Int {
        return comparator.compare(
            (a as Service).name ?: " ",
            (b as Service).name ?: " "
        )
    }
}
