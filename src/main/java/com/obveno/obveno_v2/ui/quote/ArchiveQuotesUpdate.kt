/*
 * Replaces the view model's archived quote list with the given list when run.
 */
package com.obveno.obveno_v2.ui.quote

import com.obveno.obveno_v2.data.model.Quote

class ArchiveQuotesUpdate(
    private val viewModel: QuoteViewModel,
    private val list: List<Quote>
) {
    fun run() {
        viewModel.archiveQuoteList.value = list
    }
}
