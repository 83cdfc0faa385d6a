/*
 * Orders items by first name joined to last name, using the supplied string comparator; every item
 * must be a Connection, or the cast throws.
 */
package com.obveno.obveno_v2.ui.adhoc

import com.obveno.obveno_v2.data.model.Connection
import java.util.Comparator

class ConnectionNameComparator<T>(private val comparator: Comparator<String>) : Comparator<T> {
    override fun compare(a: T, b: T): Int {
        // A missing name part becomes one space, so a null first name with last name "Lee"
        // compares as " Lee".
        return comparator.compare(
            ((a as Connection).first_name ?: " ") + (a.last_name ?: " "),
            ((b as Connection).first_name ?: " ") + (b.last_name ?: " ")
        )
    }
}
