/*
 * Declares the hook a Hilt component implements to inject a QuoteFundingsourceDetailActivity.
 */
package com.obveno.obveno_v2.ui.quote;

public interface QuoteFundingsourceDetailActivity_GeneratedInjector {
  void injectQuoteFundingsourceDetailActivity(
      QuoteFundingsourceDetailActivity quoteFundingsourceDetailActivity);
}
