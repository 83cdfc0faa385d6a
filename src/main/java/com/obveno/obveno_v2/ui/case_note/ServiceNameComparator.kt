/*
 * Orders services by name with the supplied comparator; items must be non-null Service, and a null
 * name compares as a space.
 */
package com.obveno.obveno_v2.ui.case_note

import com.obveno.obveno_v2.data.model.Service

class ServiceNameComparator<T>(private val comparator: Comparator<String?>) : Comparator<T?> {
    override fun compare(a: T?, b: T?): Int {
        val name1 = (a as Service?)!!.name ?: " "
        val name2 = (b as Service?)!!.name ?: " "
        return comparator.compare(name1, name2)
    }
}
