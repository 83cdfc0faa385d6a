/*
 * Declares the hook a Hilt component implements to inject a QuoteOnceOffDetailActivity.
 */
package com.obveno.obveno_v2.ui.quote;

public interface QuoteOnceOffDetailActivity_GeneratedInjector {
  void injectQuoteOnceOffDetailActivity(QuoteOnceOffDetailActivity quoteOnceOffDetailActivity);
}
