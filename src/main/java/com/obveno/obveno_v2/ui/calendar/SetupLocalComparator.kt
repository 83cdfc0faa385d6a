/*
 * Compares connections by first and last name joined with a space, in the order of the comparator
 * passed in.
 */
package com.obveno.obveno_v2.ui.calendar

import com.obveno.obveno_v2.data.model.Connection

class SetupLocalComparator(val comparator: Comparator<String>): Comparator<Connection> {
    override fun compare(a: Connection, b: Connection): Int {
        val first = "${a.first_name} ${a.last_name}"
        val second = "${b.first_name} ${b.last_name}"
        return comparator.compare(first, second)
    }
}
