/*
 * Builds QuoteOnceOffDetailViewModel instances for Dagger from a QuoteRepository provider. Each
 * get() reads the provider and passes the repository to newInstance, which calls the constructor.
 * create() only wraps the provider.
 */
package com.obveno.obveno_v2.ui.quote;

import com.obveno.obveno_v2.data.repository.QuoteRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class QuoteOnceOffDetailViewModel_Factory implements Factory<QuoteOnceOffDetailViewModel> {
  private final Provider<QuoteRepository> repoProvider;

  public QuoteOnceOffDetailViewModel_Factory(Provider<QuoteRepository> repoProvider) {
    this.repoProvider = repoProvider;
  }

  @Override
  public QuoteOnceOffDetailViewModel get() {
    // Nothing is stored between calls, so each get() returns a new view model.
    return newInstance(repoProvider.get());
  }

  public static QuoteOnceOffDetailViewModel_Factory create(Provider<QuoteRepository> repoProvider) {
    return new QuoteOnceOffDetailViewModel_Factory(repoProvider);
  }

  public static QuoteOnceOffDetailViewModel newInstance(QuoteRepository repo) {
    return new QuoteOnceOffDetailViewModel(repo);
  }
}
