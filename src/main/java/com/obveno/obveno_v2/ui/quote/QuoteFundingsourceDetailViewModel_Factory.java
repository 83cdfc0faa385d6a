/*
 * Builds QuoteFundingsourceDetailViewModel instances for Dagger from a QuoteRepository provider.
 * get() reads the provider each time and hands the repository to newInstance, which calls the
 * constructor directly. create() wraps the provider in a new factory without reading it.
 */
package com.obveno.obveno_v2.ui.quote;

import com.obveno.obveno_v2.data.repository.QuoteRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class QuoteFundingsourceDetailViewModel_Factory implements Factory<QuoteFundingsourceDetailViewModel> {
  private final Provider<QuoteRepository> repoProvider;

  public QuoteFundingsourceDetailViewModel_Factory(Provider<QuoteRepository> repoProvider) {
    this.repoProvider = repoProvider;
  }

  @Override
  public QuoteFundingsourceDetailViewModel get() {
    // The provider is read on each call rather than at construction, so the factory holds no
    // repository or view model between calls.
    return newInstance(repoProvider.get());
  }

  public static QuoteFundingsourceDetailViewModel_Factory create(
      Provider<QuoteRepository> repoProvider) {
    return new QuoteFundingsourceDetailViewModel_Factory(repoProvider);
  }

  public static QuoteFundingsourceDetailViewModel newInstance(QuoteRepository repo) {
    return new QuoteFundingsourceDetailViewModel(repo);
  }
}
