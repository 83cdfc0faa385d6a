/*
 * Supplies QuoteRepository objects to Dagger: get() draws a QuoteService and a QuoteDao from the
 * two stored providers and hands them to newInstance, which calls the repository constructor.
 */
package com.obveno.obveno_v2.data.repository;

import com.obveno.obveno_v2.data.local.QuoteDao;
import com.obveno.obveno_v2.data.remote.service.QuoteService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class QuoteRepository_Factory implements Factory<QuoteRepository> {
  private final Provider<QuoteService> remoteProvider;

  private final Provider<QuoteDao> localProvider;

  public QuoteRepository_Factory(Provider<QuoteService> remoteProvider,
      Provider<QuoteDao> localProvider) {
    this.remoteProvider = remoteProvider;
    this.localProvider = localProvider;
  }

  @Override
  public QuoteRepository get() {
    // Each call builds a fresh repository, and the remote provider is queried before the local one
    // because Java evaluates arguments left to right.
    return newInstance(remoteProvider.get(), localProvider.get());
  }

  public static QuoteRepository_Factory create(Provider<QuoteService> remoteProvider,
      Provider<QuoteDao> localProvider) {
    return new QuoteRepository_Factory(remoteProvider, localProvider);
  }

  public static QuoteRepository newInstance(QuoteService remote, QuoteDao local) {
    return new QuoteRepository(remote, local);
  }
}
