/*
 * Sorts billing categories by name, null names first; a null category itself throws.
 */
package com.obveno.obveno_v2.ui.quote

import com.obveno.obveno_v2.data.model.BillingCategory

class BillingCategoryNameComparator1<T> : Comparator<BillingCategory?> {
    override fun compare(a: BillingCategory?, b: BillingCategory?): Int {
        return compareValues(a!!.name, b!!.name)
    }
}
