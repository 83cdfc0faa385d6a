/*
 * Declares the hook a Hilt component implements to inject a QuoteDetailActivity.
 */
package com.obveno.obveno_v2.ui.quote;

public interface QuoteDetailActivity_GeneratedInjector {
  void injectQuoteDetailActivity(QuoteDetailActivity quoteDetailActivity);
}
