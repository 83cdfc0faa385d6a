/*
 * Builds QuoteRecurringServiceDetailViewModel instances for Dagger from a QuoteRepository
 * provider. get() reads the provider on each call and hands the repository to newInstance, which
 * invokes the constructor. create() wraps the provider in a new factory without reading it.
 */
package com.obveno.obveno_v2.ui.quote;

import com.obveno.obveno_v2.data.repository.QuoteRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class QuoteRecurringServiceDetailViewModel_Factory implements Factory<QuoteRecurringServiceDetailViewModel> {
  private final Provider<QuoteRepository> repoProvider;

  public QuoteRecurringServiceDetailViewModel_Factory(Provider<QuoteRepository> repoProvider) {
    this.repoProvider = repoProvider;
  }

  @Override
  public QuoteRecurringServiceDetailViewModel get() {
    // The factory caches neither the repository nor the view model, so every call constructs a new
    // QuoteRecurringServiceDetailViewModel.
    return newInstance(repoProvider.get());
  }

  public static QuoteRecurringServiceDetailViewModel_Factory create(
      Provider<QuoteRepository> repoProvider) {
    return new QuoteRecurringServiceDetailViewModel_Factory(repoProvider);
  }

  public static QuoteRecurringServiceDetailViewModel newInstance(QuoteRepository repo) {
    return new QuoteRecurringServiceDetailViewModel(repo);
  }
}
