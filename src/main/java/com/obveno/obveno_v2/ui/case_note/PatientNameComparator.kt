/*
 * Orders connections by first name joined directly to last name, with each missing part taken as a
 * space; first name "Ann" with no last name compares as "Ann ".
 */
package com.obveno.obveno_v2.ui.case_note

import com.obveno.obveno_v2.data.model.Connection

class PatientNameComparator<T>(private val comparator: Comparator<String?>) : Comparator<T?> {
    override fun compare(a: T?, b: T?): Int {
        val patientA = (a as Connection?)!!
        val name1 = (patientA.first_name ?: " ") + (patientA.last_name ?: " ")
        val patientB = (b as Connection?)!!
        val name2 = (patientB.first_name ?: " ") + (patientB.last_name ?: " ")
        return comparator.compare(name1, name2)
    }
}
