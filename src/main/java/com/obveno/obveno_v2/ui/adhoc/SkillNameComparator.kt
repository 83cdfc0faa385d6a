/*
 * Orders Skill items by name via the supplied string comparator, treating a null name as one
 * space.
 */
package com.obveno.obveno_v2.ui.adhoc

import com.obveno.obveno_v2.data.model.Skill
import java.util.Comparator

class SkillNameComparator<T>(private val comparator: Comparator<String>) : Comparator<T> {
    override fun compare(a: T, b: T): Int {
        return comparator.compare(
            (a as Skill).name ?: " ",
            (b as Skill).name ?: " "
        )
    }
}
