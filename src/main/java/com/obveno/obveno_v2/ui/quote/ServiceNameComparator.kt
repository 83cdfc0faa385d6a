/*
 * Compares services' names via the given string comparator, treating a null name as one space.
 */
package com.obveno.obveno_v2.ui.quote

import com.obveno.obveno_v2.data.model.Service

class ServiceNameComparator<T>(private val comparator: Comparator<String>) : Comparator<Service?> {
    override fun compare(a: Service?, b: Service?): Int {
        return comparator.compare(a!!.name?:" ", b!!.name?:" ")
    }

}
