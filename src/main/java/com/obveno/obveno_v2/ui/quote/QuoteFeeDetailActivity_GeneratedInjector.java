/*
 * Declares the hook a Hilt component implements to inject a QuoteFeeDetailActivity.
 */
package com.obveno.obveno_v2.ui.quote;

public interface QuoteFeeDetailActivity_GeneratedInjector {
  void injectQuoteFeeDetailActivity(QuoteFeeDetailActivity quoteFeeDetailActivity);
}
