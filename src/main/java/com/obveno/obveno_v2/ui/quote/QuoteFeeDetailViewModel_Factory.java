/*
 * Builds QuoteFeeDetailViewModel instances for Dagger from a QuoteRepository provider. get() reads
 * the provider and passes the repository to newInstance, which invokes the constructor. create()
 * just wraps the provider.
 */
package com.obveno.obveno_v2.ui.quote;

import com.obveno.obveno_v2.data.repository.QuoteRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class QuoteFeeDetailViewModel_Factory implements Factory<QuoteFeeDetailViewModel> {
  private final Provider<QuoteRepository> repoProvider;

  public QuoteFeeDetailViewModel_Factory(Provider<QuoteRepository> repoProvider) {
    this.repoProvider = repoProvider;
  }

  @Override
  public QuoteFeeDetailViewModel get() {
    // Every call constructs a fresh view model, because nothing is cached in this factory.
    return newInstance(repoProvider.get());
  }

  public static QuoteFeeDetailViewModel_Factory create(Provider<QuoteRepository> repoProvider) {
    return new QuoteFeeDetailViewModel_Factory(repoProvider);
  }

  public static QuoteFeeDetailViewModel newInstance(QuoteRepository repo) {
    return new QuoteFeeDetailViewModel(repo);
  }
}
