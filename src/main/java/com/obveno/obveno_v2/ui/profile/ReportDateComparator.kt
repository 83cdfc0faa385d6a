/*
 * Orders reports newest first by comparing b's parsed created date with a's. Reports whose created
 * value is null sort last.
 */
package com.obveno.obveno_v2.ui.profile

import com.obveno.obveno_v2.data.model.Report
import com.obveno.obveno_v2.util.parseToDate

class ReportDateComparator : Comparator<Report> {
    override fun compare(a: Report, b: Report) = compareValues(b.created?.parseToDate(), a.created?.parseToDate())
}
