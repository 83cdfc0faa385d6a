/*
 * Puts the given print formats, unsorted, into the view model's printFormats value instead of
 * QuoteGlobal.
 */
package com.obveno.obveno_v2.ui.quote

import com.obveno.obveno_v2.data.model.PrintFormat

fun QuoteViewModel.storeOrgPrintFormats(list: List<PrintFormat>) {
    printFormats.value = list
}
