/*
 * Orders Goal items by name through the supplied string comparator, treating a null name as a
 * single space.
 */
package com.obveno.obveno_v2.ui.adhoc

import com.obveno.obveno_v2.data.model.Goal
import java.util.Comparator

class GoalNameComparator<T>(private val comparator: Comparator<String>) : Comparator<T> {
    override fun compare(a: T, b: T): Int {
        return comparator.compare(
            (a as Goal).name ?: " ",
            (b as Goal).name ?: " "
        )
    }
}
