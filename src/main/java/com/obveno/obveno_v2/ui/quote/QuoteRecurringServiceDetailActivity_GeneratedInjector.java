/*
 * Declares the hook a Hilt component implements to inject a QuoteRecurringServiceDetailActivity.
 */
package com.obveno.obveno_v2.ui.quote;

public interface QuoteRecurringServiceDetailActivity_GeneratedInjector {
  void injectQuoteRecurringServiceDetailActivity(
      QuoteRecurringServiceDetailActivity quoteRecurringServiceDetailActivity);
}
