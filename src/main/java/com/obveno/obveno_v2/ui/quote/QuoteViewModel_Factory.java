/*
 * Builds QuoteViewModel objects for Dagger: get asks each of the three providers stored at
 * construction for its value and hands the repository, quote service and ContentResolver to
 * newInstance, which calls the constructor. The static create method wraps the same three
 * providers. Nothing is cached here, so each get call returns a new view model.
 */
package com.obveno.obveno_v2.ui.quote;

import android.content.ContentResolver;

import com.obveno.obveno_v2.data.remote.service.QuoteService;
import com.obveno.obveno_v2.data.repository.QuoteRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class QuoteViewModel_Factory implements Factory<QuoteViewModel> {
  private final Provider<QuoteRepository> repoProvider;

  private final Provider<QuoteService> remoteProvider;

  private final Provider<ContentResolver> contentResolverProvider;

  public QuoteViewModel_Factory(Provider<QuoteRepository> repoProvider,
      Provider<QuoteService> remoteProvider, Provider<ContentResolver> contentResolverProvider) {
    this.repoProvider = repoProvider;
    this.remoteProvider = remoteProvider;
    this.contentResolverProvider = contentResolverProvider;
  }

  @Override
  public QuoteViewModel get() {
    // Every call asks all three providers again, in the same order as the constructor's arguments.
    return newInstance(repoProvider.get(), remoteProvider.get(), contentResolverProvider.get());
  }

  public static QuoteViewModel_Factory create(Provider<QuoteRepository> repoProvider,
      Provider<QuoteService> remoteProvider, Provider<ContentResolver> contentResolverProvider) {
    return new QuoteViewModel_Factory(repoProvider, remoteProvider, contentResolverProvider);
  }

  /**
   * Lets callers build the view model directly from ready-made values without going through any
   * provider.
   */
  public static QuoteViewModel newInstance(QuoteRepository repo, QuoteService remote,
      ContentResolver contentResolver) {
    return new QuoteViewModel(repo, remote, contentResolver);
  }
}
