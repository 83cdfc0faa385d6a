/*
 * Stores a freshly calculated quote in the view model's calculateQuote holder.
 */
package com.obveno.obveno_v2.ui.quote

import com.obveno.obveno_v2.data.model.Quote

suspend fun QuoteViewModel.postCalculateQuoteSuccess(quote: Quote) {
    calculateQuote.value = quote
}
