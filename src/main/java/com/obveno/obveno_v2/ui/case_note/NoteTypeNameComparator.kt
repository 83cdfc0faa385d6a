/*
 * Orders case note types by name with the supplied comparator; items must be non-null
 * CaseNoteType, and a null name compares as a space.
 */
package com.obveno.obveno_v2.ui.case_note

import com.obveno.obveno_v2.data.model.CaseNoteType

class NoteTypeNameComparator<T>(private val comparator: Comparator<String>) : Comparator<T?> {
    override fun compare(a: T?, b: T?): Int {
        val name1 = (a as CaseNoteType?)!!.name ?: " "
        val name2 = (b as CaseNoteType?)!!.name ?: " "
        return comparator.compare(name1, name2)
    }
}
