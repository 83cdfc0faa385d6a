/*
 * Orders care domains by name with the injected string comparator, and compares a null name as one
 * space.
 */
package com.obveno.obveno_v2.ui.goal

import com.obveno.obveno_v2.data.model.CareDomain

class CareDomainNameComparator(private val comparator: Comparator<in String>) :
    Comparator<CareDomain> {
    override fun compare(a: CareDomain, b: CareDomain): Int {
        return comparator.compare(
            a.name ?: " ",
            b.name ?: " "
        )
    }
}
